/*
 * Inflates a bottom sheet layout and, once its view exists, fills its one text view from the
 * fragment's arguments. newInstance attaches no arguments, so the caller sets the Bundle itself;
 * without one, getString gives null and the text view shows nothing.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlavel.lexcruapp.R

/**
 * Bottom sheet that shows a dashboard banner's description, passed under the "description"
 * argument.
 */
class BannerDetailsBsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The factory only constructs the fragment; the "description" argument has to be added
         * afterwards.
         */
        fun newInstance(): BannerDetailsBsFragment {
            return BannerDetailsBsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_banner_details_bs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done in onViewCreated because the inflated layout returned by onCreateView is only
        // reachable here.
        view.findViewById<TextView>(R.id.tvBannerDetails).text = arguments?.getString("description")
    }
}
