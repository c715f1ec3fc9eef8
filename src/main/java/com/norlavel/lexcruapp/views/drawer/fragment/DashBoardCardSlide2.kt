/*
 * Shows the second dashboard card. init loads the card's background and foreground artwork and
 * fills four point totals from PreferenceHelper once, and no observers refresh them later.
 * setListeners makes five text views clickable. onClick sends a tap on the reference-points total
 * to the referral points screen and a tap on any other registered view to the reward points
 * screen.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.viewmodels.HomeBannerViewModel
import com.norlavel.lexcruapp.views.drawer.activity.RewardPointActivityNew
import com.norlavel.lexcruapp.views.reports.activity.ReferralPointsActivity
import kotlin.reflect.KClass

/**
 * A simple [Fragment] subclass.
 * Use the [DashBoardCardSlide2.newInstance] factory method to
 * create an instance of this fragment.
 */
class DashBoardCardSlide2 : BaseFragment<HomeBannerViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment DashBoardCardSlide2.
         */
        fun newInstance() =
            DashBoardCardSlide2()
    }

    override fun getLayout(): Int = R.layout.fragment_dashbaord_card_slide2

    override fun addObserver() {
    }

    override fun getModelClass(): KClass<HomeBannerViewModel> = HomeBannerViewModel::class

    override fun init() {
        // A null URL skips the Glide load so the layout's own image stays; otherwise bannerf shows
        // until the image arrives.
        if (PreferenceHelper.secondCardBg != null) {
            Glide.with(requireActivity())
                .load(PreferenceHelper.secondCardBg)
                .placeholder(R.drawable.bannerf)
                .into(requireView().findViewById<ImageView>(R.id.iv_background_image))
        }
        if (PreferenceHelper.secondCardFg != null) {
            Glide.with(requireActivity())
                .load(PreferenceHelper.secondCardFg)
                .placeholder(R.drawable.bannerf)
                .into(requireView().findViewById<ImageView>(R.id.iv_foreground_image))
        }

        // The four totals are shown exactly as stored and change on screen only when init runs
        // again.
        requireView().findViewById<TextView>(R.id.tv_balance_point).text = PreferenceHelper.rewardPoints
        requireView().findViewById<TextView>(R.id.tv_bonus_points).text = PreferenceHelper.bonusPoints
        requireView().findViewById<TextView>(R.id.tv_earned_points).text = PreferenceHelper.earnedPoints
        requireView().findViewById<TextView>(R.id.tv_reference_points).text = PreferenceHelper.totalRefereancePoints
    }

    override fun removeObserver() {
    }

    override fun setListeners() {
        // The balance label is registered along with the four values, so tapping the caption also
        // opens the reward screen.
        requireView().findViewById<TextView>(R.id.tv_balance_point_label).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_balance_point).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_bonus_points).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_earned_points).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_reference_points).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v is forced non-null, and each of the five ids from setListeners has a branch; an
        // unlisted id does nothing.
        when (v!!.id) {
            R.id.tv_bonus_points, R.id.tv_balance_point, R.id.tv_balance_point_label, R.id.tv_earned_points -> {
                RewardPointActivityNew.startActivity(requireContext())
            }
            R.id.tv_reference_points -> {
                ReferralPointsActivity.startActivity(requireContext())
            }
        }
    }
}
