/*
 * Runs the dashboard screen. On init it requests banner data and reward-widget points, then builds
 * three banner carousels and a top reward-card pager from the view model's LiveData results, each
 * observer branching on Resource subclasses. Tapping the scan icon first asks for a maintenance
 * status, and only a "Working" reply opens the ZXing scanner. The scanner's result in
 * onActivityResult goes to scanQrDashboard, and scanObserver routes the reply to
 * BulkScanRecordsActivity or ImageProcessingActivity. Three Handler/Runnable pairs rotate the
 * pagers every 5000 ms, while two receivers, live between onStart and onStop, chain the user guide
 * and start the top-card rotation.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.moeidbannerlibrary.banner.BannerLayout
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.integration.android.IntentIntegrator
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.AppBannerResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.BannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.FirstBannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.SecondBannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.ThirdBannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashBoardScanResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashboardBulkScanDataClass
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashboardScanResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.loadBannerImageView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.HomeBannerViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.drawer.activity.BulkScanRecordsActivity
import com.norlavel.lexcruapp.views.drawer.activity.ImageProcessingActivity
import com.norlavel.lexcruapp.views.drawer.adapter.DashboardRewardCardPagerAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.FirstBannerAdapter
import kotlin.reflect.KClass

/**
 * BaseFragment is typed with HomeBannerViewModel, and the fragment is itself the click listener
 * that setListeners attaches to the scan icon.
 */
class DashboardFragment : BaseFragment<HomeBannerViewModel>(), View.OnClickListener {

    /**
     * Adapter for the top reward-card pager. It is created anew in init, widgetObserver and
     * bannerObserver, each time right after PreferenceHelper card or point values were written.
     * Because it is lateinit, rotateCardBroadCast depends on init having run before a rotateCard
     * broadcast arrives.
     */
    private lateinit var dashCardPagerAdp: DashboardRewardCardPagerAdapter

    /**
     * Each runnable reposts itself, so its reference is kept here to let onDestroyView remove the
     * pending callback from the matching handler.
     */
    private var runnable: Runnable? = null
    private var runnableSecond: Runnable? = null
    private var runnableThird: Runnable? = null

    private var bottom_naviagationView: BottomNavigationView? = null
    /**
     * These views belong to the hosting activity's layout, not this fragment's, and init assigns
     * them so the user guide tap targets can point at them.
     */
    var rlCart: RelativeLayout? = null
    var imageScanCode: ImageView? = null
    /**
     * Handles the userguide action by starting the scan-icon tap target. It only receives while
     * registered, between onStart and onStop, so a broadcast sent while the fragment is stopped is
     * not seen.
     */
    private val sBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.norlavel.lexcruapp.userguide") {
                userGuideForScan()
            }
        }
    }

    /**
     * Set once by rotateCardBroadCast so that repeated rotateCard broadcasts do not start more
     * self-reposting runnables on handler. Nothing in this class resets it.
     */
    var isReceiverCalled = false
    private val rotateCardBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            when {
                // intent.action is nullable, and Kotlin's String?.equals returns false for null,
                // so an action-less intent is ignored.
                intent.action.equals("com.norlavel.lexcruapp.rotateCard") -> {
                    if (!isReceiverCalled) {
                        isReceiverCalled = true
                        // The page count is read from the adapter instance current at this moment.
                        // A later rebuild of dashCardPagerAdp does not change the bound the
                        // runnable wraps at.
                        startAutoSlider(dashCardPagerAdp.count)
                    }
                }
            }
        }
    }

    var scanBroadcast: BroadcastReceiver? = null
    private lateinit var firstAdapter: FirstBannerAdapter

    /**
     * Number of dot indicators built for the second and third banner pagers. onPageSelected loops
     * over this many entries of dots1 or dots3.
     */
    private var dotsCount1: Int = 0
    private var dotsCount3: Int = 0

    private var dots1: Array<ImageView?>? = null
    private var dots3: Array<ImageView?>? = null
    private var page1 = 0
    private var page3 = 0

    /**
     * Backing lists for the banner sections. bannerObserver clears and refills them on each
     * successful banner response, and the second and third pager adapters receive these same list
     * instances.
     */
    var firstBannerList = ArrayList<FirstBannerResponse>()
    var secondBannerList = ArrayList<SecondBannerResponse>()
    var thirdBannerList = ArrayList<ThirdBannerResponse>()
    var appBannerList = ArrayList<AppBannerResponseResult>()

    /**
     * The no-argument Handler() binds to the looper of the thread that constructs the fragment.
     * Each carousel has its own handler so removing one slider's callback leaves the others
     * running.
     */
    private var handler = Handler()
    private var handlerSecond = Handler()
    private var handlerThird = Handler()

    override fun getLayout(): Int = R.layout.fragment_scan_dashboard

    override fun getModelClass(): KClass<HomeBannerViewModel> = HomeBannerViewModel::class

    /**
     * Fires the banner and widget requests first; their results come back through the observers
     * registered in addObserver. The four card image preferences are blanked before the first
     * DashboardRewardCardPagerAdapter is built, and bannerObserver later saves the app_banner
     * images and rebuilds the adapter. This method uses requireView(), so it needs the fragment's
     * view to exist already.
     */
    override fun init() {
        callBannerApi()
        callWidgetdataAPI()
        // Looked up through the activity, not this fragment's view. Casting with as to a non-null
        // type throws if the id is missing from the activity layout.
        imageScanCode = requireActivity().findViewById<View>(R.id.ivScanCode) as ImageView
        rlCart = requireActivity().findViewById<View>(R.id.rlCart) as RelativeLayout
        PreferenceHelper.saveFirstCardBg("")
        PreferenceHelper.saveSecondCardBg("")
        PreferenceHelper.saveFirstCardFg("")
        PreferenceHelper.saveSecondCardFg("")
        dashCardPagerAdp = DashboardRewardCardPagerAdapter(childFragmentManager)
        PreferenceHelper.saveFirstCardBg("")
        PreferenceHelper.saveSecondCardBg("")
        PreferenceHelper.saveFirstCardFg("")
        PreferenceHelper.saveSecondCardFg("")
        requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).adapter = dashCardPagerAdp
        requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).setBackgroundResource(R.drawable.ic_dashboard_topview)


        // The top-card slider starts here only for users who have finished the guide. For everyone
        // else it waits for a rotateCard broadcast handled by rotateCardBroadCast.
        if (PreferenceHelper.isUserGuideVisited == true) {
            startAutoSlider(dashCardPagerAdp.count)
        }


    }

    /**
     * Advances viewPagerTopCard by one page every 5000 ms and wraps at count. For example, with
     * count 2 the pages go 0, 1, 0, 1. The runnable reposts itself until onDestroyView removes it;
     * otherwise it would call requireView() on a destroyed view.
     */
    private fun startAutoSlider(count: Int) {
        runnable = Runnable {
            var pos: Int = requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).currentItem
            pos += 1
            // pos >= count sends the pager back to the first page. With count 3 and current item
            // 2, pos becomes 3 and resets to 0; with count 0, pos 1 resets to 0.
            if (pos >= count) pos = 0
            requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).currentItem = pos
            handler.postDelayed(runnable!!, 5000)
        }
        handler.postDelayed(runnable!!, 5000)
    }

    /**
     * Same rotation as startAutoSlider, applied to secondBannerPager on handlerSecond, with its
     * own runnable field so it can be removed separately.
     */
    private fun startAutoSliderSecond(count: Int) {
        runnableSecond = Runnable {
            var pos: Int = requireView().findViewById<ViewPager>(R.id.secondBannerPager).currentItem
            pos += 1
            if (pos >= count) pos = 0
            requireView().findViewById<ViewPager>(R.id.secondBannerPager).currentItem = pos
            handlerSecond.postDelayed(runnableSecond!!, 5000)
        }
        handlerSecond.postDelayed(runnableSecond!!, 5000)
    }

    /**
     * Same rotation applied to thirdBannerPager on handlerThird. The count comes from the
     * ThirdBannerAdapter built in setUpThirdBanner.
     */
    private fun startAutoSliderThird(count: Int) {
        runnableThird = Runnable {
            var pos: Int = requireView().findViewById<ViewPager>(R.id.thirdBannerPager).currentItem
            pos += 1
            if (pos >= count) pos = 0
            requireView().findViewById<ViewPager>(R.id.thirdBannerPager).currentItem = pos
            handlerThird.postDelayed(runnableThird!!, 5000)
        }
        handlerThird.postDelayed(runnableThird!!, 5000)
    }


    /**
     * Registration here pairs with unregistration in onStop, so both receivers act only while the
     * fragment is started. One filter variable is reused for the two actions.
     */
    override fun onStart() {
        super.onStart()
        var filter = IntentFilter("com.norlavel.lexcruapp.userguide")
        requireActivity().registerReceiver(sBroadcast, filter)

        filter = IntentFilter("com.norlavel.lexcruapp.rotateCard")
        requireActivity().registerReceiver(rotateCardBroadCast, filter)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The onStart/onStop pairing keeps every call here matched to an earlier registration.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(sBroadcast)
        requireActivity().unregisterReceiver(rotateCardBroadCast)

    }

    /**
     * Second guide step. It marks the guide as visited before showing the cart tap target, so a
     * later init starts the top-card slider directly. On dismissal it broadcasts the reffereal
     * action; this class registers no receiver for that action.
     */
    private fun userGuideSequence() {
        PreferenceHelper.saveUserGuideVisited(true)

        TapTargetView.showFor(activity,
                TapTarget.forView(rlCart,
                        resources.getString(R.string.user_guide_mycart_title),
                        resources.getString(R.string.user_guide_mycart_desciption))
                        .outerCircleColor(R.color.black_transparent)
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
                    // Runs on any dismissal, because userInitiated is not checked, so a cancelled
                    // target still sends the broadcast.
                    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                        super.onTargetDismissed(view, userInitiated)
                        val i = Intent()
                        i.action = "com.norlavel.lexcruapp.reffereal"
                        requireActivity().sendBroadcast(i)
                    }
                })
    }

    /**
     * First guide step, triggered by the userguide broadcast. It highlights the scan icon found in
     * init, and its dismissal chains into userGuideSequence. The resulting order is scan icon,
     * then cart, then the reffereal broadcast.
     */
    fun userGuideForScan() {

        TapTargetView.showFor(activity,
                TapTarget.forView(imageScanCode,
                        activity!!.resources.getString(R.string.user_guide_scan_title),
                        activity!!.resources.getString(R.string.user_guide_scan_desciption))
                        .outerCircleColor(R.color.black_transparent)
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
                    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                        super.onTargetDismissed(view, userInitiated)
                        userGuideSequence()
                    }
                })
    }

    /**
     * Re-requests reward data each time the fragment resumes, not only on init. Returning from the
     * scan result screens therefore sends the request again.
     */
    override fun onResume() {
        super.onResume()
        callDashboardRewaredApi()
    }

    /**
     * Sends only the stored user id to viewModel.callDashboardRewardAPI. It is called from init
     * and again after each non-bulk scan result before the result screen opens.
     */
    fun callWidgetdataAPI() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        viewModel.callDashboardRewardAPI(hashMap)
    }

    fun callBannerApi() {
        viewModel.bannersData()
    }

    /**
     * Passes the same single user_id map shape as callWidgetdataAPI, but to rewardCountData.
     */
    fun callDashboardRewaredApi() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        viewModel.rewardCountData(hashMap)
    }

    /**
     * Removes the self-reposting callbacks before the view is destroyed; each would otherwise call
     * requireView() later and throw IllegalStateException. The safe-call let skips sliders that
     * were never started.
     */
    override fun onDestroyView() {
        runnable?.let { handler.removeCallbacks(it) }
        runnableSecond?.let { handlerSecond.removeCallbacks(it) }
        runnableThird?.let { handlerThird.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Reached from maintenanceObserver when the status is Working. The role only chooses the
     * prompt text: technician gets the QR prompt and every other role the barcode prompt, while
     * all code types are accepted either way. getUserDetailsObject() is non-null asserted, so a
     * missing user record throws.
     */
    private fun startQRScanner() {
        val userdata = PreferenceHelper.getUserDetailsObject()!!

        val str: String

        if (userdata.role.equals("technician")) {
            str = resources.getString(R.string.scan_qr_code)
        } else {
            str = resources.getString(R.string.scan_barcode)
        }

        // forSupportFragment routes the scanner result back to this fragment's onActivityResult
        // rather than the activity's.
        IntentIntegrator.forSupportFragment(this).apply {
            setDesiredBarcodeFormats(
                    IntentIntegrator.ALL_CODE_TYPES
            )
            setPrompt(str)
            setOrientationLocked(false)
            setCameraId(0)
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
            initiateScan()

        }

    }

    /**
     * Handles the reply to checkMaintenance from onClick. Only the exact, case-sensitive string
     * Working opens the scanner; any other status text is shown verbatim in an OK dialog. There is
     * no Loading branch here, so loading states fall to else, while Error and Success both hide
     * the progress dialog.
     */
    private val maintenanceObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(requireActivity(), it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val response = it.data as MaintenanceResponse
                hideProgressDialog()
                val data = response.response
                // response.response is non-null asserted, so a success without a body throws
                // NullPointerException.
                if (data!!.maintenance.equals("Working")) {
                    startQRScanner()
                } else {
                    CommonUtils.showOkDialog(requireActivity(),
                            resources.getString(R.string.maintenance_lbl),
                            response.response!!.maintenance, true)
                }
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.NoInternetError1 -> {

            }
            else -> {}
        }
    }

    /**
     * On success with a non-empty list, only element 0 is read and its five point values are saved
     * to PreferenceHelper. The top-card adapter is then rebuilt, and an APPWIDGET_UPDATE broadcast
     * is sent to ScanBarcodeWidget. A null or empty list changes nothing and leaves the saved
     * points as they were.
     */
    private val widgetObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(activity!!, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val response = it.data as DashboardRewardWidgetResponse
                if (!response.response.isNullOrEmpty()) {
                    PreferenceHelper.saveEarnedPoints(response.response!![0].box_earned_points)
                    PreferenceHelper.saveProductEarnedPoints(response.response!![0].product_earned_points)
                    PreferenceHelper.saveBonusPoints(response.response!![0].bonus_points)
                    PreferenceHelper.saveRewardPoints(response.response!![0].user_reward_points)
                    PreferenceHelper.saveTotalRefereancePoints(response.response!![0].total_reference_points)
                    // Building a new adapter after the saves, rather than keeping the old one,
                    // recreates the cards once the new point values are stored.
                    dashCardPagerAdp = DashboardRewardCardPagerAdapter(childFragmentManager)
                    requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).adapter = dashCardPagerAdp
                    // Ask the home screen widget to refresh with the new points
                    val intent = Intent(activity, ScanBarcodeWidget::class.java)
                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // getAppWidgetIds returns every placed instance of ScanBarcodeWidget, with
                    // ActivityDashboard.instance as the context. With none placed the array is
                    // empty and the broadcast carries no ids.
                    val ids = AppWidgetManager.getInstance(ActivityDashboard.instance).getAppWidgetIds(ComponentName(ActivityDashboard.instance, ScanBarcodeWidget::class.java))
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    requireActivity().sendBroadcast(intent)
                }
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.NoInternetError1 -> {

            }
            else -> {}
        }
    }

    /**
     * Handles the response to a submitted scan code. Error shows an OK dialog titled with the app
     * name, and Loading toggles the progress dialog. On success only element 0 of response is
     * used: bulkscan equal to yes goes toward BulkScanRecordsActivity, and any other value sends
     * nonbulkscanarr[0] to ImageProcessingActivity.
     */
    private val scanObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                CommonUtils.showOkDialog(activity!!,
                        resources.getString(R.string.app_name),
                        it.message.toString(), false)
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {

                val response = it.data as DashBoardScanResponse

                // A null response list skips all handling, so the user sees nothing after the
                // progress dialog closes.
                if (response.response != null) {

                    val data: DashboardScanResponseResult = response.response!![0]

                    // Exact, case-sensitive comparison: only the value yes counts as a bulk
                    // result.
                    if (data.bulkscan.equals("yes")) {

                        // Bulk results open a screen only for the dealer and retailer roles; for
                        // any other role a bulk result opens nothing.
                        if (PreferenceHelper.getUserRole().equals("dealer") ||
                                PreferenceHelper.getUserRole().equals("retailer")) {

                            // Each bulkscanarr entry becomes one DashboardBulkScanDataClass, in
                            // the same order. alreadyscannedbox is non-null asserted, so a null in
                            // any entry throws before the screen opens.
                            val list = ArrayList<DashboardBulkScanDataClass>()
                            for (data in data.bulkscanarr!!) {

                                list.add(DashboardBulkScanDataClass(data.bulkscan, data.totalboxes, data.insertedbox, data.reward_point, data.display_msg, data.alreadyscannedbox!!))
                            }

                            BulkScanRecordsActivity.startActivity(activity!!, list)
                        }

                    } else {

                        // lucky_draw_id is read before the role check because both branches pass
                        // it to ImageProcessingActivity.
                        val lucky_draw_id = data.nonbulkscanarr!![0].lucky_draw_id
                        // The two branches build the same values and differ only in the final
                        // flag: dealer and retailer send notproduct, and every other role sends
                        // product.
                        if (PreferenceHelper.getUserRole().equals("dealer") ||
                                PreferenceHelper.getUserRole().equals("retailer")) {
                            // reward_image_url is used when it is neither null nor empty,
                            // otherwise background_image. For example, a reward_image_url of ""
                            // with a background image set yields the background image.
                            val imgURL = if (data.nonbulkscanarr!![0].reward_image_url != null) {
                                if (data.nonbulkscanarr!![0].reward_image_url != "") {
                                    data.nonbulkscanarr!![0].reward_image_url
                                } else {
                                    data.nonbulkscanarr!![0].background_image
                                }
                            } else {
                                data.nonbulkscanarr!![0].background_image
                            }

                            val descMsg = data.nonbulkscanarr!![0].reward_point
                            val rpoint_x = data.nonbulkscanarr!![0].rpoint_x
                            val rpoint_y = data.nonbulkscanarr!![0].rpoint_y
                            val lcoupon_x = data.nonbulkscanarr!![0].lcoupon_x
                            val lcoupon_y = data.nonbulkscanarr!![0].lcoupon_y
                            val iwarranty_x = data.nonbulkscanarr!![0].iwarranty_x
                            val iwarranty_y = data.nonbulkscanarr!![0].iwarranty_y


                            // A null or empty warranty message is replaced by NA, so the result
                            // screen always receives a non-empty string.
                            var warranty_img_msg = data.nonbulkscanarr!![0].warranty_img_msg
                            if (warranty_img_msg != null && warranty_img_msg != "") {
                                warranty_img_msg = warranty_img_msg
                            } else {
                                warranty_img_msg = "NA"
                            }

                            // Requests the points again before opening the result screen, so the
                            // saved points and the home screen widget can catch up with the scan.
                            callWidgetdataAPI()

                            // Each coordinate is non-null asserted and converted with toInt(). A
                            // missing value throws before the activity is started.
                            ImageProcessingActivity.startActivity(activity!!, "RewardPointsWin",
                                    imgURL, descMsg, lucky_draw_id, rpoint_x!!.toInt(), rpoint_y!!.toInt(),
                                    lcoupon_x!!.toInt(), lcoupon_y!!.toInt(), iwarranty_x!!.toInt(), iwarranty_y!!.toInt(), "notproduct", warranty_img_msg)
                        } else {
                            // Same image, coordinate and warranty-message rules as the
                            // dealer/retailer branch above.
                            var imgURL = if (data.nonbulkscanarr!![0].reward_image_url != null) {
                                if (data.nonbulkscanarr!![0].reward_image_url != "") {
                                    data.nonbulkscanarr!![0].reward_image_url
                                } else {
                                    data.nonbulkscanarr!![0].background_image
                                }
                            } else {
                                data.nonbulkscanarr!![0].background_image
                            }

                            val descMsg = data.nonbulkscanarr!![0].reward_point
                            val rpoint_x = data.nonbulkscanarr!![0].rpoint_x
                            val rpoint_y = data.nonbulkscanarr!![0].rpoint_y
                            val lcoupon_x = data.nonbulkscanarr!![0].lcoupon_x
                            val lcoupon_y = data.nonbulkscanarr!![0].lcoupon_y
                            val iwarranty_x = data.nonbulkscanarr!![0].iwarranty_x
                            val iwarranty_y = data.nonbulkscanarr!![0].iwarranty_y

                            var warranty_img_msg = data.nonbulkscanarr!![0].warranty_img_msg
                            if (warranty_img_msg != null && warranty_img_msg != "") {
                                warranty_img_msg = warranty_img_msg
                            } else {
                                warranty_img_msg = "NA"
                            }

                            callWidgetdataAPI()

                            // The product flag marks this as the non-dealer, non-retailer path;
                            // all other arguments match the notproduct call.
                            ImageProcessingActivity.startActivity(activity!!, "RewardPointsWin",
                                    imgURL, descMsg, lucky_draw_id, rpoint_x!!.toInt(), rpoint_y!!.toInt(),
                                    lcoupon_x!!.toInt(), lcoupon_y!!.toInt(), iwarranty_x!!.toInt(), iwarranty_y!!.toInt(), "product", warranty_img_msg)
                        }
                    }
                }
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true shows the progress dialog and false hides
                // it, so the view model opens and closes the dialog around the request.
                val loading = it.isLoadingShow as Boolean
                if (loading) {
                    showProgressDialog(activity!!)
                } else {
                    hideProgressDialog()
                }
            }
            else -> {}
        }
    }

    /**
     * On success the headline from RewardResponse is written to txtHeadline1. response is non-null
     * asserted, so an empty body throws.
     */
    private val rewardObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(activity!!, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val itData = it.data as RewardResponse
                requireView().findViewById<TextView>(R.id.txtHeadline1).text = itData.response!!.headline
                // Setting isSelected lets a TextView configured for marquee ellipsizing scroll,
                // which it does not do while unselected.
                requireView().findViewById<TextView>(R.id.txtHeadline1).isSelected = true
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.NoInternetError1 -> {

            }
            else -> {}

        }
    }

    /**
     * Replaces all four banner lists from the response and saves app_banner entries 0 and 1 as the
     * first and second card backgrounds and foregrounds. It then rebuilds the top-card adapter and
     * sets up the three carousels. At least two app_banner entries are needed; otherwise indexing
     * throws IndexOutOfBoundsException.
     */
    private val bannerObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(activity!!, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val itData = it.data as BannerResponse
                // Clearing before addAll keeps a repeated success from appending a second copy of
                // each banner.
                firstBannerList.clear()
                secondBannerList.clear()
                thirdBannerList.clear()
                appBannerList.clear()

                firstBannerList.addAll(itData.response!!.first_banner)
                secondBannerList.addAll(itData.response!!.second_banner)
                thirdBannerList.addAll(itData.response!!.third_banner)
                appBannerList.addAll(itData.response!!.app_banner)
                PreferenceHelper.saveFirstCardBg(appBannerList[0].bg_image)
                PreferenceHelper.saveSecondCardBg(appBannerList[1].bg_image)
                PreferenceHelper.saveFirstCardFg(appBannerList[0].fg_image)
                PreferenceHelper.saveSecondCardFg(appBannerList[1].fg_image)
                dashCardPagerAdp = DashboardRewardCardPagerAdapter(childFragmentManager)
                requireView().findViewById<ViewPager>(R.id.viewPagerTopCard).adapter = dashCardPagerAdp
                // The click callback is empty, so tapping a first-banner item does nothing from
                // this fragment.
                firstAdapter = FirstBannerAdapter(firstBannerList, {
                })
                requireView().findViewById<BannerLayout>(R.id.firstBanner).adapter = firstAdapter

                requireView().findViewById<LinearLayout>(R.id.llSecondBanner).showView()
                // The second and third carousels each get their own dots and their own 5000 ms
                // slider, started inside these setup calls.
                setUpSecondBanner(secondBannerList)
                setUpThirdBanner(thirdBannerList)

            }
            is Resource.Loading -> {
                val loading = it.isLoadingShow as Boolean
                if (loading) {
                    showProgressDialog(activity!!)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.NoInternetError1 -> {

            }
            else -> {}

        }
    }

    /**
     * observe(this, ...) ties delivery to the fragment's lifecycle, not the view's. removeObserver
     * detaches the same five observer instances, so the two lists have to stay in step.
     */
    override fun addObserver() {
        viewModel.rewardStatus.observe(this, rewardObserver)
        viewModel.scanDashboardStatus.observe(this, scanObserver)
        viewModel.bannersStatus.observe(this, bannerObserver)
        viewModel.dashboardRewardWidgetStatus.observe(this, widgetObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
    }

    override fun removeObserver() {
        viewModel.rewardStatus.removeObserver(rewardObserver)
        viewModel.scanDashboardStatus.removeObserver(scanObserver)
        viewModel.bannersStatus.removeObserver(bannerObserver)
        viewModel.dashboardRewardWidgetStatus.removeObserver(widgetObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
    }

    /**
     * Adds a page listener, binds a SecondBannerAdapter at page 0, rebuilds one dot per page in
     * secondPagerCountDots with the first one selected, and starts the slider. For example, with
     * three banners, moving to page 2 leaves dots 0 and 1 unselected and dot 2 selected.
     */
    fun setUpSecondBanner(bannerlist: ArrayList<SecondBannerResponse>) {
        requireView().findViewById<ViewPager>(R.id.secondBannerPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                page1 = pos
                // dotsCount1 and dots1 are assigned together below, so a count above zero means
                // dots1 is already set when this loop runs.
                for (i in 0 until dotsCount1) {
                    dots1!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.unselected_dot))
                }

                if (dots1 != null) {
                    dots1!![pos]!!.setImageDrawable(resources.getDrawable(R.drawable.selected_dot))
                }
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
        val adapter = SecondBannerAdapter(activity!!, bannerlist)
        requireView().findViewById<ViewPager>(R.id.secondBannerPager).adapter = adapter
        requireView().findViewById<ViewPager>(R.id.secondBannerPager).currentItem = 0

        // Old dots are removed before new ones are added, so each setup leaves exactly one dot per
        // page of the current adapter.
        requireView().findViewById<LinearLayout>(R.id.secondPagerCountDots).removeAllViews()
        dotsCount1 = adapter.count
        dots1 = arrayOfNulls(dotsCount1)


        for (i in 0 until dotsCount1) {
            dots1!![i] = ImageView(activity)
            dots1!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.unselected_dot))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // LinearLayout margins are given in raw pixels here, 4 on each side, not scaled by
            // screen density.
            params.setMargins(4, 0, 4, 0)

            requireView().findViewById<LinearLayout>(R.id.secondPagerCountDots).addView(dots1!![i], params)
        }

        // With zero banners no dot exists, so this guard skips the selection and the slider simply
        // wraps at 0.
        if (dots1!!.isNotEmpty()) {
            dots1!![0]!!.setImageDrawable(resources.getDrawable(R.drawable.selected_dot))
        }

        startAutoSliderSecond(adapter.count)

    }


    /**
     * Same steps as setUpSecondBanner, using dots3, dotsCount3, thirdPagerCountDots and
     * thirdBannerPager. Its adapter also opens a detail sheet when an image is tapped.
     */
    fun setUpThirdBanner(bannerlist: ArrayList<ThirdBannerResponse>) {
        requireView().findViewById<ViewPager>(R.id.thirdBannerPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                page3 = pos
                for (i in 0 until dotsCount3) {
                    dots3!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.unselected_dot))
                }

                if (dots3 != null) {
                    dots3!![pos]!!.setImageDrawable(resources.getDrawable(R.drawable.selected_dot))
                }
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }
        })
        val adapter = ThirdBannerAdapter(activity!!, requireActivity(), bannerlist)
        requireView().findViewById<ViewPager>(R.id.thirdBannerPager).adapter = adapter
        requireView().findViewById<ViewPager>(R.id.thirdBannerPager).currentItem = 0

        requireView().findViewById<LinearLayout>(R.id.thirdPagerCountDots).removeAllViews()
        dotsCount3 = adapter.count
        dots3 = arrayOfNulls(dotsCount3)


        for (i in 0 until dotsCount3) {
            dots3!![i] = ImageView(activity)
            dots3!![i]!!.setImageDrawable(resources.getDrawable(R.drawable.unselected_dot))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            params.setMargins(4, 0, 4, 0)

            requireView().findViewById<LinearLayout>(R.id.thirdPagerCountDots).addView(dots3!![i], params)
        }

        if (dots3!!.isNotEmpty()) {
            dots3!![0]!!.setImageDrawable(resources.getDrawable(R.drawable.selected_dot))
        }

        startAutoSliderThird(adapter.count)

    }

    /**
     * Pages are plain inflated views. instantiateItem adds each view to the pager and returns it
     * as the page key, isViewFromObject compares by identity, and destroyItem removes that same
     * view, so nothing is recycled.
     */
    private class SecondBannerAdapter(var context: Context, var arrayList: ArrayList<SecondBannerResponse>) : PagerAdapter() {

        override fun getCount(): Int {
            return arrayList.size
        }

        override fun instantiateItem(parent: ViewGroup, pos: Int): Any {

            val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.layout_second_banner_item, parent, false)
            val ivSecondBannerImb = view.findViewById<View>(R.id.ivSecondBannerImb) as ImageView
            ivSecondBannerImb.loadBannerImageView(arrayList[pos].image_url)
            // PagerAdapter does not attach the page itself, so the view has to be added to the
            // parent before it is returned.
            parent.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        override fun isViewFromObject(vw: View, `object`: Any): Boolean {
            return vw === `object`
        }
    }

    /**
     * Same page mechanics as SecondBannerAdapter. reqActivity supplies the FragmentManager used to
     * show the detail sheet.
     */
    private class ThirdBannerAdapter(var context: Context, var reqActivity: FragmentActivity, var arrayList: ArrayList<ThirdBannerResponse>) : PagerAdapter() {

        override fun getCount(): Int {
            return arrayList.size
        }

        override fun instantiateItem(parent: ViewGroup, pos: Int): Any {

            val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.layout_third_banner_item, parent, false)
            val ivSecondBannerImb = view.findViewById<View>(R.id.ivSecondBannerImb) as ImageView
            ivSecondBannerImb.loadBannerImageView(arrayList[pos].image_url)
            parent.addView(view)

            // pos is captured per page, so each image opens the description of its own list entry.
            ivSecondBannerImb.setOnClickListener {
                openBottomSheet(arrayList[pos].description)
            }

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        /**
         * Puts the description under the key description in the arguments bundle before showing
         * the sheet through the activity's supportFragmentManager.
         */
        fun openBottomSheet(description: String) {
            val bundle = Bundle()
            bundle.putString("description", description)
            val banner = BannerDetailsBsFragment.newInstance()
            banner.arguments = bundle
            banner.show(reqActivity.supportFragmentManager, BannerDetailsBsFragment.javaClass.toString())
        }

        override fun isViewFromObject(vw: View, `object`: Any): Boolean {
            return vw === `object`
        }
    }

    /**
     * ivScanCode is looked up in this fragment's view here, while init finds it through the
     * activity.
     */
    override fun setListeners() {
        requireView().findViewById<View>(R.id.ivScanCode).setOnClickListener(this)
    }

    /**
     * Scanning is gated: a click only asks for maintenance status with the value scanning, and
     * maintenanceObserver decides whether the scanner opens.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivScanCode -> {
                viewModel.checkMaintenance("scanning")
            }
        }
    }

    /**
     * parseActivityResult returns null for request codes that are not the scanner's, and those
     * fall through to super. A cancelled scan gives null contents and is ignored. Otherwise the
     * code is sent with user_id and a scan_type of qr for QR_CODE, or bar for any other format.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents != null && data != null) {

                var codes = result.contents
                val formateName = result.formatName
                if (codes != null && codes != "") {
                    // Keep only the part after the URL scheme
                    if (codes.contains("http://")) {
                        codes = codes.split("http://")[1]
                    }
                    Log.d("QR Code => ", "$codes $formateName")
                    val hashMap = HashMap<String, String>()
                    hashMap["qrcode"] = codes
                    hashMap["user_id"] = PreferenceHelper.getUserId()
                    // formatName is nullable; a null value compares unequal and is sent as bar.
                    if (formateName.equals("QR_CODE")) {
                        hashMap["scan_type"] = "qr"
                    } else {
                        hashMap["scan_type"] = "bar"
                    }
                    viewModel.scanQrDashboard(hashMap)
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Takes no arguments bundle; the fragment reads its data from PreferenceHelper and the view
     * model.
     */
    companion object {
        fun newInstance() = DashboardFragment()
    }
}
