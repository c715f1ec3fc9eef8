/*
 * Runs the main signed-in screen: a navigation drawer, a bottom navigation bar that swaps
 * fragments into one container, a cart badge, and a chain of startup dialogs. init binds the
 * views, resets the stored point totals, sends the profile and reward requests through
 * DashboardViewModel, and picks the startup path: a tap-target guide, a greeting check, or a
 * startup media request. Results come back as Resource values to the observers attached in
 * addObserver. These observers update the drawer header, cart badge and social links, and handle
 * the greeting and media dialogs, logout and maintenance. The greeting and media dialogs call back
 * into anniversaryCheck and firstTimeVideoPlay, and flags and a stored URL in PreferenceHelper
 * decide which step runs next. Location updates run between onStart and onStop, and the in-app
 * update check is held to one run per day by a timestamp saved in PreferenceHelper.
 */
package com.norlavel.lexcruapp.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.halilibo.bvpkotlin.BetterVideoPlayer
import com.norlavel.lexcruapp.BuildConfig
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.SocialMediaResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.CheckAnniversaryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponseData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.StartUpVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.StartVideoResponseData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PermissionUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.loadProfileImageFromUrl
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.drawer.DealerWiseBonusActivity
import com.norlavel.lexcruapp.views.drawer.activity.BikeRewards
import com.norlavel.lexcruapp.views.drawer.activity.CartActivity
import com.norlavel.lexcruapp.views.drawer.activity.CheckWarrentyActivity
import com.norlavel.lexcruapp.views.drawer.activity.MoreVideoActivity
import com.norlavel.lexcruapp.views.drawer.activity.ProfileActivity
import com.norlavel.lexcruapp.views.drawer.activity.RefferalSchemeActivity
import com.norlavel.lexcruapp.views.drawer.activity.TechnicianProductWiseBonusActivity
import com.norlavel.lexcruapp.views.drawer.activity.YearlyAgreementActivity
import com.norlavel.lexcruapp.views.drawer.fragment.AchieverFragment
import com.norlavel.lexcruapp.views.drawer.fragment.CatalogFragment
import com.norlavel.lexcruapp.views.drawer.fragment.DashboardFragment
import com.norlavel.lexcruapp.views.drawer.fragment.OutletFragment
import com.norlavel.lexcruapp.views.helpsupport.TermsConditionActivity
import com.norlavel.lexcruapp.views.helpsupport.WhatsNewActivity
import com.norlavel.lexcruapp.views.reports.fragment.MainReportsFragment
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.io.IOException
import java.sql.Timestamp
import kotlin.reflect.KClass

/**
 * Receives clicks from the drawer-menu icon and the cart layout through onClick; setListeners
 * registers both views with this activity.
 */
class ActivityDashboard : BaseActivity<DashboardViewModel>(), View.OnClickListener,
    LifecycleObserver {
    lateinit var navigationView: NavigationView
    lateinit var toggele: ActionBarDrawerToggle
    lateinit var navHeaderView: NavigationView
    lateinit var headerView: View
    /**
     * Set when the YouTube player reports ready in openVideoInYoutubePlayer, and read by that
     * dialog's close button to pause playback; it stays null until some player has become ready.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Holds the callback currently registered with the fused location client, so
     * setUpLocationListener and onStop can remove it; null means no registration is held.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Drawer header views, bound in init from the first header view and filled by profileObserver
     * and setListeners with !!, so init has to bind them before a profile result or listener setup
     * reaches them.
     */
    var tv_navHeader: AppCompatTextView? = null
    var tv_navRole: AppCompatTextView? = null
    var tv_navAppVersion: AppCompatTextView? = null
    var tv_navMemberIdr: AppCompatTextView? = null
    var iv_ProfileImg: RoundedImageView? = null
    private lateinit var bottom_naviagationView: BottomNavigationView
    /**
     * Assigned only in socialMediaObserver and read by the drawer item handlers; reading a
     * lateinit before it is assigned throws UninitializedPropertyAccessException, so those items
     * rely on a social media result having arrived first.
     */
    lateinit var facebook: String
    lateinit var instagram: String
    lateinit var whatsapp: String
    lateinit var linkedin: String
    lateinit var youtube: String
    lateinit var contactus: String
    private val SHOWCASE_ID = "sequence dashboard"

    /**
     * Guards playVideoBroadCast so that only its first playvideo broadcast starts the greeting or
     * media chain; nothing in this class sets it back to false.
     */
    var isReceiverCalled = false



    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    private val FLEXIBLE_APP_UPDATE_REQ_CODE = 123
    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult to handle
     * the outcome of the immediate update.
     */
    private val IMMEDIATE_APP_UPDATE_REQ_CODE = 124

    /**
     * Created in init from the application context; checkUpdate and startUpdateFlow dereference it
     * with !!, so they depend on init having run.
     */
    private var appUpdateManager: AppUpdateManager? = null

    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    lateinit var time :String

    companion object {
        /**
         * Matched in onRequestPermissionsResult for the fine-location request made from onStart or
         * from the Integer.MAX_VALUE branch.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 999
        /**
         * Starts the dashboard from any context, with no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ActivityDashboard::class.java)
            context.startActivity(intent)
        }

        /**
         * Assigned at the start of init, so it points to the most recently initialised dashboard;
         * reading it before any init has run throws because it is lateinit.
         */
        lateinit var instance: ActivityDashboard
    }

   /**
    * Order matters here: the header views are bound before getUserProfile, whose observer writes
    * to them, and appUpdateManager is created before checkUpdate dereferences it with !!.
    */
   override fun init() {
        instance = this

        navigationView = findViewById(R.id.mainNavview)
        headerView = navigationView.getHeaderView(0)
        tv_navHeader = headerView.findViewById(R.id.tvNavHeaderName)
        tv_navRole = headerView.findViewById(R.id.tvRole)
        tv_navAppVersion = headerView.findViewById(R.id.app_version)
        iv_ProfileImg = headerView.findViewById(R.id.ivProfileImg)
        tv_navMemberIdr = headerView.findViewById(R.id.tvMemberId)
        val instagramIcon = navigationView.menu.findItem(R.id.nav_instagram).icon
        instagramIcon.setColorFilter(R.drawable.instagram, PorterDuff.Mode.DST)
        val whatsappIcon = navigationView.menu.findItem(R.id.nav_whatsapp).icon
        whatsappIcon.setColorFilter(R.drawable.whatsapp, PorterDuff.Mode.DST)
        val facebookIcon = navigationView.menu.findItem(R.id.nav_facebook).icon
        facebookIcon.setColorFilter(R.drawable.facebook, PorterDuff.Mode.DST)
        val youtubeIcon = navigationView.menu.findItem(R.id.nav_youtube).icon
        youtubeIcon.setColorFilter(R.drawable.youtube, PorterDuff.Mode.DST)
        val linkedinIcon = navigationView.menu.findItem(R.id.nav_linkedin).icon
        linkedinIcon.setColorFilter(R.drawable.linkedin, PorterDuff.Mode.DST)

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The toggle's built-in drawer indicator is turned off and ic_humberg replaces the
        // navigation icon. With the indicator off, the toggle no longer opens the drawer itself,
        // so the toolbar navigation click listener opens or closes the start drawer.
        toggele = DashboardDrawerToggle(
                this@ActivityDashboard,
                findViewById<DrawerLayout>(R.id.mainDrawerlayout), findViewById<Toolbar>(R.id.toolbar))
        // Home-as-up is enabled so the toolbar shows the navigation icon that the toggle replaces
        // below.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDefaultDisplayHomeAsUpEnabled(false)
        toggele.isDrawerIndicatorEnabled = false
        toggele.setHomeAsUpIndicator(R.drawable.ic_humberg)
        toggele.setToolbarNavigationClickListener {
            if (findViewById<DrawerLayout>(R.id.mainDrawerlayout).isDrawerVisible(Gravity.START)) {
                findViewById<DrawerLayout>(R.id.mainDrawerlayout).closeDrawer(Gravity.START)
            } else {
                findViewById<DrawerLayout>(R.id.mainDrawerlayout).openDrawer(Gravity.START)
            }
        }
        Log.d("FCM Token => ",PreferenceHelper.isGreetingsChecked.toString()+" >> "+PreferenceHelper.isAnniverseryGreetingsChecked.toString())

        // Registering the toggle as a drawer listener and calling syncState keep the toggle's
        // state matched to whether the drawer is open.
        findViewById<DrawerLayout>(R.id.mainDrawerlayout).addDrawerListener(toggele)
        toggele.syncState()
        // The stored cart quantity is cleared first, so the check below takes the empty branch and
        // the badge starts hidden; rewardObserver shows it later when a non-zero quantity arrives.
        PreferenceHelper.saveCartQty("")

        if (PreferenceHelper.cartQty.isEmpty()) {
            findViewById<TextView>(R.id.tvMyCartBadge).hideView()
        } else if (PreferenceHelper.cartQty.equals("0")) {
            findViewById<TextView>(R.id.tvMyCartBadge).hideView()
        } else {
            findViewById<TextView>(R.id.tvMyCartBadge).showView()
            findViewById<TextView>(R.id.tvMyCartBadge).text = PreferenceHelper.cartQty
        }
        // Selects the first bottom tab, loads its fragment and applies the role-based menu rules
        // before any network result comes back.
        hideMenuItem()

        checkUpdate()
        getUserProfile()

        // Every init resets the stored point totals to "0" before the reward request is sent.
        PreferenceHelper.saveEarnedPoints("0")
        PreferenceHelper.saveBonusPoints("0")
        PreferenceHelper.saveRewardPoints("0")
        PreferenceHelper.saveTotalRefereancePoints("0")

        callDashboardRewaredApi()

        // The receiver stays registered until onDestroy; a playvideo broadcast can start the
        // greeting or media chain only once, as isReceiverCalled records.
        val filter = IntentFilter()
        filter.addAction("com.norlavel.lexcruapp.playvideo")
        registerReceiver(playVideoBroadCast, filter)

        // Startup path: if the guide has not been visited, only the tap target is shown, and the
        // chain waits for a playvideo broadcast. Otherwise the greeting check runs when either
        // greeting flag equals false, and the media request runs if neither does. A null flag is
        // not equal to false, so with both flags null the media request is sent directly.
        if (PreferenceHelper.isUserGuideVisited == false) {
            reportGuide()
        } else {
            if (PreferenceHelper.isGreetingsChecked == false || PreferenceHelper.isAnniverseryGreetingsChecked == false)
                anniversaryCheck()
            else
                firstTimeVideoPlay()
        }
    }


    /**
     * Handles two request codes: the fine-location request, and Integer.MAX_VALUE, whose branch
     * reads the first two entries of grantResults; any other code matches no branch and does
     * nothing beyond super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // If the permission is granted but location services are off, the GPS prompt is
                // shown instead of registering updates.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (PermissionUtils.isLocationEnabled(this))
                        setUpLocationListener()
                    else {
                        PermissionUtils.showGPSNotEnabledDialog(this)
                    }
                } else {
                    Toast.makeText(this, "Location Permission not granted", Toast.LENGTH_LONG)
                        .show()
                }
            }
            // When the first two results are both 0, the value of PERMISSION_GRANTED, location
            // setup follows; otherwise the storage permissions are requested through the view
            // model with an empty callback.
            Integer.MAX_VALUE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == 0 && grantResults[1] == 0) {
                    if (PermissionUtils.isAccessFineLocationGranted(this)) {
                        if (PermissionUtils.isLocationEnabled(this@ActivityDashboard))
                            setUpLocationListener()
                        else PermissionUtils.showGPSNotEnabledDialog(this@ActivityDashboard)
                    } else {
                        // Fine location is still missing here, so it is requested with
                        // LOCATION_PERMISSION_REQUEST_CODE and handled by the first branch above.
                        PermissionUtils.requestAccessFineLocationPermission(this,
                            LOCATION_PERMISSION_REQUEST_CODE
                        )
                    }
                } else {
                    viewModel.requestPermission(
                        this,
                        arrayOf<String>(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) { }
                }
            }
        }
    }

    /**
     * Runs on every start: with fine location granted, updates start or the GPS dialog appears;
     * without it, the permission is requested again, so each start after a denial makes a new
     * request.
     */
    override fun onStart() {
        super.onStart()
        if (PermissionUtils.isAccessFineLocationGranted(this))
            if (PermissionUtils.isLocationEnabled(this@ActivityDashboard)) setUpLocationListener()
            else PermissionUtils.showGPSNotEnabledDialog(this@ActivityDashboard)
        else {
            PermissionUtils.requestAccessFineLocationPermission(this, LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Pairs with onStart: the registered callback is removed and dropped, so no updates arrive
     * while the activity is stopped and the next start registers a fresh one.
     */
    override fun onStop() {
        super.onStop()
        locationCallback?.let {
            LocationServices.getFusedLocationProviderClient(this@ActivityDashboard).removeLocationUpdates(it)
        }
        locationCallback = null
    }

    // Requests periodic high-accuracy location updates
    @SuppressLint("MissingPermission")
    private fun setUpLocationListener() {
        // The request is rebuilt on each call and asks for high-accuracy fixes every 2000 ms, with
        // the fastest interval also at 2000 ms.
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this@ActivityDashboard)
        val locationRequest: LocationRequest = LocationRequest()
            .setInterval(2000)
            .setFastestInterval(2000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Removing any earlier callback first means that repeated calls, for example one from
        // onStart and one from a permission result, leave a single registration.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        val callback = object : LocationCallback() {}
        locationCallback = callback
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.myLooper()!!
        )
    }

    //Function For handle back press
    override fun onBackPressed() {
        // Asks for confirmation using the logout description text. The activity finishes only when
        // the callback receives false, and no logout request is sent on this path.
        CommonUtils.showDialogWithPositiveCallback(
            this,
            resources.getString(R.string.app_name),
            resources.getString(R.string.logout_descrption),
            resources.getString(android.R.string.ok),
            resources.getString(android.R.string.cancel)
        ) { dontShow ->
            if (!dontShow) {
                finish()
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException if the receiver is not registered, for
     * example when init never reached registerReceiver, so the exception is caught and logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(playVideoBroadCast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only IMMEDIATE_APP_UPDATE_REQ_CODE is handled here; results for other request codes go only
     * to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            when (resultCode) {
                RESULT_OK -> Toast.makeText(applicationContext, "Update success! Result Code: $resultCode", Toast.LENGTH_LONG).show()
                RESULT_CANCELED -> Toast.makeText(applicationContext, "Update canceled by user! Result Code: $resultCode", Toast.LENGTH_LONG).show()
                else -> {
                    // Other result codes clear the saved day-long window and retry through
                    // checkUpdate().
                    Toast.makeText(applicationContext, "Update Failed! Result Code: $resultCode", Toast.LENGTH_LONG).show()
                    PreferenceHelper.saveAppUpdateTime(0L)
                    // If the update fails,
                    // request to start the update again.
                    checkUpdate()
                }
            }
        }
    }


    /**
     * Layout resource and view model class handed to BaseActivity for this screen.
     */
    override fun getLayout(): Int = R.layout.activity_dashboard

    override fun getModelClass(): KClass<DashboardViewModel> = DashboardViewModel::class

    /**
     * Each status LiveData is observed with this activity as the lifecycle owner, so results
     * arrive only while the activity is at least started; removeObserver detaches the same
     * observer instances.
     */
    override fun addObserver() {
        viewModel.profileStatus.observe(this, profileObserver)
        viewModel.socialMediaStatus.observe(this, socialMediaObserver)
        viewModel.anniversaryStatus.observe(this, anniversaryStatusObserver)
        viewModel.firstTimeVideoPlayStatus.observe(this, firstTimeVideoPlayObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)
        viewModel.rewardStatus.observe(this, rewardObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
    }

    override fun removeObserver() {
        viewModel.profileStatus.removeObserver(profileObserver)
        viewModel.socialMediaStatus.removeObserver(socialMediaObserver)
        viewModel.anniversaryStatus.removeObserver(anniversaryStatusObserver)
        viewModel.firstTimeVideoPlayStatus.removeObserver(firstTimeVideoPlayObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
        viewModel.rewardStatus.removeObserver(rewardObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
    }




    /**
     * Points the user at the report tab. Any dismissal, by tap or otherwise, sends the
     * "com.norlavel.lexcruapp.userguide" broadcast.
     */
    private fun reportGuide() {
        // The bottom navigation lookup also happens in hideMenuItem, so the lateinit field is set
        // whichever of the two runs first.
        bottom_naviagationView = findViewById(R.id.bottomNavigation)
        // The target is the report tab. cancelable(true) also allows dismissal by tapping outside
        // the target, and that path ends in onTargetDismissed as well.
        TapTargetView.showFor(
            this,
            TapTarget.forView(
                bottom_naviagationView.findViewById<View>(R.id.nav_bt_report),
                resources.getString(R.string.user_guide_report_title),
                resources.getString(R.string.user_guide_report_desciption)
            )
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
                override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    val intent = Intent("com.norlavel.lexcruapp.userguide")
                    sendBroadcast(intent)
                }
            })
    }

    /**
     * Unlike init, this check uses != false, so a null flag counts as checked. With greetings true
     * and anniversary null, it goes straight to the media request; a false value in either flag
     * leads to anniversaryCheck.
     */
    private val playVideoBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action
            // A null action compared with equals gives false, so such an intent is ignored.
            if (action.equals("com.norlavel.lexcruapp.playvideo") && !isReceiverCalled) {
                isReceiverCalled=true
                if (PreferenceHelper.isGreetingsChecked != false && PreferenceHelper.isAnniverseryGreetingsChecked != false)
                    firstTimeVideoPlay()
                else
                    anniversaryCheck()
            }
        }
    }

    /**
     * Runs at most once per saved window. When now is past the saved time, now + 86400000 ms is
     * stored before the request, so a check that finds nothing is not repeated until that time
     * passes, unless onActivityResult resets the stored time to 0. A saved time of 0 lets the
     * check run on any call; the !! throws if no time is stored.
     */
    private fun checkUpdate() {
            val now = Timestamp(System.currentTimeMillis())
            val updatedTimeTopSync = now.time + 86400000
            if (now.time > PreferenceHelper.getAppUpdateTime()!!) {
                PreferenceHelper.saveAppUpdateTime(updatedTimeTopSync)
                val appUpdateManager = appUpdateManager!!

                val appUpdateInfoTask = appUpdateManager.appUpdateInfo

                // An available update that allows IMMEDIATE starts the flow; otherwise, an install
                // already in DOWNLOADED state gets the reload snackbar.
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                    ) {
                        startUpdateFlow(appUpdateInfo)
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        // If the update is already downloaded,
                        // offer to complete it
                        popupSnackBarForCompleteUpdate()
                    }
                }
            }


    }

    /**
     * Launches the immediate flow; its result returns to onActivityResult with
     * IMMEDIATE_APP_UPDATE_REQ_CODE. A SendIntentException is only logged, and the day-long window
     * that checkUpdate already saved stays in place.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // Request the update.
            appUpdateManager!!.startUpdateFlowForResult(
                // Pass the info returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // The current activity making the update request.
                IMMEDIATE,
                // Include a request code to later monitor this update request.
                this,
                IMMEDIATE_APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }


    /**
     * The snackbar is indefinite, so it stays until acted on; Reload calls completeUpdate to
     * install the downloaded update.
     */
    private fun popupSnackBarForCompleteUpdate() {

        Snackbar.make(
            findViewById<View>(android.R.id.content).rootView,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("Reload") { appUpdateManager?.completeUpdate() }
            setActionTextColor(resources.getColor(R.color.white))
            show()
        }
    }


    private fun removeInstallStateUpdateListener() {
        appUpdateManager?.unregisterListener(installStateUpdatedListener!!)
    }

    /**
     * Version check through Remote Config that shares checkUpdate's day-long stored window. The
     * "_latest_app_version" string and the installed versionName both have their dots removed and
     * are compared as integers, and a higher remote number shows the skippable update dialog. An
     * empty value on either side skips the comparison.
     */
    private fun checkForUpdate() {
        val now = Timestamp(System.currentTimeMillis())
        val updatedTimeTopSync = now.time + 86400000
        if (now.time > PreferenceHelper.getAppUpdateTime()!!) {
            PreferenceHelper.saveAppUpdateTime(updatedTimeTopSync)
            val appVersion = getAppVersion(this)
            Log.e("appVersion", appVersion)
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val latest = remoteConfig.getString("_latest_app_version")

            if (!TextUtils.isEmpty(latest) && !TextUtils.isEmpty(appVersion)) {
                if (checkMandateVersionApplicable(
                        getAppVersionWithoutAlphaNumeric(latest),
                        getAppVersionWithoutAlphaNumeric(appVersion)
                    )
                ) {
                    onUpdateNeeded(false)
                }
            }
        }
    }

    /**
     * Swaps the given fragment into fragment_container through BaseActivity's replaceFragment.
     */
    private fun setSelectedFragment(mainAchiverFragment: Fragment) {
        replaceFragment(
            R.id.fragment_container,
            supportFragmentManager,
            mainAchiverFragment,
            false
        )
    }

    /**
     * Example: latest "2.1.0" becomes 210 and installed "2.0.5" becomes 205, so 210 > 205 returns
     * true. A value that is not a plain integer once the dots are gone, such as "2.0-beta", throws
     * NumberFormatException, and the method returns false.
     */
    private fun checkMandateVersionApplicable(minVersion: String, appVersion: String): Boolean {
        try {
            val min = Integer.parseInt(minVersion)
            val version = Integer.parseInt(appVersion)
            return min > version
        } catch (e: NumberFormatException) {
        }
        return false
    }

    /**
     * Returns the installed versionName, or an empty string when that name is null or the package
     * lookup fails.
     */
    private fun getAppVersion(context: Context): String {
        var result = ""
        try {
            result = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TAG", e.message!!)
        }
        return result
    }

    /**
     * Removes every dot and nothing else, so "1.4.2" becomes "142".
     */
    private fun getAppVersionWithoutAlphaNumeric(result: String): String {
        return result.replace(".", "")
    }

    /**
     * The dialog cannot be cancelled. Update opens the store listing without closing the dialog;
     * Skip is shown, and dismisses the dialog, only when the update is not mandatory.
     */
    private fun onUpdateNeeded(isMandatoryUpdate: Boolean) {
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_app_update)
        dialog.setCancelable(false)
        val btnUpdateApp: Button = dialog.findViewById(R.id.btnUpdateApp)
        val btnSkipApp: Button = dialog.findViewById(R.id.btnSkip)

        btnUpdateApp.setOnClickListener {
            openAppOnPlayStore(this, null)
        }
        if (!isMandatoryUpdate) {
            btnSkipApp.showView()
            btnSkipApp.setOnClickListener { v -> dialog.dismiss() }
        } else btnSkipApp.hideView()
        dialog.show()
    }

    /**
     * Uses this app's own package when package_name is null. NEW_TASK allows starting from a
     * non-activity context, and NO_HISTORY keeps the store activity off the back stack. The intent
     * is started only if some activity resolves it; otherwise a toast is shown.
     */
    fun openAppOnPlayStore(ctx: Context, package_name: String?) {
        val uri = Uri.parse(
            "market://details?id=" + (package_name
                ?: ctx.packageName)
        )
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_HISTORY
        )
        if (ctx.packageManager.queryIntentActivities(goToMarket, 0).size > 0)
            ctx.startActivity(goToMarket)
        else
            Toast.makeText(
                this,
                "Play Store not found in your device.",
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * Sends the stored user id under "id"; profileObserver handles the result.
     */
    fun getUserProfile() {
        val data = HashMap<String, String>()
        data["id"] = PreferenceHelper.getUserId()
        viewModel.getProfile(data)
    }

    /**
     * The result goes to socialMediaObserver, which fills the link and contact fields used by the
     * drawer.
     */
    fun getSocialMedia() {
        viewModel.getSocialMedia()
    }

    /**
     * Requests the startup media; firstTimeVideoPlayObserver decides whether anything is shown.
     */
    fun firstTimeVideoPlay() {
        Log.d("Jordan >>", "FirstTimeVideoPlay")
        viewModel.firstTimeVideoPlay()
    }

    /**
     * Called from init and on every resume; rewardObserver updates the cart badge from the result.
     */
    fun callDashboardRewaredApi() {
        val data = HashMap<String, String>()
        data["user_id"] = PreferenceHelper.getUserId()
        viewModel.rewardCountData(data)
    }

    /**
     * Sends the stored user's mobile number as "mobileno". With no stored user object, or a null
     * mobile, nothing is requested, and the greeting and media chain stops here.
     */
    fun anniversaryCheck() {
        if (PreferenceHelper.getUserDetailsObject() != null)
            if (PreferenceHelper.getUserDetailsObject()!!.mobile != null) {
                val data = HashMap<String, String>()
                data["mobileno"] = PreferenceHelper.getUserDetailsObject()!!.mobile
                viewModel.checkAnniversary(data)
            }
    }

    /**
     * Sends the logout request; local state is cleared only when logoutObserver receives Success.
     */
    fun logout() {
        val data = HashMap<String, String>()
        data["user_id"] = PreferenceHelper.getUserId()
        viewModel.logout(data)
    }


    override fun setListeners() {
        findViewById<RelativeLayout>(R.id.rlCart).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        // The !! relies on init having bound the header image before listeners are set.
        iv_ProfileImg!!.setOnClickListener {
            ProfileActivity.startActivity(this, "drawer")
        }
        // Every drawer selection closes the drawer and returns true, so the tapped item is shown
        // as selected even when no branch matches it.
        findViewById<NavigationView>(R.id.mainNavview).setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_aggrement -> YearlyAgreementActivity.startActivity(this)
                R.id.nav_bonus ->TechnicianProductWiseBonusActivity.startActivity(this)
                R.id.nav_bonus1 -> DealerWiseBonusActivity.startActivity(this)
                R.id.nav_warrenty -> CheckWarrentyActivity.startActivity(this)
                R.id.nav_tutorial_video -> {
                    MoreVideoActivity.startActivity(this)
                }
                R.id.nav_term_condition -> TermsConditionActivity.startActivity(this)
                R.id.nav_whats_new -> WhatsNewActivity.startActivity(this)
                R.id.bike_reward -> BikeRewards.startActivity(this)
                R.id.referral_scheme -> RefferalSchemeActivity.startActivity(this)

                // Logout asks for confirmation first and calls logout from the dialog callback.
                R.id.nav_logout -> {
                    CommonUtils.showOkDialogWithCallback(this,
                        resources.getString(R.string.logout_title),
                        resources.getString(R.string.logout_descrption),
                        false
                    ) { logout() }
                }
                // Opens the dialer prefilled with the toll-free number from socialMediaObserver;
                // ACTION_DIAL needs no call permission.
                R.id.nav_contact -> {
                    val intent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactus))
                    startActivity(intent)
                }

                // Tries the app-specific page URI first; if starting it throws, for example
                // because no app handles that scheme, the web URL in facebook is opened instead.
                R.id.nav_facebook -> {
                    try {
                        val uri = Uri.parse("fb://page/100000000000000")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        val uri = Uri.parse(facebook)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
                // Builds a WhatsApp send link whose phone parameter is the stored whatsapp number.
                R.id.nav_whatsapp -> {
                    val url = "https://api.whatsapp.com/send?phone=$whatsapp"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
                R.id.nav_instagram -> {
                    val url = instagram
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
                R.id.nav_linkedin -> {
                    val url = linkedin
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                }
                // setPackage limits this view intent to the YouTube app.
                R.id.nav_youtube -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage("com.google.android.youtube")
                    intent.data = Uri.parse(youtube)
                    startActivity(intent)
                }


            }
            findViewById<DrawerLayout>(R.id.mainDrawerlayout).close()

            return@setNavigationItemSelectedListener true
        }

        // Each tab puts a new fragment instance into fragment_container; returning true marks the
        // tapped tab as selected.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).setOnNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.nav_bt_scan -> {
                    if (PreferenceHelper.getUserRole() != "technician" &&
                        (PreferenceHelper.getUserDetailsObject()?.branch_name == "Lexpure" ||
                                PreferenceHelper.getUserDetailsObject()?.branch_name == "Cruze")
                    )
                        setSelectedFragment(DashboardFragment.newInstance())
                    else
                        setSelectedFragment(DashboardFragment.newInstance())
                }
                R.id.nav_bt_catalog -> setSelectedFragment(CatalogFragment.newInstance())
                R.id.nav_bt_outlate -> setSelectedFragment(OutletFragment.newInstance())
                R.id.nav_bt_report -> setSelectedFragment(MainReportsFragment.newInstance())
                R.id.nav_bt_achiver -> setSelectedFragment(AchieverFragment.newInstance())
            }

            return@setOnNavigationItemSelectedListener true
        }
    }

    /**
     * ivBackMenu toggles the left drawer the same way the toolbar navigation icon does; rlCart
     * opens the cart screen.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> {
                if (findViewById<DrawerLayout>(R.id.mainDrawerlayout).isDrawerOpen(Gravity.LEFT)) {
                    findViewById<DrawerLayout>(R.id.mainDrawerlayout).closeDrawer(Gravity.LEFT)
                } else
                    findViewById<DrawerLayout>(R.id.mainDrawerlayout).openDrawer(Gravity.LEFT)
            }
            R.id.rlCart -> CartActivity.startActivity(this)
        }
    }

    /**
     * On Success, the profile is saved to PreferenceHelper first. Incomplete data, as judged by
     * isProfileDataValid, sends any role to ProfileActivity, and a dealer or retailer with an
     * empty company name is sent there too. All other cases fill the header name, role, referral
     * code and image. Error hides the progress dialog and shows a toast; the remaining states do
     * nothing.
     */
    private val profileObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.ValidationCheck,
            is Resource.ValidationError,
            is Resource.NoInternetError1 -> {
            }
            is Resource.Success -> {
                val loginResponse = status.data as ProfileResponse
                PreferenceHelper.saveUserObject(loginResponse.response)
                val dataObject = loginResponse.response!!
                // The version label comes from the build, not from the server response.
                tv_navAppVersion!!.text = "Version: " + BuildConfig.VERSION_NAME
                if (isProfileDataValid(dataObject)) {
                    if (dataObject.role == "dealer" || dataObject.role == "retailer") {
                        if (dataObject.company_name.isEmpty()) {
                            ProfileActivity.startActivity(this, "Dashboard")
                        } else {
                            tv_navHeader!!.text = loginResponse.response!!.name.capitalize()
                            tv_navRole!!.text = loginResponse.response!!.role.capitalize()
                            val str = resources.getString(R.string.lbl_referral_code)
                            tv_navMemberIdr!!.text =
                                "$str ${loginResponse.response!!.memberid.capitalize()}"

                            iv_ProfileImg!!.loadProfileImageFromUrl(loginResponse.response!!.image_url)

                        }
                    } else {
                        tv_navHeader!!.text = loginResponse.response!!.name.capitalize()
                        tv_navRole!!.text = loginResponse.response!!.role.capitalize()
                        val str = resources.getString(R.string.lbl_referral_code)
                        tv_navMemberIdr!!.text =
                            "$str ${loginResponse.response!!.memberid.capitalize()}"
                        iv_ProfileImg!!.loadProfileImageFromUrl(loginResponse.response!!.image_url)
                    }
                } else {
                    ProfileActivity.startActivity(this, "Dashboard")
                }

            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
        }
    }

    /**
     * Returns true only when every listed field is non-empty and privacy_check is not exactly
     * "false". For example, privacy_check "true" passes, while "false" or "" fails; a null
     * privacy_check throws at the !!.
     */
    private fun isProfileDataValid(data: ProfileResponseData): Boolean {
        if (data.branch_name.isEmpty()) return false
        if (data.name == null || data.name.isEmpty()) return false
        if (data.mobile == null || data.mobile.isEmpty()) return false
        if (data.email == null || data.email.isEmpty()) return false
        if (data.dob == null || data.dob.isEmpty()) return false
        if (data.address.isEmpty()) return false
        if (data.pincode == null || data.pincode.isEmpty()) return false
        if (data.city == null || data.city.isEmpty()) return false
        if (data.district == null || data.district.isEmpty()) return false
        if (data.state == null || data.state.isEmpty()) return false
        if (data.image_url == null || data.image_url.isEmpty()) return false
        if (data.privacy_check!!.isEmpty()) return false
        return !data.privacy_check.equals("false")
    }

    /**
     * Success copies the six contact and social values into the lateinit fields that the drawer
     * handlers read; the !! calls throw if the response body is missing.
     */
    private val socialMediaObserver = Observer<Any?> { state ->
        when (state) {
            is Resource.ValidationCheck,
            is Resource.ValidationError,
            is Resource.NoInternetError1 -> {
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val response = state.data as SocialMediaResponse
                contactus = response.response!!.toll_free_number
                whatsapp = response.response!!.whatsapp_no
                youtube = response.response!!.youtube
                linkedin = response.response!!.linkedin
                facebook = response.response!!.facebook
                instagram = response.response!!.instagram
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, state.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }
    }

    /**
     * Only the first element of response is read; an empty list throws. "Yes" is matched
     * case-sensitively. Each greeting marks its own flag true and re-saves the other flag
     * unchanged; the !! throws if that flag is null. A greeting whose flag is already true is not
     * due again. With no greeting due, the flags stay as they
     * are and the startup media is requested directly. Otherwise the greeting's close button
     * requests it.
     */
    private val anniversaryStatusObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.ValidationCheck,
            is Resource.ValidationError,
            is Resource.NoInternetError1 -> {
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val response = status.data as CheckAnniversaryResponse
                // Example: birthdate "Yes", marriage_anniversary "No" and a greetings flag of
                // false skip this branch and take the next one, which shows the "birthdate"
                // greeting.
                if (response.response!![0]!!.birthdate == "Yes" && response.response!![0]!!.marriage_anniversary == "Yes" &&
                    PreferenceHelper.isGreetingsChecked == false && PreferenceHelper.isAnniverseryGreetingsChecked == false) {
                    PreferenceHelper.saveGreetingsChecked(true)
                    PreferenceHelper.saveAnniverseryGreetingsChecked(true)
                    greetingsDialog(
                        "birthdateandanniversary",
                        true,
                        response.response!![0]!!.name)
                } else if (response.response!![0]!!.birthdate == "Yes" && PreferenceHelper.isGreetingsChecked == false) {
                    PreferenceHelper.saveGreetingsChecked(true)
                    PreferenceHelper.saveAnniverseryGreetingsChecked(PreferenceHelper.isAnniverseryGreetingsChecked!!)

                    greetingsDialog("birthdate", true, response.response!![0]!!.name)
                } else if (response.response!![0]!!.marriage_anniversary == "Yes" && PreferenceHelper.isAnniverseryGreetingsChecked == false) {
                    PreferenceHelper.saveGreetingsChecked(PreferenceHelper.isGreetingsChecked!!)
                    PreferenceHelper.saveAnniverseryGreetingsChecked(true)

                    greetingsDialog("anniversary", true, response.response!![0]!!.name)
                } else {
                    firstTimeVideoPlay()
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }
    }
    /**
     * Loading shows or hides the progress dialog according to isLoadingShow. Success shows the
     * media only when the stored URL is empty or differs from the new one, and stores the new URL
     * first. Example: with "" stored and new URL A, A is shown and stored; a later response with A
     * shows nothing; a response with B then shows B.
     */
    private val firstTimeVideoPlayObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.ValidationCheck -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean, so a non-Boolean value throws
                // ClassCastException.
                if (status.isLoadingShow as Boolean)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            is Resource.Success -> {
                val response = status.data as StartUpVideoResponse
                // An empty list shows nothing; only the first entry is used.
                if (response.response!!.isNotEmpty()) {
                    val responseObj: StartVideoResponseData = response.response!![0]!!
                    val type = responseObj.type
                    val url = responseObj.video_url
                    // The played flag is set even when the URL matches and nothing is shown.
                    PreferenceHelper.saveFirstTimeVideoPlayed(true)
                    // The !! throws if getFirstTimeVideoUrl returns null.
                    if (PreferenceHelper.getFirstTimeVideoUrl()!!.isEmpty()) {
                        PreferenceHelper.saveFirstTimeVideoUrl(url)
                        // Types other than "image", "gif" or "video" still store the URL but open
                        // nothing.
                        when (type) {
                            "image", "gif" -> {
                                openImageViewDialog(url)
                            }
                            "video" -> {
                                // Any URL containing "youtube" is played by its video_id in the
                                // YouTube dialog, not by the URL itself.
                                if (url.contains("youtube"))
                                    openVideoInYoutubePlayer(responseObj.video_id)
                                else
                                    openVideoInVideoPlayer(url)
                            }
                        }
                    } else if (!PreferenceHelper.getFirstTimeVideoUrl().equals(url)) {
                        PreferenceHelper.saveFirstTimeVideoUrl(url)

                        when (type) {
                            "image", "gif" -> {
                                openImageViewDialog(url)
                            }
                            "video" -> {
                                if (url.contains("youtube"))
                                    openVideoInYoutubePlayer(responseObj.video_id)
                                else
                                    openVideoInVideoPlayer(url)
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }

    }

    /**
     * Shows a dialog that cannot be cancelled and plays videoUrl in BetterVideoPlayer. Only the
     * close button dismisses it, and the button then reruns anniversaryCheck when either greeting
     * flag is still false, so a greeting can follow the media.
     */
    fun openVideoInVideoPlayer(videoUrl: String) {
        val builder = AlertDialog.Builder(this, R.style.StartUpVideoDialog)
        val viewGroup: ViewGroup = this.findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_video_view, viewGroup, false)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)

        val betterVideoPlayer = dialogView.findViewById<BetterVideoPlayer>(R.id.videoPlayer)
        val btnCancel = dialogView.findViewById<AppCompatImageView>(R.id.btnClosePlayer)

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
            if (PreferenceHelper.isGreetingsChecked == false || PreferenceHelper.isAnniverseryGreetingsChecked == false)
                anniversaryCheck()
        }
        val uri = Uri.parse(videoUrl)
        try {
            // An IOException from the source is logged, and the dialog still opens.
            betterVideoPlayer.setSource(uri)
            betterVideoPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        alertDialog.show()
    }

    /**
     * Same structure as openVideoInVideoPlayer, but it plays a YouTube video by id through
     * YouTubePlayerView.
     */
    fun openVideoInYoutubePlayer(videoid: String) {
        val builder = AlertDialog.Builder(this, R.style.StartUpVideoDialog)
        val viewGroup: ViewGroup = this.findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_daily_youtube_video, viewGroup, false)
        builder.setView(dialogView)
        // The builder's setCancelable(true) is overridden by setCancelable(false) on the created
        // dialog below, so the back button does not close it.
        builder.setCancelable(true)

        val alertDialog = builder.create()

        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)

        val youTubePlayerView = dialogView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        // Registering the player view as a lifecycle observer ties it to this activity's
        // lifecycle, so the library can pause and release it along with the activity.
        lifecycle.addObserver(youTubePlayerView)
        val btnCancel = dialogView.findViewById<AppCompatImageView>(R.id.btnClosePlayer)

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
            youTubePlayer?.pause()
            if (PreferenceHelper.isGreetingsChecked == false || PreferenceHelper.isAnniverseryGreetingsChecked == false)
                anniversaryCheck()
        }
        // The player is stored when ready so the close button can pause it; if the dialog closes
        // before any player was ever ready, the ?. call does nothing.
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                youTubePlayer = initializedYouTubePlayer
                youTubePlayer!!.loadVideo(videoid, 0F)
                youTubePlayer!!.play()
            }
        })

        alertDialog.show()
    }

    /**
     * Loads the image or GIF URL with Glide into a cancelable dialog; closing it only dismisses
     * and starts no further step.
     */
    private fun openImageViewDialog(imageUrl: String) {
        val builder = AlertDialog.Builder(this, R.style.StartUpVideoDialog)
        val viewGroup: ViewGroup = this.findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_daily_image, viewGroup, false)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()

        val ivDailyStartup = dialogView.findViewById<ImageView>(R.id.iv_daily_startup)
        Glide.with(this).load(imageUrl).into(ivDailyStartup)
        val btnCancel = dialogView.findViewById<AppCompatImageView>(R.id.btn_close_player)
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Success sets the cart badge from reward_qty: a null value or "0" hides it, and any other
     * value is saved as the cart quantity and shown. Example: "3" saves "3" and shows 3; "0" hides
     * the badge without saving anything.
     */
    private val rewardObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.ValidationCheck,
            is Resource.ValidationError,
            is Resource.NoInternetError1 -> {
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val response = status.data as RewardResponse
                if (response.response!!.reward_qty != null) {
                    if (response.response!!.reward_qty == "0") {
                        findViewById<TextView>(R.id.tvMyCartBadge).hideView()
                    } else {
                        PreferenceHelper.saveCartQty(response.response!!.reward_qty)
                        val str = response.response!!.reward_qty
                        findViewById<TextView>(R.id.tvMyCartBadge).showView()
                        findViewById<TextView>(R.id.tvMyCartBadge).text = str
                    }
                } else {
                    findViewById<TextView>(R.id.tvMyCartBadge).hideView()
                }

            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }

    }
    /**
     * Success clears the stored user, sends an update broadcast to the ScanBarcodeWidget
     * instances, opens login and finishes every activity in this task, so Back cannot return to
     * the dashboard.
     */
    private val logoutObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.ValidationCheck,
            is Resource.ValidationError,
            is Resource.NoInternetError1 -> {
            }
            is Resource.Loading -> {
                if (status.isLoadingShow as Boolean)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            is Resource.Success -> {
                hideProgressDialog()
                PreferenceHelper.resetUserObject()
                // The ids of all placed ScanBarcodeWidget instances go into EXTRA_APPWIDGET_IDS,
                // so every placed widget is named in the update broadcast.
                val intent = Intent(this, ScanBarcodeWidget::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(
                        ComponentName(
                            application, ScanBarcodeWidget::class.java
                        )
                    )
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)
                LoginActivity.startActivity(this)
                finishAffinity()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }
    }

    /**
     * Selects the scan tab, loads DashboardFragment, then applies the role rules. A technician
     * loses the agreement item and the second bonus item. A dealer and every other role keep the
     * agreement item, lose the first bonus item and the outlet tab, and see the second bonus item
     * titled "Bonus". Roles are compared as exact strings, so "Dealer" takes the last branch.
     */
    private fun hideMenuItem() {
        navigationView = findViewById(R.id.mainNavview)
        bottom_naviagationView = findViewById(R.id.bottomNavigation)
        val navMenuView = navigationView.menu
        val bottomMenuView = bottom_naviagationView.menu

        findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.nav_bt_scan).setChecked(true)
        if (PreferenceHelper.getUserRole() != "technician" &&
            (PreferenceHelper.getUserDetailsObject()?.branch_name == "Lexpure" ||
                    PreferenceHelper.getUserDetailsObject()?.branch_name == "Cruze")
        )
            setSelectedFragment(DashboardFragment.newInstance())
        else
            setSelectedFragment(DashboardFragment.newInstance())

        if (PreferenceHelper.getUserRole() == "technician") {
            navMenuView.findItem(R.id.nav_aggrement).setVisible(false)
            navMenuView.findItem(R.id.nav_bonus1).setVisible(false)
        } else if (PreferenceHelper.getUserRole() == "dealer") {
            navMenuView.findItem(R.id.nav_aggrement).setVisible(true)
            navMenuView.findItem(R.id.nav_bonus).setVisible(false)
            bottomMenuView.findItem(R.id.nav_bt_outlate).setVisible(false)
            navMenuView.findItem(R.id.nav_bonus1).setTitle("Bonus")
        } else {
            navMenuView.findItem(R.id.nav_aggrement).setVisible(true)
            navMenuView.findItem(R.id.nav_bonus).setVisible(false)
            navMenuView.findItem(R.id.nav_bonus1).setTitle("Bonus")
            bottomMenuView.findItem(R.id.nav_bt_outlate).setVisible(false)
        }

    }

    /**
     * Draws name in upper case onto a mutable copy of the given drawable and sets the result on
     * the image view; x and y are parsed with toFloat, so a non-numeric string throws
     * NumberFormatException.
     */
    private fun getImageCoordinate(
        lexcrubirthdayimage: Int,
        x: String,
        y: String,
        name: String,
        textColor: Int,
        iv_daily_startup: ImageView
    ) {
        val options = BitmapFactory.Options()
        // inScaled false keeps the bitmap at the drawable's own pixel size, so x and y refer to
        // those pixels whatever the screen density.
        options.inScaled = false

        val bmp = BitmapFactory.decodeResource(resources, lexcrubirthdayimage, options)
        val config = bmp.config
        // A mutable copy is needed because Canvas draws only into a mutable bitmap; ARGB_8888 is
        // used when the decoded config is null.
        val bitmap = bmp.copy(config ?: Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bmp, 0f, 0f, null)
        val textPaint = Paint()

        textPaint.alpha = 90
        textPaint.textSize = 25f
        textPaint.color = ContextCompat.getColor(this, textColor)
        textPaint.typeface = Typeface.create(R.font.montserrat_bold.toString(), Typeface.BOLD)


        val textBounds = Rect()
        textPaint.getFontMetrics(Paint.FontMetrics())
        name.toUpperCase().let { textPaint.getTextBounds(it, 0, it.length, textBounds) }

        val textWidth = textBounds.width()


        // x is the horizontal centre of the text and y its baseline: with x "217" and a text width
        // of 121, drawing starts at 217 - 60 = 157, because textWidth / 2 is integer division.
        canvas.drawText(name.toUpperCase(),(x.toFloat() - (textWidth / 2)), y.toFloat(), textPaint)
        iv_daily_startup.setImageBitmap(bitmap)
    }

    /**
     * Picks the image and text position from from: "birthdateandanniversary" or "birthdate" with
     * flag true use the birthday image, with text at 217, 541; any other case, including flag
     * false, uses the anniversary image at 225, 422.
     */
    private fun greetingsDialog(from: String, flag: Boolean, name: String) {
        val builder = AlertDialog.Builder(this, R.style.StartUpVideoDialog)
        val dialogView: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_daily_image, null, false)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        val iv_daily_startup = dialogView.findViewById<ImageView>(R.id.iv_daily_startup)

        if (from == "birthdateandanniversary" && flag) {
            getImageCoordinate(
                R.drawable.norlavel_birhtday,
                "217", "541",
                name,
                R.color.birthdaycolor,
                iv_daily_startup
            )
        } else if (from == "birthdate" && flag) {
            getImageCoordinate(
                R.drawable.norlavel_birhtday,
                "217", "541",
                name,
                R.color.birthdaycolor,
                iv_daily_startup
            )
        } else {
            getImageCoordinate(
                R.drawable.norlavel_anniversary,
                "225", "422",
                name,
                R.color.anniversarycolor,
                iv_daily_startup
            )
        }
        // The close button requests the startup media before dismissing, so closing with it
        // continues the chain to firstTimeVideoPlay.
        val btnCancel = dialogView.findViewById<AppCompatImageView>(R.id.btn_close_player)
        btnCancel.setOnClickListener {
            firstTimeVideoPlay()
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Every resume refreshes the cart badge and asks the server for the current maintenance and
     * lock state.
     */
    override fun onResume() {
        super.onResume()
        callDashboardRewaredApi()
        viewModel.checkMaintenance("app_down", PreferenceHelper.getUserId())
    }

    /**
     * When maintenance is "Working", a user_lock of "Lock" shows a dialog whose callback logs out.
     * Any other maintenance value becomes the dialog message, but only when user_lock is "Unlock".
     * Example: "Working" with "Lock" leads to logout; "Upgrading" with "Unlock" shows "Upgrading";
     * "Upgrading" with "Lock" shows nothing.
     */
    private val maintenanceObserver = Observer<Any?> { status ->
        when (status) {
            is Resource.NoInternetError1,
            is Resource.ValidationError -> {}
            is Resource.ValidationCheck -> {
            }
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                val response = status.data as MaintenanceResponse
                hideProgressDialog()
                if (response.response!!.maintenance == "Working") {
                    // The comparison is exact, so a lower-case "lock" does not trigger the lock
                    // dialog.
                    if (response.response!!.user_lock.equals("Lock"))
                        CommonUtils.showOkDialogWithCallback(
                            this, resources.getString(R.string.user_lock_lbl),
                            resources
                                .getString(R.string.user_lock_desc), false
                        ) { logout() }
                } else {
                    if (response.response!!.user_lock.equals("Unlock"))
                        CommonUtils.showOkDialog(
                            this, resources.getString(R.string.maintenance_lbl),
                            response.response!!.maintenance, true
                        )
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, status.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }
    }

}
