/*
 * Shows a reports menu of six warranty and replacement buttons, each of which opens its own report
 * or history activity. On init, the buttons shown depend on the stored user role. setListeners
 * then routes every button to one click handler. That handler picks the activity by which button
 * view was tapped and launches it with a plain intent that carries no extras.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Intent
import android.view.View
import android.widget.Button
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.reports.activity.AdditionalReplacementHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.AdditionalReplacementReportActivity
import com.norlavel.lexcruapp.views.reports.activity.AdditionalWarrantyHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementReportActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementTransferActivity
import kotlinx.android.synthetic.main.fragment_warranty.*
import kotlin.reflect.KClass

class WarrantyFragment : BaseFragment<AuthViewModel>(), View.OnClickListener {


    companion object {

        /**
         * Builds the fragment with no arguments bundle, so nothing has to be restored from
         * arguments later.
         */
        fun newInstance(): WarrantyFragment {
            val fragment = WarrantyFragment()
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_warranty
    }

    /**
     * Only changes visibility here; click listeners are attached separately in setListeners.
     */
    override fun init() {
        hideWarrantyButtons()
    }

    // Technicians only see the replacement history button
    private fun hideWarrantyButtons() {
        // The role must equal "technician" exactly; any other value, including a different letter
        // case, takes the else branch.
        if (PreferenceHelper.userRole == "technician") {
            btn_additional_warrenty_history.visibility = View.GONE
            btn_replacement_report.visibility = View.GONE
            btn_additional_replacement_report.visibility = View.GONE
            btn_replacement_transfer.visibility = View.GONE
            // Technicians keep this button and btn_additional_replacement_history, which neither
            // branch touches, so that one keeps its layout visibility.
            btn_replacement_history.visibility = View.VISIBLE
        } else {
            // Non-technicians lose only this button; the other five keep whatever visibility the
            // layout gives them.
            btn_replacement_history.visibility = View.GONE
        }
    }

    /**
     * Listeners are attached even to buttons hidden as GONE, which cannot be tapped, so each
     * branch in onClick stays reachable only for visible buttons.
     */
    override fun setListeners() {
        btn_additional_warrenty_history.setOnClickListener(this)
        btn_replacement_report.setOnClickListener(this)
        btn_additional_replacement_report.setOnClickListener(this)
        btn_additional_replacement_history.setOnClickListener(this)
        btn_replacement_transfer.setOnClickListener(this)
        btn_replacement_history.setOnClickListener(this)
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    /**
     * Matches the tapped view against each button; a null or unlisted view falls through and does
     * nothing, and activity?.let skips the launch while the fragment has no host activity.
     */
    override fun onClick(v: View?) {
        when (v) {
            btn_additional_warrenty_history -> {
                activity?.let {
                    it.startActivity(Intent(it, AdditionalWarrantyHistoryActivity::class.java))
                }
            }
            btn_replacement_report -> {
                activity?.let {
                    it.startActivity(Intent(it, ReplacementReportActivity::class.java))
                }
            }
            btn_additional_replacement_report -> {
                activity?.let {
                    it.startActivity(Intent(it, AdditionalReplacementReportActivity::class.java))
                }
            }
            btn_additional_replacement_history -> {
                activity?.let {
                    it.startActivity(Intent(it, AdditionalReplacementHistoryActivity::class.java))
                }
            }
            btn_replacement_transfer -> {
                activity?.let {
                    it.startActivity(Intent(it, ReplacementTransferActivity::class.java))
                }
            }
            btn_replacement_history -> {
                activity?.let {
                    it.startActivity(Intent(it, ReplacementHistoryActivity::class.java))
                }
            }
        }
    }
}
