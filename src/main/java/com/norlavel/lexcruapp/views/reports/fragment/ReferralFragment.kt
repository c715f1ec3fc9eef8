/*
 * Shows a referral menu whose four buttons each open one referral report screen. setListeners
 * registers the fragment as the click handler for all four buttons, and onClick picks the target
 * activity by matching the clicked view. btn_direct_refereral_history opens
 * DirectReferralHistoryActivity, btn_download_history opens DownlineHistoryActivity,
 * btn_referral_points opens ReferralPointsActivity and btn_multilevel_reward opens
 * MultiLevelRewardActivity. No state is kept between clicks.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Intent
import android.view.View
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.reports.activity.DirectReferralHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.DownlineHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.MultiLevelRewardActivity
import com.norlavel.lexcruapp.views.reports.activity.ReferralPointsActivity
import kotlinx.android.synthetic.main.fragment_referral.*
import kotlin.reflect.KClass

class ReferralFragment : BaseFragment<AuthViewModel>(), View.OnClickListener {
    override fun getLayout(): Int = R.layout.fragment_referral

    /**
     * Nothing needs preparing here, because every action of this screen starts from a button
     * click.
     */
    override fun init() {

    }

    override fun setListeners() {
        btn_direct_refereral_history.setOnClickListener(this)
        btn_download_history.setOnClickListener(this)
        btn_referral_points.setOnClickListener(this)
        btn_multilevel_reward.setOnClickListener(this)
    }

    /**
     * The clicked view is compared by equality with the synthetic button references, so a view
     * that matches none of the four does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            btn_direct_refereral_history -> {
                // If the fragment has no host activity, activity is null and the click starts
                // nothing.
                activity?.let {
                    val intent = Intent(it, DirectReferralHistoryActivity::class.java)
                    it.startActivity(intent)
                }
            }
            btn_download_history -> {
                activity?.let {
                    val intent = Intent(it, DownlineHistoryActivity::class.java)
                    it.startActivity(intent)
                }
            }
            btn_referral_points -> {
                activity?.let {
                    val intent = Intent(it, ReferralPointsActivity::class.java)
                    it.startActivity(intent)
                }
            }

            btn_multilevel_reward -> {
                activity?.let {
                    val intent = Intent(it, MultiLevelRewardActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
    }

    companion object {
        fun newInstance(): ReferralFragment {
            return ReferralFragment()
        }
    }

    /**
     * AuthViewModel is supplied as the fragment's view model type.
     */
    override fun getModelClass(): KClass<AuthViewModel> = AuthViewModel::class

}
