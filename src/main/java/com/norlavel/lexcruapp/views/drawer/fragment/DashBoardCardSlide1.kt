/*
 * Shows the first dashboard card: the signed-in user's name, photo, member code and reward
 * balance, plus card artwork, all read from PreferenceHelper during init. init also re-registers a
 * broadcast receiver on the activity. The first matching broadcast starts bonusGuide, and the
 * isReceiverCalled flag makes later broadcasts do nothing. referralGuide and bonusGuide chain
 * tap-target hints: dismissing the referral hint opens the bonus hint, and dismissing that one
 * sends broadcasts to play a video and rotate the card. onDestroy removes the receiver, and
 * tapping the bonus text opens the reward points screen.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.inVisibleView
import com.norlavel.lexcruapp.utils.loadProfileImageFromUrl
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.HomeBannerViewModel
import com.norlavel.lexcruapp.views.drawer.activity.RewardPointActivityNew
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.reflect.KClass

/**
 * A simple [Fragment] subclass.
 * Use the [DashBoardCardSlide1.newInstance] factory method to
 * create an instance of this fragment.
 */
class DashBoardCardSlide1 : BaseFragment<HomeBannerViewModel>(), View.OnClickListener {
    /**
     * init finds this view through the activity's whole view hierarchy, not through this
     * fragment's view, so it holds whichever matching view the activity returns first.
     */
    var tvReferralCode: RelativeLayout? = null
    /**
     * init also finds this view through the activity; bonusGuide points its hint at this view, so
     * init must have set it before that hint runs.
     */
    var tvBonusCode: TextView? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment DashBoardCardSlide1.
         */
        fun newInstance() =
            DashBoardCardSlide1()
    }

    /**
     * Holds the receiver from the latest init call, so that the next init and onDestroy can
     * unregister it.
     */
    var rfferalBroadcast: BroadcastReceiver? = null

    // Makes sure the referral broadcast starts the bonus guide only once
    var isReceiverCalled = false

    override fun getLayout(): Int = R.layout.fragment_dashbaord_card_slide1

    override fun addObserver() {
    }

    override fun getModelClass(): KClass<HomeBannerViewModel> = HomeBannerViewModel::class

    override fun init() {

        tvReferralCode = requireActivity().findViewById(R.id.rlReferralCode)
        tvBonusCode = requireActivity().findViewById(R.id.tvBonus)

        // Without stored user details the name, photo and member code views keep their layout
        // defaults, but the bonus text below is still filled.
        if (PreferenceHelper.userDetailsObject != null) {
            requireView().findViewById<TextView>(R.id.tvName).text = PreferenceHelper.userDetailsObject!!.name.capitalize()
            requireView().findViewById<RoundedImageView>(R.id.ivProfilePicker).loadProfileImageFromUrl(
                PreferenceHelper.userDetailsObject!!.image_url
            )
            // Both member code views are shown first and hidden again only when the member id is
            // null or empty, so each init call reflects the current stored value.
            requireView().findViewById<TextView>(R.id.tvRCodeLbl).showView()
            requireView().findViewById<TextView>(R.id.tvRCode).showView()
            if (PreferenceHelper.userDetailsObject!!.memberid == null || PreferenceHelper.userDetailsObject!!.memberid =="") {
                requireView().findViewById<TextView>(R.id.tvRCodeLbl).inVisibleView()
                requireView().findViewById<TextView>(R.id.tvRCode).inVisibleView()

            } else {
                requireView().findViewById<TextView>(R.id.tvRCode).text =
                    PreferenceHelper.userDetailsObject!!.memberid.capitalize()

            }
        }
        // The balance is written as stored, with no formatting, and changes on screen only when
        // init runs again.
        requireView().findViewById<TextView>(R.id.tvBonus).text = PreferenceHelper.rewardPoints


        try {
            // A Glide load is skipped when its URL is null, leaving the layout's image in place;
            // while a load runs, the bannerf placeholder shows.
            if (PreferenceHelper.firstCardBg != null) {
                Glide.with(requireActivity())
                    .load(PreferenceHelper.firstCardBg)
                    .placeholder(R.drawable.bannerf)
                    .into(requireView().findViewById<ImageView>(R.id.iv_background_image))
            }
            if (PreferenceHelper.firstCardFg != null) {
                Glide.with(requireActivity())
                    .load(PreferenceHelper.firstCardFg)
                    .placeholder(R.drawable.bannerf)
                    .into(requireView().findViewById<ImageView>(R.id.iv_foreground_image))
            }

        } catch (e: Exception) {
            // If either load throws, only the background falls back to name_dash1; the foreground
            // keeps whatever it already showed.
            requireView().findViewById<ImageView>(R.id.iv_background_image).setImageResource(R.drawable.name_dash1)
        }

        try {
            // Removing the receiver from an earlier init first keeps repeated init calls from
            // stacking receivers. Unregistering one that is no longer registered throws, and that
            // exception is caught and printed.
            rfferalBroadcast?.let { requireActivity().unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        rfferalBroadcast = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Nothing in this class resets the flag, so one fragment instance reacts to the
                // broadcast at most once, even across later init calls.
                if (isReceiverCalled == false) {
                    Log.e("User Scan","Refferal Code")
                    isReceiverCalled = true
                    bonusGuide()
                }
            }
        }
        // Only broadcasts whose action equals this string reach the receiver.
        var filter = IntentFilter("com.norlavel.lexcruapp.reffereal")
        // Registered on the activity, not the view, so it stays live until onDestroy or the next
        // init unregisters it.
        requireActivity().registerReceiver(
            rfferalBroadcast,
            filter
        )
    }
    override fun removeObserver() {
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // This throws if init never ran or the receiver was already removed; the exception is
            // printed and destruction carries on.
            requireActivity().unregisterReceiver(rfferalBroadcast)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setListeners() {
        // Only tvBonus gets this fragment as its click listener, so onClick has to handle just
        // that id.
        requireView().findViewById<TextView>(R.id.tvBonus).setOnClickListener(this)
    }

    fun referralGuide() {
        // Dismissing this hint, whether the user does it or not, opens the bonus hint straight
        // away, so one call to referralGuide runs the whole hint sequence.
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                requireView().findViewById<TextView>(R.id.tvRCode),
                resources.getString(R.string.user_guide_referral_title),
                resources.getString(R.string.user_guide_referral_desciption)
            ).outerCircleColor(R.color.black_transparent)
                .targetCircleColor(R.color.light_blue_50)
                .titleTextSize(20)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(Typeface.DEFAULT)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .targetRadius(60),
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)

                    bonusGuide()
                }
            })

    }


    fun bonusGuide() {

        // The hint targets the tvBonusCode view that init found through the activity, not a view
        // from requireView.
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                tvBonusCode,
                resources.getString(R.string.user_guide_bonus_title),
                resources.getString(R.string.user_guide_bonus_desciption)
            ).outerCircleColor(R.color.black_transparent)
                .targetCircleColor(R.color.light_blue_50)
                .titleTextSize(20)
                .titleTextColor(R.color.white)
                .descriptionTextSize(15)
                .descriptionTextColor(R.color.white)
                .textColor(R.color.white)
                .textTypeface(Typeface.DEFAULT)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .targetRadius(60),
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    // The play-video action is sent first and the rotate-card action second, to
                    // whatever receivers the activity side has registered; the fragment gets
                    // nothing back.
                    val intent = Intent()
                    intent.action = "com.norlavel.lexcruapp.playvideo"
                    requireActivity().sendBroadcast(intent)

                    val intent2 = Intent()
                    intent2.action = "com.norlavel.lexcruapp.rotateCard"
                    requireActivity().sendBroadcast(intent2)
                }
            })
    }

    override fun onClick(v: View?) {
        // v is forced non-null, and any id other than tvBonus is ignored.
        when (v!!.id) {
            R.id.tvBonus -> {
                RewardPointActivityNew.startActivity(requireContext())
            }
        }
    }

}
