/*
 * Runs a screen where a logged-in user scans a product code and sees its warranty state. Dealers
 * and retailers can then extend the warranty or accept a transfer or replacement. Tapping scan
 * first asks the view model for maintenance status, and maintenanceObserver decides whether to log
 * out, show a maintenance notice or open the ZXing scanner. The scan comes back through
 * onActivityResult and is cleaned and posted as a warranty check; checkWarrantyObserver then picks
 * a dialog from the user role and the response flags. The dialog buttons start the follow-up
 * requests, which all reuse the qrCodeValue, transUserId and faultList fields set earlier, and
 * each result arrives on one of the LiveData observers registered in addObserver.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.zxing.integration.android.IntentIntegrator
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanCheckWarrentyExtendResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.drawer.adapter.FaultListAdapter

import kotlin.reflect.KClass

/**
 * Every network result reaches this activity as a Resource value on a LiveData observer. Nothing
 * is returned directly from the view model calls, so each request method here only builds a
 * parameter map, and the matching observer does the UI work.
 */
class CheckWarrentyActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    /**
     * These four lateinit views and the two text or layout fields below belong to the accept
     * dialog. They are assigned only inside showAcceptApproveWarrantyDialog and reassigned each
     * time that dialog opens, so they always point at the most recently built dialog.
     */
    lateinit var btnApproveNext: RelativeLayout
    lateinit var btnApproveSubmit: RelativeLayout
    lateinit var btnNext: RelativeLayout
    lateinit var btnSubmit: RelativeLayout

    lateinit var llTechView: LinearLayout
    lateinit var tvName: TextView
    lateinit var tvTechName: TextView
    /**
     * Set to true just before a technician lookup is requested from the accept dialog.
     */
    var isFromAppoval = false
    var qrCodeValue = ""
    /**
     * Filled from the first user in a successful lookup response. Until a lookup succeeds they
     * stay empty, and the accept requests send whatever value is here at that moment.
     */
    var transUserId = ""
    var transUserName = ""
    /**
     * Set to "checkValidity" whenever a scan is started from the transfer dialog's scan buttons.
     */
    var scanType = ""

    private val SHOWCASE_ID = "checkwarranty_dashboard"
    /**
     * Every successful warranty response is appended here with addAll, and nothing in this class
     * clears it, so it grows with each scan during the activity's life.
     */
    private var list = ArrayList<CheckWarrentyResponseResult>()
    /**
     * Filled once by faultListObserver after init requests the list. The same list object is later
     * handed to FaultListAdapter, so if the accept dialog opens before the list has loaded, its
     * spinner starts empty.
     */
    private var faultList = ArrayList<FaultResponseResult>()

    override fun getLayout(): Int {
        return R.layout.activity_check_warrenty
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    /**
     * Called by the base activity during setup. It shows the back icon, hides the cart, starts the
     * scan-line sweep and requests the fault list early so the spinner has data by the time an
     * accept dialog is built.
     */
    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        val lineView = findViewById<View>(R.id.viewScannerLine)
        setAnimation(lineView)
        faultList()
        // The guide is shown only while the stored flag is false, so it appears on the first visit
        // only.
        if (PreferenceHelper.isWarrantyUserGuideVisited == false) {
            userGuideCheckWarranty()
        }
    }

    /**
     * Saves the visited flag before showing the overlay, so even if the overlay is dismissed or
     * the activity is torn down mid-guide, it will not appear again.
     */
    private fun userGuideCheckWarranty() {
        PreferenceHelper.saveWarrantyUserGuideVisited(true)
        // Highlights the scan button with the guide title and description; tapping outside the
        // circle dismisses it because cancelable is true.
        TapTargetView.showFor(this,
            TapTarget.forView(findViewById(R.id.btnScan), resources.getString(R.string.user_guide_warranty_title), resources.getString(R.string.user_guide_warranty_desciption))
                .outerCircleColor(R.color.black_transparent)      // Specify a color for the outer circle
                .targetCircleColor(R.color.light_blue_50)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.white)      // Specify the color of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                .textColor(R.color.white)            // Specify a color for both the title and description text
                .textTypeface(Typeface.DEFAULT)     // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a shadow behind the target
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(60),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                // Only defers to the library's default handling, so nothing else happens when the
                // guide closes.
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                }
            })

    }

    /**
     * Binds all nine result streams to this activity's lifecycle. Each observer is a val, so
     * removeObserver below can hand the identical instance back; a fresh lambda there would remove
     * nothing.
     */
    override fun addObserver() {
        viewModel.faultListStatus.observe(this, faultListObserver)
        viewModel.warrantyStatus.observe(this, checkWarrantyObserver)
        viewModel.postUserDetailStatus.observe(this, userDetailObserver)
        viewModel.userReplacementRequestStatus.observe(this, userReplacementObserver)
        viewModel.dealerWarrentyExtendStatus.observe(this, dealerWarrantyExtendedObserver)
        viewModel.dealerReplacementAcceptStatus.observe(this, dealerReplacementAcceptObserver)
        viewModel.replacementUpdateStatus.observe(this, dealerExtendedWarrantyReplacementAcceptObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)
    }

    /**
     * Mirrors addObserver one for one. Any stream added there must also be removed here, with the
     * same observer property.
     */
    override fun removeObserver() {
        viewModel.faultListStatus.removeObserver(faultListObserver)
        viewModel.warrantyStatus.removeObserver(checkWarrantyObserver)
        viewModel.postUserDetailStatus.removeObserver(userDetailObserver)
        viewModel.userReplacementRequestStatus.removeObserver(userReplacementObserver)
        viewModel.dealerWarrentyExtendStatus.removeObserver(dealerWarrantyExtendedObserver)
        viewModel.dealerReplacementAcceptStatus.removeObserver(dealerReplacementAcceptObserver)
        viewModel.replacementUpdateStatus.removeObserver(dealerExtendedWarrantyReplacementAcceptObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
    }

    /**
     * Only the back icon and the main scan button are wired here. The dialog buttons get their
     * listeners inside the methods that build each dialog.
     */
    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btnScan).setOnClickListener(this)
    }

    /**
     * Receives the ZXing scanner result. parseActivityResult returns null for request codes that
     * are not the scanner's. A cancelled scan has null contents and falls through without a
     * request or a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null && result.getContents() != null) {
            if (intent != null) {
                var qrCode = result!!.getContents()
                // Matches any character that is not an ASCII letter or digit, so replace with ""
                // strips spaces, slashes, dashes and dots.
                val regex = Regex("[^A-Za-z0-9]")
                if (qrCode != null && !qrCode.equals("")) {
                    if (qrCode.contains("http://")) {
                        qrCodeValue = qrCode.replace("http://", "")
                        qrCode = regex.replace(qrCodeValue, "")
                    } else {
                        qrCodeValue = qrCode
                        qrCode = regex.replace(qrCode, "")
                    }
                    Log.e("QR Code", qrCodeValue)
                    Log.e("Res Qrcode", result!!.contents.toString())
                    // The warranty check receives the stripped code; qrCodeValue keeps the form
                    // used by later requests.
                    postCheckWarrenty(qrCode)
                } else {
                    // Reached when the scanner returns an empty string.
                    showToast(this, "Invalid QrCode", "error")
                }
            }
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Moves the view down from its own position by one full parent height (RELATIVE_TO_PARENT 1f)
     * over 2000 ms. Linear speed with REVERSE and INFINITE repeat makes it sweep down and back up
     * forever, like a scanner line.
     */
    fun setAnimation(mView: View) {
        val mAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 1f
        )
        mAnimation.duration = 2000
        mAnimation.repeatCount = TranslateAnimation.INFINITE
        mAnimation.repeatMode = Animation.REVERSE
        mAnimation.interpolator = LinearInterpolator()
        mView.startAnimation(mAnimation)
    }

    /**
     * The role only changes the prompt text; both prompts accept every barcode and QR format.
     * getUserDetailsObject()!! throws if no user is stored. The result comes back through
     * onActivityResult.
     */
    private fun startQRScanner() {
        val promptStr = if (PreferenceHelper.getUserDetailsObject()!!.role == "technician") {
            resources.getString(R.string.scan_qr_code)
        } else {
            resources.getString(R.string.scan_barcode)
        }
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt(promptStr)
        integrator.setOrientationLocked(true)
        // Camera 0 is the first camera the device lists.
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()
    }

    /**
     * The scan button does not open the scanner itself. It first requests the maintenance status,
     * and maintenanceObserver opens the scanner only when the service reports "Working" and the
     * user is not locked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBackMenu -> {
                finish()
            }
            R.id.btnScan -> {
                viewModel.checkMaintenance("scanning")
            }
        }
    }

    /**
     * Handles the result of the maintenance check started by the scan button. There is no Loading
     * branch here, so this observer only ever hides the progress dialog.
     */
    private val maintenanceObserver = Observer<Any> { it ->
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val successResource = it.data as MaintenanceResponse
                hideProgressDialog()
                // Exactly "Working" lets the user continue. Any other value is shown to the user
                // as the maintenance message text.
                if (successResource.response!!.maintenance.equals("Working")) {
                    if (successResource.response!!.user_lock.equals("Lock")) {
                        val title = resources.getString(R.string.user_lock_lbl)
                        val message = resources.getString(R.string.user_lock_desc)
                        // The lock dialog is not cancellable, and its OK callback starts the
                        // logout request, so a locked user cannot reach the scanner.
                        CommonUtils.showOkDialogWithCallback(this, title, message, false) {
                            logout()
                        }
                    } else {
                        startQRScanner()
                    }
                } else {
                    val title = resources.getString(R.string.maintenance_lbl)
                    CommonUtils.showOkDialog(this, title, successResource.response!!.maintenance.toString(), true)
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * After a successful logout, it clears the stored user and sends an update broadcast to every
     * placed ScanBarcodeWidget so home-screen widgets redraw. It then opens login, and
     * finishAffinity closes every activity in this task so back cannot return to a logged-in
     * screen.
     */
    private val logoutObserver = Observer<Any> { it ->
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                hideProgressDialog()
                PreferenceHelper.resetUserObject()
                val intent = Intent(this, ScanBarcodeWidget::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids = AppWidgetManager.getInstance(application).getAppWidgetIds(ComponentName(application, ScanBarcodeWidget::class.java))
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)
                LoginActivity.startActivity(this)
                finishAffinity()
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) showProgressDialog(this) else hideProgressDialog()
            }
        }
    }

    /**
     * Sends the stored user id; the result arrives on logoutObserver.
     */
    fun logout() {
        val params: HashMap<String, String> = HashMap()
        params["user_id"] = PreferenceHelper.getUserId()
        viewModel.logout(params)
    }


    /**
     * Only a Success adds data. Error cases just hide progress, and faultList stays as it was,
     * possibly empty.
     */
    private val faultListObserver = Observer<Any> {
        when (it) {
            is Resource.ErrorWarrenty -> {
                hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val successResource = it.data as FaultResponse
                // A null response list leaves faultList unchanged. A non-null one is appended, so
                // a second delivery would add the same faults again.
                successResource.response?.let { it1 ->
                    faultList.addAll(it1)
                    println("Alex>> $faultList")
                }
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    private fun faultList() {
        viewModel.faultList()
    }

    /**
     * Every check from this screen is sent with scan_type "product", together with the current
     * user id.
     */
    private fun postCheckWarrenty(qrCode: String) {
        val params: HashMap<String, String> = HashMap()
        params["qrcode"] = qrCode
        params["user_id"] = PreferenceHelper.getUserId()
        params["scan_type"] = "product"
        println("Alex >> " + params)
        viewModel.checkWarrenty(params)
    }

    /**
     * Handles the warranty check result. ErrorWarrenty carries a full CheckWarrentyResponse in
     * data, so the server's status and message can still be shown.
     */
    private val checkWarrantyObserver = Observer<Any> {
        when (it) {
            is Resource.ErrorWarrenty -> {
                hideProgressDialog()
                val errorResource = it.data as CheckWarrentyResponse
                // Status 150 gets its own handling. Dealers and retailers get the transfer dialog
                // in "extendwarranty" mode with an empty product name, so the product block is
                // hidden. Other roles get the sorry dialog. Any other status shows the server's
                // message in an alert.
                if (errorResource.status == 150) {
                    if ((PreferenceHelper.getUserRole() == "dealer") || (PreferenceHelper.getUserRole() == "retailer")) {
                        val message = "This Product has no warranty Company and Dealer Warranty doesn't exist...!"
                        showWarrentyTransferAllowDialog(this, resources.getString(R.string.success_title), message, "", "", "extendwarranty")
                    } else {
                        val title = resources.getString(R.string.sorry_title)
                        val message = resources.getString(R.string.err_sorry_title)
                        showWarrantyDataDialog(this, title, message, "")
                    }
                } else {
                    val title = resources.getString(R.string.alert)
                    CommonUtils.showOkDialog(this, title, errorResource!!.message.toString(), false)
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                // Success requires a non-null, non-empty response list; response!! and [0] throw
                // otherwise. Only the first result drives the dialog, although all of them are
                // appended to list.
                val successResource = it.data as CheckWarrentyResponse
                list.addAll(successResource.response!!)
                val value = successResource.response!![0]
                if ((PreferenceHelper.getUserRole() == "dealer") || (PreferenceHelper.getUserRole() == "retailer")) {
                    /** Dealer or retailer warranty handling */
                    val productName = value.productname
                    // The dealer branches are tested in order. If the company warranty is
                    // displayed and transferable, the company message is followed by every dealer
                    // message joined with no separator, and "transferredMeYes" shows the accept
                    // row. If it is displayed but not transferable, "extendwarranty" shows the
                    // extend field. In any case where either flag is not exactly "no", nothing is
                    // shown.
                    if (value?.companywarranty?.needtodisplay == "yes" && value?.companywarranty?.companytransferallow == "yes") {
                        var msg = ""
                        if (value.dealerarr != null && !value.dealerarr!!.isEmpty()) {
                            for ((_, dealer) in value.dealerarr!!.withIndex()) {
                                msg = msg + dealer.msg
                            }
                        }
                        val d = "${value.companywarranty?.msg}\n$msg"
                        showWarrentyTransferAllowDialog(this, resources.getString(R.string.success_title), d, productName, qrCodeValue, "transferredMeYes")
                    } else if (value?.companywarranty?.needtodisplay == "yes" && value?.companywarranty?.companytransferallow == "no") {
                        showWarrentyTransferAllowDialog(this, resources.getString(R.string.success_title), value.companywarranty?.msg!!, productName, qrCodeValue, "extendwarranty")
                    } else if (!value?.companywarranty?.needtodisplay.equals("no") || !value?.companywarranty?.companytransferallow.equals("no")) {

                    } else if (value?.dealerarr == null || value?.dealerarr?.isEmpty() ?: true) {

                    } else {
                        var msg = ""
                        var replyStatus = false
                        // replyStatus is overwritten on each pass, so only the last dealer's
                        // accepttransfer decides the mode. With dealers ["no","yes"] it ends true
                        // and opens "canAcceptEextendWarranty"; with ["yes","no"] it ends false
                        // and opens "canExtendWarranty". Each dealer message is followed by a
                        // blank line.
                        for ((_, dealer) in value?.dealerarr?.withIndex()!!) {
                            replyStatus = dealer.accepttransfer != "no"
                            msg = msg + dealer?.msg + '\n' + '\n'
                        }
                        if (replyStatus) {
                            Log.e("Alex", "dealer can extend warranty also accept")
                            msg = "There is no company warranty but " + msg
                            showWarrentyTransferAllowDialog(this, resources.getString(R.string.success_title), msg, value.productname, qrCodeValue, "canAcceptEextendWarranty")
                        } else {
                            Log.e("Alex", "dealer can extend warranty")
                            msg = "There is no company warranty but " + msg
                            showWarrentyTransferAllowDialog(this, resources.getString(R.string.success_title), msg, value.productname, qrCodeValue, "canExtendWarranty")
                        }
                    }

                } else {
                    // For every role other than dealer and retailer, a read-only dialog is shown.
                    // Dealer messages are gathered first, each followed by a blank line, for use
                    // when the company warranty is not displayed.
                    val productName = value.productname
                    var msg = ""
                    if (value.dealerarr != null) {
                        if (!value.dealerarr!!.isEmpty()) {
                            for ((_, dealer) in value.dealerarr!!.withIndex()) {
                                msg = msg + dealer.msg + "\n\n"
                            }
                        }
                    }
                    // A missing `companywarranty` goes to the dealer messages. On a present one, a
                    // null flag counts as "not no", and the `msg!!` on the next line throws if its
                    // message is null.
                    if (value?.companywarranty != null && value?.companywarranty?.needtodisplay != "no") {
                        val message: String = value.companywarranty?.msg!!
                        val title = resources.getString(R.string.success_title)
                        showWarrantyDataDialog(this, title, message, productName)
                    } else {
                        // Example: two dealers with messages "A" and "B" give "There is no company
                        // warranty but A\n\nB\n\n".
                        msg = "There is no company warranty but " + msg
                        val title = resources.getString(R.string.success_title)
                        showWarrantyDataDialog(this, title, msg, productName)
                    }
                }
            }
            is Resource.Loading -> {
                // isLoadingShow!! throws if the Loading value carries no flag. True shows the
                // shared progress dialog, and false hides it.
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                    Log.d("loading", "1")
                } else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Handles the technician lookup started by the accept dialog's Next button. getUserName is
     * called only from there, so the lateinit view fields are already assigned when this runs.
     * response!![0] throws on a null or empty result, and only the first match is used.
     */
    private val userDetailObserver = Observer<Any> {
        when (it) {
            is Resource.ErrorWarrenty -> {
                hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val successResource = it.data as CartPickUpUserDetailsResponse
                transUserId = successResource.response!![0].user_id
                transUserName = successResource.response!![0].name
                tvTechName.text = transUserName
                // Shows the found name and swaps Next for Submit, which turns the accept dialog
                // into its confirm step.
                llTechView.showView()
                tvTechName.showView()
                btnApproveNext.hideView()
                btnApproveSubmit.showView()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }
    /**
     * Shows a toast for ErrorWarrenty, hides progress on Error and changes nothing on Success.
     */
    private val userReplacementObserver = Observer<Any> {
        when (it) {
            is Resource.ErrorWarrenty -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Error -> {
                hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                    Log.d("loading", "1")
                } else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Handles the result of dealerReplacementAccept ("transferredMeYes" flow). On success it shows
     * the fixed acceptance message; the server text is not used.
     */
    private val dealerReplacementAcceptObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                CommonUtils.showOkDialog(this, resources.getString(R.string.success_title), resources.getString(R.string.replacement_accept_success_msg), false)
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Handles the result of dealerExtendedWarrantyAccept, which is posted through
     * replacementUpdateStatus, and shows the same acceptance message as the replacement flow.
     */
    private val dealerExtendedWarrantyReplacementAcceptObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                CommonUtils.showOkDialog(this, resources.getString(R.string.success_title), resources.getString(R.string.replacement_accept_success_msg), false)
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Handles the result of dealerExtendWarranty and shows the server's own message under the app
     * name.
     */
    private val dealerWarrantyExtendedObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val successResource = it.data as DealerScanCheckWarrentyExtendResponse
                CommonUtils.showOkDialog(this, resources.getString(R.string.app_name), successResource.message, false)
            }
            is Resource.Loading -> {
                if (it.isLoadingShow!!) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Builds the dealer dialog for the mode named in action. "extendwarranty" and
     * "canExtendWarranty" show the extend field with its button and a standalone scan button.
     * "canAcceptEextendWarranty" and "transferredMeYes" show the extend field plus the accept and
     * scan row, with the standalone scan hidden. "technicianExtendWarranty" and any other value
     * keep the layout's default visibility.
     */
    fun showWarrentyTransferAllowDialog(context: Context, title: String, description: String, productName: String, productCode: String, action: String) {
        val mDialog = Dialog(context, R.style.MyDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_dealer_warrenty_extend)
        mDialog.setCancelable(true)
        val edtDealerExtendWarrenty = mDialog.findViewById<AppCompatEditText>(R.id.edtDealerExtendWarrenty)
        val tvTitle = mDialog.findViewById<TextView>(R.id.tvTitle)
        val tvProductName = mDialog.findViewById<TextView>(R.id.tvProductName)
        val tvDescription = mDialog.findViewById<TextView>(R.id.tvDescription)
        val llExtendWarrenty = mDialog.findViewById<LinearLayout>(R.id.llExtendWarrenty)
        val llProductView = mDialog.findViewById<LinearLayout>(R.id.llProductView)
        val llAcceptScanView = mDialog.findViewById<LinearLayout>(R.id.llAcceptScanView)
        val btnHome = mDialog.findViewById<RelativeLayout>(R.id.btnHome)
        val btnExtendWarranty = mDialog.findViewById<RelativeLayout>(R.id.btnExtendWarranty)
        val btnAccept = mDialog.findViewById<RelativeLayout>(R.id.btnAccept)
        val btnScan = mDialog.findViewById<RelativeLayout>(R.id.btnScan)
        val btnScanMain = mDialog.findViewById<RelativeLayout>(R.id.btnScanMain)
        tvTitle.text = title
        tvDescription.text = description
        // An empty product name hides the whole product block; the status-150 path passes "" for
        // this reason.
        if (productName.isEmpty()) {
            llProductView.hideView()
        } else {
            llProductView.showView()
        }
        tvProductName.text = productName
        if (action == "technicianExtendWarranty") {

        } else if (action == "extendwarranty" || action == "canExtendWarranty") {
            llExtendWarrenty.showView()
            llAcceptScanView.hideView()
            btnExtendWarranty.showView()
            btnScanMain.showView()
        } else if (action == "canAcceptEextendWarranty" || action == "transferredMeYes") {
            llExtendWarrenty.showView()
            llAcceptScanView.showView()
            btnScanMain.hideView()
        }
        // Home closes this screen before opening the dashboard, so back from the dashboard does
        // not return here.
        btnHome.setOnClickListener {
            mDialog.dismiss()
            finish()
            ActivityDashboard.startActivity(this)
        }
        // Both scan buttons restart the scanner directly, skipping the maintenance and lock check
        // that the main scan button goes through.
        btnScan.setOnClickListener {
            mDialog.dismiss()
            scanType = "checkValidity"
            startQRScanner()
        }
        btnScanMain.setOnClickListener {
            mDialog.dismiss()
            scanType = "checkValidity"
            startQRScanner()
        }
        btnExtendWarranty.setOnClickListener {
            // Empty input marks the field and keeps the dialog open. Any non-empty text is sent
            // unchanged as the extension value, without a numeric check.
            if (edtDealerExtendWarrenty.getValue().length == 0) {
                edtDealerExtendWarrenty.setErrorAndFocus(resources.getString(R.string.err_enter_extend_warranty))
            } else {
                mDialog.dismiss()
                dealerExtendWarranty(edtDealerExtendWarrenty.getValue())
            }
        }
        // Passes the action on so the second dialog's Submit knows which accept request to send.
        btnAccept.setOnClickListener {
            mDialog.dismiss()
            showAcceptApproveWarrantyDialog(context, action)
        }
        mDialog.show()
    }

    /**
     * A two-step accept dialog. Next checks the technician's mobile number and requests a lookup.
     * userDetailObserver then shows the name and replaces Next with Submit, and Submit sends the
     * request chosen by action.
     */
    fun showAcceptApproveWarrantyDialog(context: Context, action: String) {
        val mDialog = Dialog(context, R.style.MyDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_dealer_accept_approval_alert)
        mDialog.setCancelable(true)
        val edtTechNumber = mDialog.findViewById<AppCompatEditText>(R.id.edtTechNumber)
        val spFault = mDialog.findViewById<AppCompatSpinner>(R.id.spFault)
        // Stored in the activity's fields rather than locals so userDetailObserver, which runs
        // outside this method, can update this dialog.
        tvTechName = mDialog.findViewById(R.id.tvTechName)
        llTechView = mDialog.findViewById<LinearLayout>(R.id.llTechView)
        btnApproveNext = mDialog.findViewById<RelativeLayout>(R.id.btnApproveNext)
        btnApproveSubmit = mDialog.findViewById<RelativeLayout>(R.id.btnApproveSubmit)
        // Captured by both the spinner listener and the Submit closure. A Spinner normally reports
        // its initial selection once it has items, so with a loaded fault list this holds the
        // first fault's name even if the user never changes it; with an empty list it stays "".
        var faultRemarks = ""
        spFault.adapter = FaultListAdapter(this, faultList)
        spFault?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selection = parent.getItemAtPosition(position) as FaultResponseResult
                // name!! throws if the selected fault has no name.
                faultRemarks = selection.name!!
            }
        }
        btnApproveNext.setOnClickListener {
            hideKeyboard()
            // Rejects an empty number and anything shorter than 10 characters; 10 or more
            // characters pass, so "987654321" fails and "9876543210" succeeds.
            if (edtTechNumber.getValue().length == 0) {
                edtTechNumber.setErrorAndFocus(resources.getString(R.string.err_enter_tech_number))
            } else if (edtTechNumber.getValue().length < 10) {
                edtTechNumber.setErrorAndFocus(resources.getString(R.string.err_valid_mobile_no))
            } else {
                isFromAppoval = true
                getUserName(edtTechNumber.getValue())
            }
        }
        btnApproveSubmit.setOnClickListener {
            mDialog.dismiss()
            // "canAcceptEextendWarranty" sends an empty remark, so the chosen fault is not used.
            // "transferredMeYes" sends the fault name with "Accept". For any other action, Submit
            // only closes the dialog.
            if (action == "canAcceptEextendWarranty") {
                dealerExtendedWarrantyAccept("")
            } else if (action == "transferredMeYes") {
                dealerReplacementAccept(faultRemarks, "Accept")
            }
        }
        mDialog.show()
    }

    /**
     * Looks up a user by mobile number; the answer arrives on userDetailObserver.
     */
    private fun getUserName(mnumber: String) {
        val params: HashMap<String, String> = HashMap()
        params["mobile_no"] = mnumber
        viewModel.getUserDetail(params)
    }

    /**
     * Uses qrCodeValue, the form with punctuation kept, and the technician id from the last
     * lookup. It goes out through the replacement-update request, whose result lands on
     * dealerExtendedWarrantyAcceptObserver.
     */
    private fun dealerExtendedWarrantyAccept(remarks: String) {
        val params: HashMap<String, String> = HashMap()
        params["user_id"] = PreferenceHelper.getUserId()
        params["qrcode"] = qrCodeValue
        params["technician_id"] = transUserId
        params["replyremark"] = remarks
        viewModel.dealerReplacementUpdateRequest(params)
    }

    /**
     * Same parameters as dealerExtendedWarrantyAccept plus repliedstatus. It goes out through the
     * replacement-accept request, whose result lands on dealerReplacementAcceptObserver.
     */
    private fun dealerReplacementAccept(remarks: String, repliedStatus: String) {
        val params: HashMap<String, String> = HashMap()
        params["user_id"] = PreferenceHelper.getUserId()
        params["qrcode"] = qrCodeValue
        params["technician_id"] = transUserId
        params["replyremark"] = remarks
        params["repliedstatus"] = repliedStatus
        viewModel.dealerReplacementAcceptRequest(params)
    }

    /**
     * Sends the typed extension text as given, with the same qrCodeValue and scan_type used
     * elsewhere on this screen.
     */
    private fun dealerExtendWarranty(extendedWarranty: String) {
        val params: HashMap<String, String> = HashMap()
        params["scan_type"] = "product"
        params["user_id"] = PreferenceHelper.getUserId()
        params["qrcode"] = qrCodeValue
        params["extenedwrty"] = extendedWarranty
        viewModel.dealerWarrantyExtend(params)
    }

    /**
     * A read-only result dialog with only Scan and Home actions. Unlike the dealer dialog, it sets
     * the product name only when it is non-empty.
     */
    fun showWarrantyDataDialog(context: Context, title: String, message: String, productName: String) {
        val mDialog = Dialog(context, R.style.MyDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_warrenty_data)
        mDialog.setCancelable(true)
        val tvTitle = mDialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = mDialog.findViewById<TextView>(R.id.tvDescription)
        val llProductView = mDialog.findViewById<LinearLayout>(R.id.llProductView)
        val tvProductName = mDialog.findViewById<TextView>(R.id.tvProductName)
        val btnScanMain = mDialog.findViewById<RelativeLayout>(R.id.btnScanMain)
        val btnHome = mDialog.findViewById<RelativeLayout>(R.id.btnHome)
        tvTitle.text = title
        tvDescription.text = message
        if (productName.isEmpty()) {
            llProductView.hideView()
        } else {
            llProductView.showView()
            tvProductName.text = productName
        }
        // Scanning again from here also goes straight to the scanner without the maintenance
        // check.
        btnScanMain.setOnClickListener {
            mDialog.dismiss()
            startQRScanner()
        }
        btnHome.setOnClickListener {
            mDialog.dismiss()
            ActivityDashboard.startActivity(this)
            finish()
        }
        mDialog.show()
    }

    /**
     * Entry point other screens use to open this one; it needs no extras.
     */
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CheckWarrentyActivity::class.java))
        }
    }
}
