/*
 * Walks the user through handing picked-up cart items to another user: enter a mobile number, look
 * up that user, confirm, request an OTP, enter it in a dialog, submit it, and then send the redeem
 * request. Each step is a view-model call whose status arrives through one of four observers, and
 * each observer's Success branch starts the next step. The step order is therefore lookup, OTP
 * generation, OTP dialog, OTP submission and redeem. lookedUpMobile and toUserId carry the
 * receiver between steps. The SMS user-consent flow can fill the OTP dialog's field through the
 * static otpCartTextView.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPGenerateResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.MySmsReceiver
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.utils.value
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.mukesh.OtpView
import kotlinx.android.synthetic.main.activity_cart_pick_up.*
import java.util.regex.Pattern
import kotlin.reflect.KClass

class CartPickUpActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {

    var mySmsReceiver: MySmsReceiver? = null
    /**
     * Filled from the "pickupList" extra in getDataFromIntent. Each map is read for product_code,
     * product_name, type and pickup_quantity when the redeem body is built.
     */
    private var pickedupList = ArrayList<HashMap<String, Any>>()
    /**
     * Set only when the lookup succeeds with a non-null user_id, and sent as redeem_to_user_id; it
     * stays empty otherwise.
     */
    private var toUserId: String = ""
    /**
     * Holds the number last sent to the lookup. OTP generation and submission reuse it, so they
     * target the looked-up receiver even if the text field is edited later.
     */
    private var lookedUpMobile: String = ""

    companion object {
        // OTP field of the currently shown dialog, filled from the consented SMS
        var otpCartTextView: OtpView? = null
        /**
         * The list travels as a Serializable extra, so the values inside each map must be
         * serializable too for the intent to be delivered.
         */
        fun startActivity(context: Context, pickupArr: ArrayList<HashMap<String, Any>>) {
            val intent = Intent(context, CartPickUpActivity::class.java)
            intent.putExtra("pickupList", pickupArr)
            context.startActivity(intent)
        }
    }

    /**
     * Ties the consent screen launched from the receiver callback to the matching branch in
     * onActivityResult.
     */
    private val REQ_USER_CONSENT = 200

    override fun getLayout(): Int {
        // Calling getLayout also hides the status bar as a side effect.
        hideStatusBar()
        return R.layout.activity_cart_pick_up
    }

    override fun setListeners() {
        btnNext.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
    }

    /**
     * Passing a null sender means an SMS from any sender can raise the consent prompt. It is
     * started from init, before any OTP has been requested.
     */
    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
    }

    /**
     * Runs on every onStart and is paired with unregisterReceiver in onStop, so each visible
     * period gets a new receiver. SEND_PERMISSION limits which apps can deliver the broadcast.
     */
    private fun registerBroadcastReciever() {
        mySmsReceiver = MySmsReceiver()
        mySmsReceiver!!.setSmsBroadcastRecieverListner(object : MySmsReceiver.SmsBroadcastRecieverListner {
            override fun onSuccess(intent: Intent) {
                // The intent passed in is the system consent screen. Its result returns to
                // onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {

            }
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        this.registerReceiver(mySmsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted prompt with data carries the message text, so a declined prompt
            // leaves the OTP field untouched.
            if (resultCode == RESULT_OK && data != null) {
                //That gives all message to us. We need to get the code from inside with regex
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOTPFromMessage(message)
            }
        }
    }

    /**
     * The empty alternative in the group can match at any position, so find() returns the first
     * run of six digits anywhere in the text. For example, "code 482913 sent" gives "482913", and
     * a seven-digit run yields its first six digits. If no dialog has been shown yet,
     * otpCartTextView is null and nothing is set.
     */
    private fun getOTPFromMessage(msg: String?) {
        val p = Pattern.compile("(|^)\\d{6}")
        val m = p.matcher(msg)
        if (m.find()) {
            otpCartTextView?.setText(m.group(0))
        }
    }

    override fun getDataFromIntent() {
        // Requires a launch through the companion startActivity, because a missing extra makes
        // this cast fail.
        pickedupList = intent.getSerializableExtra("pickupList") as ArrayList<HashMap<String, Any>>
        Log.d("Pickup List", pickedupList.toString())
    }

    override fun init() {
        ivBackMenu.showView()
        ivCart.hideView()
        startSmartUserConsent()
    }

    override fun getModelClass(): KClass<DashboardViewModel> = DashboardViewModel::class

    override fun onStart() {
        super.onStart()
        registerBroadcastReciever()
    }

    /**
     * The catch absorbs the exception unregisterReceiver throws when the receiver is not currently
     * registered.
     */
    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(mySmsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onClick(v: View?) {
        // Assumes the click always supplies a non-null view.
        when (v!!.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.btnNext -> {
                if (isDataValid()) {
                    // Stops a pickup addressed to the logged-in user's own number;
                    // userDetailsObject must be non-null at this point. Next stays enabled so the
                    // number can be corrected.
                    if (edt_mobilenumber.value == PreferenceHelper.userDetailsObject!!.mobile) {
                        btnNext.isEnabled = true
                        showToast(this, getString(R.string.err_your_number), "error")
                    } else {
                        // Next is disabled while the lookup is in flight. userDetailsObserver
                        // re-enables it on an error or when no user_id comes back.
                        btnNext.isEnabled = false
                        getUserName(edt_mobilenumber.value)
                    }
                }
            }
            R.id.btnSubmit -> {
                // Shows a yes/no confirmation, and the callback's Boolean decides whether the OTP
                // for lookedUpMobile is requested.
                CommonUtils.showDialogWithPositiveCallback(
                    this,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.str_confirm_pickup),
                    resources.getString(android.R.string.yes),
                    resources.getString(android.R.string.no)
                ) { isPositive ->
                    if (!isPositive) {
                        generateOTP(lookedUpMobile)
                    }
                }
            }
        }
    }

    /**
     * Checks only that the field is non-empty and at least 10 characters long. Longer entries
     * pass, so a 12-character entry is accepted.
     */
    private fun isDataValid(): Boolean {
        when {
            edt_mobilenumber.value.isEmpty() -> {
                edt_mobilenumber.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
                return false
            }
            edt_mobilenumber.value.length < 10 -> {
                edt_mobilenumber.setErrorAndFocus(resources.getString(R.string.err_valid_mobile_no))
                return false
            }
            else -> return true
        }
    }

    /**
     * Opened when OTP generation succeeds. It publishes its OtpView through otpCartTextView so a
     * consented SMS can fill it.
     */
    private fun generateOTPSubmit() {
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_cart_otp_submit)
        // Cancelling with back leaves otpCartTextView pointing at this view until the next dialog
        // replaces it.
        dialog.setCancelable(true)

        val otp = dialog.findViewById<View>(R.id.otpViewCart) as OtpView
        val dialogSubmitBtn = dialog.findViewById<View>(R.id.btnSubmit) as RelativeLayout
        otpCartTextView = otp
        dialogSubmitBtn.setOnClickListener {
            // Taps are ignored while the field is empty. The dialog closes right after submitOTP
            // is called, whatever the server's reply turns out to be.
            if (otp.length() > 0) {
                val otpCode = otp.text.toString()
                submitOTP(otpCode, lookedUpMobile)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Runs only from submitOTPObserver's Success branch. Each item's values are turned into text
     * through string templates, so a pickup_quantity of 3 becomes "3" and a missing key becomes
     * the text "null".
     */
    private fun reedemProductData() {
        val bodyOld = ArrayList<HashMap<String, String>>()
        val bodyHash = HashMap<String, Any>()
        bodyHash["user_id"] = PreferenceHelper.userId
        bodyHash["redeem_to_user_id"] = toUserId
        bodyHash["remarks"] = ""

        for (i in 0 until pickedupList.size) {
            val bodyInner = HashMap<String, String>()
            bodyInner["product_code"] = "${pickedupList[i]["product_code"]}"
            bodyInner["product_name"] = "${pickedupList[i]["product_name"]}"
            bodyInner["type"] = "${pickedupList[i]["type"]}"
            bodyInner["qty"] = "${pickedupList[i]["pickup_quantity"]}"
            bodyOld.add(bodyInner)
        }
        bodyHash["redeem_reward_details"] = bodyOld

        viewModel.cartReedemData(bodyHash)
    }

    private fun getUserName(mnumber: String) {
        val body = HashMap<String, String>()
        body["mobile_no"] = mnumber
        // The number is recorded before the request, so the OTP steps that follow reuse exactly
        // this value.
        lookedUpMobile = mnumber
        viewModel.cartPickUpUserDetail(body)
    }

    private fun generateOTP(mnumber: String) {
        val body = HashMap<String, String>()
        body["sender_user_id"] = PreferenceHelper.userId
        body["receiver_mobile_no"] = mnumber
        viewModel.cartPickUpUserGenerateOTP(body)
    }

    private fun submitOTP(otp: String, mnumber: String) {
        val body = HashMap<String, String>()
        body["sender_id"] = PreferenceHelper.userId
        body["receiver_mobile_no"] = mnumber
        body["otp"] = otp
        viewModel.pickUpSubmitOTP(body)
    }

    /**
     * Reads only the first entry of response, which must be present. A non-null user_id shows the
     * name and swaps Next for Submit, while a null one only re-enables Next.
     */
    private val userDetailsObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                // The Loading payload's flag decides whether the progress dialog is shown or
                // hidden.
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                btnNext.isEnabled = true
                showToast(this, "${it.message}", "error")
            }
            is Resource.Success -> {
                val data = it.data as CartPickUpUserDetailsResponse
                val userId = data.response!![0].user_id
                val userName = data.response!![0].name

                if (userId != null) {
                    toUserId = userId
                    tvName.showView()
                    tvName.setText(userName)
                    btnNext.hideView()
                    btnSubmit.showView()
                } else {
                    btnNext.isEnabled = true
                }
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.NoInternetError1 -> {

            }
        }
    }

    /**
     * On success it records "Cart" as the OTP origin in preferences and then opens the OTP entry
     * dialog.
     */
    private val generateOTPObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, "${it.message}", "error")
            }
            is Resource.Success -> {
                PreferenceHelper.saveOTPFrom("Cart")
                generateOTPSubmit()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.NoInternetError1 -> {

            }
        }
    }

    /**
     * Errors appear in an OK dialog instead of a toast. Success chains straight into
     * reedemProductData.
     */
    private val submitOTPObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                CommonUtils.showOkDialog(
                    this,
                    resources.getString(R.string.app_name),
                    "${it.message}"
                )
            }
            is Resource.Success -> {
                reedemProductData()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.NoInternetError1 -> {

            }
        }
    }

    private val redeemDataObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, "${it.message}", "error")
            }
            is Resource.Success -> {
                // The success payload is read as CartPickUpOTPGenerateResponse, and only its
                // message is used.
                val data = it.data as CartPickUpOTPGenerateResponse
                // The CartActivity pickup list is cleared only after the redeem succeeds.
                CartActivity.pickupList.clear()
                CommonUtils.showOkDialogWithCallback(
                    this,
                    resources.getString(R.string.app_name),
                    data.message.toString(), false
                ) {
                    // The activity closes once the user acknowledges the server's message.
                    finish()
                }
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.NoInternetError1 -> {

            }
        }
    }

    /**
     * Each status stream is bound to its observer for this activity's lifecycle.
     */
    override fun addObserver() {
        viewModel.pickUpUserDetailStatus.observe(this, userDetailsObserver)
        viewModel.pickUpGenerateOTPStatus.observe(this, generateOTPObserver)
        viewModel.pickUpSubmitOTPStatus.observe(this, submitOTPObserver)
        viewModel.redeemDataStatus.observe(this, redeemDataObserver)
    }

    /**
     * The observers are fields, so the same instances registered in addObserver are the ones
     * removed here.
     */
    override fun removeObserver() {
        viewModel.pickUpUserDetailStatus.removeObserver(userDetailsObserver)
        viewModel.pickUpGenerateOTPStatus.removeObserver(generateOTPObserver)
        viewModel.pickUpSubmitOTPStatus.removeObserver(submitOTPObserver)
        viewModel.redeemDataStatus.removeObserver(redeemDataObserver)
    }
}
