/*
 * Works as the reports menu: each of four buttons opens a history activity through that activity's
 * startActivity helper. On init it hides the yearly agreement button for the technician role. Also
 * on init, only on the first visit, it highlights the scan history button with a TapTargetView
 * walkthrough.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.reports.activity.ClaimHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.OrderHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ScanHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.YearlyContractHistoryActivity
import kotlinx.android.synthetic.main.fragment_report.*
import kotlin.reflect.KClass

class ReportFragment() : BaseFragment<AuthViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(): ReportFragment {
            return ReportFragment()
        }
    }

    override fun init() {
        hideReportButtons()

        // The stored flag is read with !!, so PreferenceHelper must return a non-null value here.
        // Once the flag is true, every later init skips the guide.
        if (!PreferenceHelper.isScanHistoryUserGuideVisited()!!) {
            userGuideScanHistory()
        }
    }

    private fun userGuideScanHistory() {
        // The flag is saved before the guide is shown, so a guide that is dismissed early, or a
        // screen that is left, still counts as visited.
        PreferenceHelper.saveScanHistoryUserGuideVisited(true)
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                btn_scan_history, resources.getString(R.string.user_guide_scan_history_title), resources.getString(R.string.user_guide_scan_history_desciption)
            ).outerCircleColor(R.color.black_transparent).targetCircleColor(R.color.light_blue_50)
                .titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(15)
                .descriptionTextColor(R.color.white).textColor(R.color.white)
                .textTypeface(Typeface.DEFAULT) // Specify a typeface for your text instead of the default one
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(60),
            object : TapTargetView.Listener() {
                // Only defers to the default listener; dismissal needs no extra handling because
                // the visited flag is already stored.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                }
            })
    }

    /**
     * This function is use to hide report buttons according to role. If role is technician then hide yearly agreement history button
     */
    private fun hideReportButtons() {
        // The comparison is exact and case-sensitive, so a role such as "Technician" keeps the
        // button visible.
        if (PreferenceHelper.getUserRole().equals("technician"))
            btn_yearly_aggrement_history.visibility = View.GONE
    }

    /**
     * One click handler serves all four buttons, and onClick tells them apart by comparing the
     * clicked view.
     */
    override fun setListeners() {
        btn_scan_history.setOnClickListener(this)
        btn_claim_history.setOnClickListener(this)
        btn_order_history.setOnClickListener(this)
        btn_yearly_aggrement_history.setOnClickListener(this)
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun getLayout(): Int {
        return R.layout.fragment_report
    }

    override fun onClick(v: View?) {
        // when matches v by equality against each synthetic button reference; a view that is not
        // listed falls through with no action.
        when (v) {
            btn_scan_history -> {
                ScanHistoryActivity.startActivity(activity as Context)
            }
            btn_claim_history -> {
                ClaimHistoryActivity.startActivity(activity as Context)
            }
            btn_order_history -> {
                OrderHistoryActivity.startActivity(activity as Context)
            }
            btn_yearly_aggrement_history -> {
                YearlyContractHistoryActivity.startActivity(activity as Context)
            }
        }
    }
}
