/*
 * Drives the phone-number verification step: it waits for the user to type or auto-fill a
 * six-digit code, sends it with the stored mobile number to the view model, then loads the user's
 * profile before opening the dashboard. Code auto-fill uses the SMS User Consent flow: a consent
 * listener starts in init, a receiver registered between onStart and onStop hands back a consent
 * intent, and onActivityResult pulls the code out of the approved message. The verify, resend and
 * profile results come back through three observers on the view model. A 30-second countdown keeps
 * the resend link disabled until it runs out.
 */
package com.norlavel.lexcruapp.views.auth

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.OTPResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.ResendOtpResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.MySmsReceiver
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.disableView
import com.norlavel.lexcruapp.utils.enableView
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.mukesh.OtpView
import kotlinx.android.synthetic.main.activity_otp.*

import java.util.HashMap
import java.util.regex.Pattern

import kotlin.reflect.KClass

class OTPActivity : BaseActivity<AuthViewModel>(), View.OnClickListener {
    /**
     * Filled from the "mobile_no" extra in getDataFromIntent, and needed when the user submits or
     * resends, because both paths force it non-null.
     */
    private var mobileNo: String? = ""
    /**
     * Request code that ties the consent screen started by the receiver to its result in
     * onActivityResult.
     */
    private val REQ_USER_CONSENT = 200
    var mySmsReceiver: MySmsReceiver? = null
    var cTimer: CountDownTimer? = null

    /**
     * Hides the status bar as a side effect before handing the layout id to the base class.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_otp
    }

    override fun onResume() {
        super.onResume()


    }

    override fun init() {
        otpTextView = findViewById(R.id.otp_view) as OtpView?
        startSmartUserConsent()
        startTimer()
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender lets the consent listener react to a matching SMS from any number.
        client.startSmsUserConsent(null)
    }

    /**
     * Each call makes a new receiver whose success callback opens the system consent screen for
     * the intercepted message. Registering with SmsRetriever.SEND_PERMISSION limits delivery to
     * senders that hold that permission.
     */
    private fun registerBroadcastReciever() {
        mySmsReceiver = MySmsReceiver()
        mySmsReceiver!!.setSmsBroadcastRecieverListner(object :
            MySmsReceiver.SmsBroadcastRecieverListner {
            override fun onSuccess(intent: Intent) {
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {

            }

        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(mySmsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReciever()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws if this receiver is not registered, so the failure is caught
        // and logged rather than crashing onStop.
        try {
            unregisterReceiver(mySmsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // otpTextView is shared through the companion object, so it is cleared only when it still
        // points at this activity's own view and not at one set by another instance.
        if (otpTextView === findViewById<View>(R.id.otp_view)) {
            otpTextView = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the message only when the user approved the consent screen; a denied or cancelled
        // screen leaves the field for manual entry.
        if ((requestCode == REQ_USER_CONSENT) && (resultCode == RESULT_OK) && (data != null)) {
            //get sms object
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            //extract otp from message
            getOTPFromMessage(message)
        }
    }

    /**
     * Fills the view with the first run of six digits in the message. For example, "Your code is
     * 482913" yields "482913". If no six digits are found, the view is left unchanged.
     */
    private fun getOTPFromMessage(message: String?) {
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            otpTextView!!.setText(matcher.group(0))
        }
    }

    companion object {
        /**
         * Static slot for the code entry view, so it outlives any single instance until onDestroy
         * clears it.
         */
        var otpTextView: OtpView? = null

        fun startActivity(context: Context, mobileNo: String) {
            val intent = Intent(context, OTPActivity::class.java)
            intent.putExtra("mobile_no", mobileNo)
            context.startActivity(intent)
        }
    }

    /**
     * Second step of login: it runs after a successful verification, and its result arrives in
     * profileObserver.
     */
    fun getUserProfile(userId: String) {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["id"] = userId
        viewModel.getProfile(hashMap)
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun getDataFromIntent() {
        mobileNo = intent.getStringExtra("mobile_no")
    }

    override fun setListeners() {
        btnSubmit.setOnClickListener(this)
        tvOtpMessage.setOnClickListener(this)
        tvResendOtpMessage.setOnClickListener(this)
    }

    override fun addObserver() {
        viewModel.otpStatus.observe(this, otpObserver)
        viewModel.resendOtpStatus.observe(this, resendOtpObserver)
        viewModel.profileStatus.observe(this, profileObserver)
    }


    /**
     * Cancels the countdown along with detaching the observers, so ticks stop updating views once
     * observation ends.
     */
    override fun removeObserver() {
        viewModel.otpStatus.removeObserver(otpObserver)
        viewModel.resendOtpStatus.removeObserver(resendOtpObserver)
        viewModel.profileStatus.removeObserver(profileObserver)
        cancelTimer()
    }

    /**
     * Handles the result of verifyOtp. On success it saves the user id and role and chains into
     * getUserProfile. On an error it re-enables submit, clears the typed code and refocuses the
     * field so the user can try again.
     */
    private val otpObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val response = it.data as OTPResponse
                hideProgressDialog()
                PreferenceHelper.saveUserId(response.response!!.user_id)
                PreferenceHelper.saveUserRole(response.response!!.role)
                getUserProfile(response.response!!.user_id)
            }
            is Resource.Loading -> if (it.isLoadingShow!!) {
                showProgressDialog(this)
            } else {
                hideProgressDialog()
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
                btnSubmit.isEnabled = true
                otp_view.setText("")
                otp_view.requestFocus()
            }
            is Resource.UnAuthorisedRequest -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
                btnSubmit.isEnabled = true
            }
            is Resource.NoInternetError1 -> {
                hideProgressDialog()
                btnSubmit.isEnabled = true
            }
            is Resource.ValidationError -> {
            }

            is Resource.ValidationCheck -> {

            }
        }
    }

    /**
     * Handles the result of resendOtp. On success or error it hides the progress dialog and
     * re-enables submit.
     */
    private val resendOtpObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val response = it.data as ResendOtpResponse
                hideProgressDialog()
                btnSubmit.isEnabled = true
                showToast(this, "${response.message} : ${response.response}", "error")

            }
            is Resource.Loading -> if (it.isLoadingShow!!) {
                showProgressDialog(this)
            } else {
                hideProgressDialog()
            }

            is Resource.Error -> {
                hideProgressDialog()
                btnSubmit.isEnabled = true
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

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
     * Final step: it stores the profile, opens the dashboard and clears the whole task with
     * finishAffinity so back cannot return to the login screens. After that it records the
     * logged-in flag.
     */
    private val profileObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                hideProgressDialog()
                val response = it.data as ProfileResponse
                PreferenceHelper.saveUserObject(response.response)
                ActivityDashboard.startActivity(this)
                finishAffinity()
                PreferenceHelper.saveLogin()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.ValidationError -> {
            }

            is Resource.ValidationCheck -> {

            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            btnSubmit -> {
                hideKeyboard()
                if (isDataValid()) {
                    // Submit stays disabled while the request runs. The otp and resend observers
                    // re-enable it when they get a result other than success.
                    btnSubmit.isEnabled = false
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["mobile_no"] = mobileNo!!
                    hashMap["otp_enter"] = otp_view.text!!.toString()
                    // The FCM token is forced non-null, so a missing stored token throws here.
                    hashMap["token"] = PreferenceHelper.getFCMToken()!!
                    hashMap["device_type"] = "android"
                    viewModel.verifyOtp(hashMap)
                }
            }
            tvResendOtpMessage -> {
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["mobile_no"] = mobileNo!!
                viewModel.resendOtp(hashMap)
            }

        }
    }

    /**
     * Runs for 30 000 ms and ticks every 1 000 ms. Each tick shows the remaining time as mm:ss: 29
     * 000 ms left gives 29 s, which is shown as "00:29". While it runs, the resend link is dimmed
     * to alpha 100 and disabled; onFinish hides the countdown text and restores full alpha and
     * clicks.
     */
    fun startTimer() {
            showView(tvOtpMessage)
        val totalTimeInMilliSeconds = 30 * 1000.toLong()//1000 is for millisecond
        cTimer = object : CountDownTimer(totalTimeInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeftInSeconds = (millisUntilFinished / 1000).toInt()
                val minutes = timeLeftInSeconds / 60
                val seconds = timeLeftInSeconds % 60
                val yy = java.lang.String.format("%02d", minutes)
                val ss = java.lang.String.format("%02d", seconds)
                tvOtpMessage.text = resources.getString(R.string.lbl_dont_receive_otp, "$yy:$ss")
                tvResendOtpMessage.setTextColor(tvResendOtpMessage.textColors.withAlpha(100))
                disableView(tvResendOtpMessage)
            }

            override fun onFinish() {
                hideView(tvOtpMessage)
                enableView(tvResendOtpMessage)
                    tvResendOtpMessage.setTextColor(tvResendOtpMessage.textColors.withAlpha(255))

            }
        }

        (cTimer as CountDownTimer).start() // start timer
    }

     fun cancelTimer() {
        if (cTimer !=null) {
            cTimer!!.cancel()
        }
    }

    /**
     * Only rejects an empty entry; a shorter code still passes and is left to the server to check.
     */
    private fun isDataValid(): Boolean {
        if (otp_view.getValue().isEmpty()) {
            otp_view.setErrorAndFocus(resources.getString(R.string.err_otp))
            return false
        }
        return true
    }

    /**
     * Opens the login screen explicitly and finishes this one before the default back handling
     * runs.
     */
    override fun onBackPressed() {
        LoginActivity.startActivity(this)
        finish()
        super.onBackPressed()
    }
}
