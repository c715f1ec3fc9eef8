/*
 * Shows a cart of the chosen yearly agreement rows and sends them to the server as one agreement,
 * with a dealer phone and OTP check first for non-dealer users. startActivity passes the rows as
 * intent extras, and init copies them into the companion lists that the adapter displays and that
 * signProductAgreement sends. A dealer user signs at once. Any other role enters a dealer mobile
 * number, which is looked up; then an OTP is generated, entered by hand or filled from a consented
 * SMS, and submitted, and only a successful submit leads to signing. Each network step answers
 * through a LiveData observer on DashboardViewModel, so each step starts only when the previous
 * response arrives.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.CreateAgreementResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.SelectedBonusResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPGenerateResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.MySmsReceiver
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.agreement.YearlyBrandCategoryPointAdapter
import com.mukesh.OtpView

import java.util.regex.Pattern

import kotlin.reflect.KClass

/**
 * Also serves as the click listener for the back icon and the start button, and as the adapter's
 * callback for row deletes and point selection.
 */
class YearlyAgreementAddToCartActivity : BaseActivity<DashboardViewModel>(),
    View.OnClickListener, YearlyBrandCategoryPointAdapter.OnCategoryPointClick {

    companion object {
        /**
         * The adapter is given this same list instance, and signing reads it. Because it lives in
         * the companion object, it outlives the activity and is replaced on every init.
         */
        var agreementList: ArrayList<SelectedBonusResponseResult> = arrayListOf()
        /**
         * Map form of the same rows, kept index for index with agreementList; this list goes to
         * the server as agreementarr.
         */
        var agreementMapList: ArrayList<HashMap<String, String>> = arrayListOf()
        /**
         * Holds the OTP field of the open OTP dialog so an SMS read through user consent can fill
         * it in. It stays null until generateOTPSubmit runs and again after the activity is
         * destroyed, and getOTPFromMessage skips it while it is null.
         */
        var otpYearlyTextView: OtpView? = null

        /**
         * Both lists travel as Serializable extras. NEW_TASK lets a non-activity context start the
         * screen, and CLEAR_TOP clears activities above an existing instance of it.
         */
        fun startActivity(
            context: Context,
            itemArray: ArrayList<SelectedBonusResponseResult>,
            itemArrayMap: ArrayList<HashMap<String, String>>
        ) {
            val intent = Intent(context, YearlyAgreementAddToCartActivity::class.java)
            intent.putExtra("agreement_list", itemArray)
            intent.putExtra("agreement_list_map", itemArrayMap)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Raw extras read in init; they stay empty when the intent has no extras, which leaves the
     * cart empty.
     */
    private var detail: ArrayList<String> = arrayListOf()
    private var mapArrayDetail: ArrayList<String> = arrayListOf()

    var agreementAdapter: YearlyBrandCategoryPointAdapter? = null
    /**
     * Set only by userDetailsObserver from the looked-up user and sent as dealer_id. A dealer user
     * signs without a lookup, so for them it keeps whatever it already held.
     */
    private var toUserId: String = ""
    /**
     * Taken from the dealer dialog when Submit is pressed and sent again by submitOTP, so the OTP
     * step uses the same number that received the code.
     */
    private var toUserMNumber: String = ""

    /**
     * These four views are rebound each time showDealerVerificationDialog runs. The text watcher
     * and userDetailsObserver use them, so the dialog must have been built before a lookup result
     * arrives.
     */
    lateinit var btnNext: RelativeLayout
    lateinit var btnSubmit: RelativeLayout
    lateinit var tvDealerName: TextView
    lateinit var viewDealerName: View
    var mySmsReceiver: MySmsReceiver? = null
    /**
     * Request code that routes the consent screen's result in onActivityResult to
     * getOTPFromMessage.
     */
    private val REQ_USER_CONSENT = 200

    /**
     * The consent listener is started here once per creation, so it is already armed before any
     * OTP is requested.
     */
    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<RelativeLayout>(R.id.rlCart).hideView()
        /* Smart User Consent*/
        startSmartUserConsent()
        if (intent.extras != null) {
            // Both keys are read with !!, so an intent that has extras but lacks either key fails
            // here.
            detail = intent.extras!!.getStringArrayList("agreement_list")!!
            mapArrayDetail = intent.extras!!.getStringArrayList("agreement_list_map")!!
        }

        // Copies, so the cart's lists never are the caller's lists, whether the extras arrive as
        // those lists or as copies of them.
        agreementList = ArrayList(detail as ArrayList<SelectedBonusResponseResult>)
        agreementMapList = ArrayList(mapArrayDetail as ArrayList<HashMap<String, String>>)
        println("Selected Agree > ${agreementMapList}}")
        agreementAdapter = YearlyBrandCategoryPointAdapter(
            this, "agreement list", "",
            "", "", this, agreementList
        )
        val pickupLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_agreement_cart)!!.setLayoutManager(pickupLayoutManager)
        findViewById<RecyclerView>(R.id.rv_agreement_cart)!!.adapter = agreementAdapter
    }

    override fun onStart() {
        // Registering in onStart and unregistering in onStop tie the receiver to visibility, so a
        // consent prompt is launched only while this screen is shown.
        super.onStart()
        /* Register Broadcast Receiver */
        registerBroadcastReciever()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch absorbs it.
        try {
            /* UnRegister Broadcast Receiver */
            unregisterReceiver(mySmsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so the companion object no longer points at a view of this
        // destroyed activity's dialog.
        otpYearlyTextView = null
    }

    /****************************** Generate Smart User Consent *****************************/
    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender means a message from any sender can trigger the consent prompt.
        client.startSmsUserConsent(null)
    }

    private fun registerBroadcastReciever() {
        mySmsReceiver = MySmsReceiver()
        // On an SMS broadcast the listener receives the consent intent and launches it, and the
        // user's answer returns to onActivityResult under REQ_USER_CONSENT. A failure does
        // nothing.
        mySmsReceiver!!.setSmsBroadcastRecieverListner(object :
            MySmsReceiver.SmsBroadcastRecieverListner {
            override fun onSuccess(intent: Intent) {
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {
            }

        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts from senders that hold SmsRetriever.SEND_PERMISSION reach the receiver.
        registerReceiver(mySmsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Each observer added here is removed again in removeObserver. Together the four LiveData
     * drive the lookup, the OTP and the signing steps.
     */
    override fun addObserver() {
        viewModel.createAgreementStatus.observe(this, createAgreementObserver)
        viewModel.pickUpUserDetailStatus.observe(this, userDetailsObserver)
        viewModel.yearlyAggGenerateOTPStatus.observe(this, generateOTPObserver)
        viewModel.yearlyAggSubmitOTPStatus.observe(this, submitOTPObserver)
    }

    override fun removeObserver() {
        viewModel.createAgreementStatus.removeObserver(createAgreementObserver)
        viewModel.pickUpUserDetailStatus.removeObserver(userDetailsObserver)
        viewModel.yearlyAggGenerateOTPStatus.removeObserver(generateOTPObserver)
        viewModel.yearlyAggSubmitOTPStatus.removeObserver(submitOTPObserver)
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        findViewById<Button>(R.id.btn_start_contract).setOnClickListener(this)
    }

    /****************************************SMSReceiver********************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_USER_CONSENT -> {
                // A declined consent or a missing result leaves the OTP field as it is.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    //That gives all message to us.
                    val message =
                        data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    getOTPFromMessage(message)
                }
            }
        }
    }

    private fun getOTPFromMessage(message: String?) {
        // The empty alternative always matches, so this finds the first run of six digits anywhere
        // in the text. For "Code 482913 valid" it yields 482913, and for "12345678" it yields
        // 123456.
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            // Ignored if a consented SMS arrives before the OTP dialog has been shown.
            otpYearlyTextView?.setText(matcher.group(0))
        }
    }

    override fun onClick(v: View?) {
        // Only the two views registered in setListeners send clicks here.
        when (v!!.id) {
            R.id.btn_start_contract -> {
                CommonUtils.showOkDialogWithCallback(
                    this, "YEARLY AGREEMENT","ARE YOU SURE YOU WANT TO START YEARLY AGREEMENT?",false, {
                    // The role check runs only when CommonUtils calls back. Dealers sign straight
                    // away, and every other role must first verify a dealer by phone and OTP.
                    if (PreferenceHelper.userRole == "dealer") {
                        signProductAgreement(agreementList)
                    } else {
                        showDealerVerificationDialog(this)
                    }
                })
            }

            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    override fun onDeleteSelect(pos: Int) {
        // The adapter has taken the row off agreementList. The same position leaves the list that
        // is signed and both shared lists, so they stay aligned index for index.
        agreementMapList.removeAt(pos)
        YearlyAgreementActivity.tempList.removeAt(pos)
        YearlyAgreementActivity.finalListMap.removeAt(pos)
        // Closes the cart once its last row has been deleted.
        if (agreementList.size == 0) {
            finish()
        }
    }

    /**
     * The request body is built from agreementMapList, the stored user id and toUserId. The result
     * arrives in createAgreementObserver.
     */
    fun signProductAgreement(selectedData: ArrayList<SelectedBonusResponseResult>) {
        val hashMap = HashMap<String, Any>()
        hashMap["user_id"] = PreferenceHelper.userId
        hashMap["dealer_id"] = toUserId
        hashMap["agreementarr"] = agreementMapList

        println("Signe agreement params: $hashMap")

        viewModel.createAgreement(hashMap)
    }

    /************************************ Dealer Mobile Verification Dialog ********************************/
    fun showDealerVerificationDialog(context: Context) {

        // A new dialog is built on each tap, and the class-level view fields are rebound to it, so
        // the observers always update the most recent dialog.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_dealer_yearlyagreement_verification)
        dialog.setCancelable(true)

        val edtPNumber = dialog.findViewById<AppCompatEditText>(R.id.edtPNumber)
        tvDealerName = dialog.findViewById<TextView>(R.id.tvDealerName)
        viewDealerName = dialog.findViewById<View>(R.id.viewDealerName)
        btnNext = dialog.findViewById<RelativeLayout>(R.id.btnNext)
        btnSubmit = dialog.findViewById<RelativeLayout>(R.id.btnSubmit)
        edtPNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field resets the dialog to its Next state. Reaching exactly ten
                // characters starts a lookup without a tap on Next, and any other length changes
                // nothing.
                if (s!!.isEmpty()) {
                    btnNext.showView()
                    btnSubmit.hideView()
                    tvDealerName.hideView()
                } else if (s.length == 10) {
                    getUserName(edtPNumber.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Next checks the length itself: empty input and input shorter than ten get an error, and
        // anything else, including longer input, starts a lookup.
        btnNext.setOnClickListener { view: View ->
            if (edtPNumber.getValue()!!.isEmpty()) {
                edtPNumber.setErrorAndFocus(resources.getString(R.string.err_dealer_mobile_no))
            } else if (edtPNumber.getValue()!!.length < 10) {
                edtPNumber.setErrorAndFocus(resources.getString(R.string.err_valid_mobile_no))
            } else {
                getUserName(edtPNumber.text.toString())
            }
        }
        // Submit becomes visible only after a lookup returned a user id. The number is saved for
        // submitOTP before the OTP request goes out.
        btnSubmit.setOnClickListener { view: View ->
            dialog.dismiss()
            toUserMNumber = edtPNumber.text.toString()
            generateOTP(edtPNumber.text.toString())
        }
        dialog.show()
    }

    /************************************ OTP Dialog *******************************************/
    private fun generateOTPSubmit() {

        // Opened by generateOTPObserver on each successful OTP generation, so every regeneration
        // shows a new dialog.
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_cart_otp_submit)
        dialog.setCancelable(true)

        val edtOtp = dialog.findViewById<OtpView>(R.id.my_otp_yearly_view)
        val btnsubmit = dialog.findViewById<RelativeLayout>(R.id.btnSubmit)

        otpYearlyTextView = edtOtp
        btnsubmit.setOnClickListener { v: View? ->
            if (edtOtp.length() > 0) {
                submitOTP(edtOtp.text.toString(), toUserMNumber)
                dialog.dismiss()
            } else {
                edtOtp.setErrorAndFocus(resources.getString(R.string.err_otp))
            }
        }
        dialog.show()
    }

    /*****************************VERIFY USER(API CALL)****************************************/
    private fun submitOTP(otp: String, mnumber: String) {
        val map = HashMap<String, String>()
        map["sender_id"] = PreferenceHelper.userId
        map["receiver_mobile_no"] = mnumber
        map["otp"] = otp
        viewModel.yearlyAggSubmitOTP(map)
    }

    private fun generateOTP(mnumber: String) {
        // On success, generateOTPObserver opens the OTP entry dialog.
        val map = HashMap<String, String>()
        map["sender_user_id"] = PreferenceHelper.userId
        map["receiver_mobile_no"] = mnumber
        viewModel.yearlyAggGenerateOTP(map)
    }

    private fun getUserName(mnumber: String) {
        // The answer goes to userDetailsObserver, which fills in the dealer name and toUserId.
        val map = HashMap<String, String>()
        map["mobile_no"] = mnumber
        viewModel.cartPickUpUserDetail(map)
    }

    /*****************************LISTENERS***************************************/
    private val createAgreementObserver = Observer<Any> {
        // On success the shared lists in YearlyAgreementActivity are emptied, so the selection
        // kept there starts over. This activity's own lists are left unchanged.
        when (it) {
            is Resource.Success -> {
                val response = it.data as CreateAgreementResponse
                YearlyAgreementActivity.tempList.clear()
                YearlyAgreementActivity.finalListMap.clear()
                CommonUtils.showOkDialog(
                    this,
                    this.resources.getString(R.string.app_name),
                    response.message,
                    true
                )
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true shows the progress dialog and false hides
                // it. The other observers below handle it the same way.
                if (it.isLoadingShow as Boolean) showProgressDialog(this@YearlyAgreementAddToCartActivity) else hideProgressDialog()
            }
            is Resource.ValidationCheck -> {}
            is Resource.UnAuthorisedRequest -> {}
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
        }
    }
    private val userDetailsObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val response = it.data as CartPickUpUserDetailsResponse
                // Only the first returned user is used, and both reads need the response list to
                // hold at least one entry. A null user_id leaves the dialog in its Next state.
                val u_id = response.response!![0].user_id
                val name = response.response!![0].name
                if (u_id != null) {
                    toUserId = u_id
                    tvDealerName.showView()
                    tvDealerName.setText(name)
                    btnNext.hideView()
                    btnSubmit.showView()
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this@YearlyAgreementAddToCartActivity) else hideProgressDialog()
            }
            is Resource.ValidationCheck -> {}
            is Resource.UnAuthorisedRequest -> {}
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
        }
    }
    private val generateOTPObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val response = it.data as CartPickUpOTPGenerateResponse
                // The server's response text appears as a success toast before the OTP dialog
                // opens.
                showToast(this, response.response.toString(), "success")

                generateOTPSubmit()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this@YearlyAgreementAddToCartActivity) else hideProgressDialog()
            }
            is Resource.ValidationCheck -> {}
            is Resource.UnAuthorisedRequest -> {}
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
        }
    }

    private val submitOTPObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                // For non-dealers, a verified OTP is the only path to signing. It sends the
                // current cart together with the dealer that the lookup found.
                signProductAgreement(agreementList)
            }
            is Resource.Error -> {
                hideProgressDialog()
                // The error is shown in a dialog rather than a toast, and the OTP dialog is
                // already closed, so a new attempt starts again from the start button.
                CommonUtils.showOkDialog(
                    this,
                    this.resources.getString(R.string.app_name),
                    it.message.toString()
                )

            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this@YearlyAgreementAddToCartActivity) else hideProgressDialog()
            }
            is Resource.ValidationCheck -> {}
            is Resource.UnAuthorisedRequest -> {}
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
        }
    }

    override fun onPointSelect(
        pos: Int,
        data: SelectedBonusResponseResult,
        rbChecked: RadioButton,
        isChecked: Boolean,
        itemname: String,
        productBrand: String,
        applyTo: String
    ) {

    }
    override fun getLayout(): Int {
        return R.layout.activity_yearly_agreement_add_to_cart
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }
}
