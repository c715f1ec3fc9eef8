/*
 * Shows the signed-in user's referral-point history as a paged list and lets them transfer points
 * to another user found by mobile number. init sets up the RecyclerView with a load-more scroll
 * listener, then starts the history query and the balance query; four LiveData observers on
 * ReportsViewModel react to each result. The page counter is shared by the scroll callback and the
 * history observer: it is raised before a request and lowered again when a later page fails. The
 * transfer dialog assigns the btnNext, btnSubmit, tvDealerName and viewDealerName fields, which
 * the mobile-number lookup observer then toggles, and that lookup is only started from inside the
 * dialog. A successful transfer resets page to 1 and runs both queries again.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReferralPointsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReferralPointsResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferRequestResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.ReferralPointsAdapter
import kotlin.reflect.KClass

class ReferralPointsActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {

    private lateinit var referralPointsAdapter : ReferralPointsAdapter
    /**
     * Entries are nullable. The load-more check counts only the non-null entries against
     * totalRecords.
     */
    private val referralPointslist: ArrayList<ReferralPointsResult?> = ArrayList()
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Set to false once a page comes back empty. After that, onLoadMore still raises page but
     * sends no request.
     */
    var isLoadMore = true
    /**
     * Replaced with the server's total_record on every successful page.
     */
    var totalRecords = 0
    /**
     * One-based page number, sent to the server under the "offset" key, so offset carries a page
     * index and not a row count.
     */
    var page = 1
    /**
     * Id of the recipient confirmed by the last mobile-number lookup. Every edit of the number
     * clears it, and Submit refuses while it is empty.
     */
    var toUserId = ""
    /**
     * Filled only by a balance query that returns a non-zero total. Submit parses this value and
     * multiplPoints with toInt() when it checks the entered amount.
     */
    var totalRefPoints = ""
    var multiplPoints = ""
    /**
     * Server text shown at the top of the transfer dialog.
     */
    var headerMsg = ""
    /**
     * These four lateinit views are reassigned each time the dialog opens, so they always point at
     * the views of the most recent dialog.
     */
    lateinit var btnNext: RelativeLayout
    lateinit var btnSubmit: RelativeLayout
    lateinit var tvDealerName: TextView
    lateinit var viewDealerName: View

    override fun getLayout(): Int {
        // Hides the status bar as a side effect before the layout id is returned.
        hideStatusBar()
        return R.layout.activity_referral_points
    }
    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_reference_points).layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.d("alex list", referralPointslist.size.toString())
                Log.d("alex total ", totalRecords.toString())
                // Example: with 25 entries loaded and totalRecords 60, page becomes 2 and the next
                // 25 are requested. Once the loaded count reaches the total, only the loading row
                // is removed.
                if (referralPointslist.filterNotNull().size < totalRecords) {
                    // page is raised before isLoadMore is checked, so it keeps growing on scroll
                    // even when no request is sent.
                    page += 1
                    if (isLoadMore) {
                        callAPIReferralPoint()
                    }
                } else {
                    removeLoadmoreview()
                }

            }
        })
        findViewById<RecyclerView>(R.id.rv_reference_points).addOnScrollListener(scrollListener!!)
        // The row-click callback is empty, so tapping a row does nothing.
        referralPointsAdapter = ReferralPointsAdapter(this, referralPointslist) { cartModel ->

        }
        findViewById<RecyclerView>(R.id.rv_reference_points).adapter = referralPointsAdapter

        // Both queries start together. The balance result decides whether the transfer button is
        // shown.
        callAPIReferralPoint()
        callAPIReferralQry()
    }

    private fun callAPIReferralQry(){
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.userId
        viewModel.referenceTransferQry(map)
    }

    private fun callAPIReferralPoint() {
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.userId
        map["offset"] = page.toString()
        // Page size is fixed at 25.
        map["limit"] = "25"
        viewModel.ReferralPointsHistory(map)
    }

    /**
     * Handles history pages. The page value at the time the result arrives decides whether the
     * list is replaced or appended to.
     */
    private val ReferralPointsObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                // A failed first page hides the list and the transfer button and shows the info
                // message. A failed later page undoes the increment, so the next scroll asks for
                // the same page again.
                if (page == 1) {
                    findViewById<AppCompatTextView>(R.id.btnRefferalPointTransfer).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_reference_points).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()

                } else {
                    page -= 1
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.Success -> {
                val data = it.data as ReferralPointsResponse
                if (data.response!=null){
                    findViewById<RecyclerView>(R.id.rv_reference_points).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                    // The trailing loading row is removed before new entries are appended, so it
                    // does not end up in the middle of the data.
                    removeLoadmoreview()
                    totalRecords = data.response!!.total_record
                    // Page 1 clears the list, so the reload after a transfer replaces the old
                    // history instead of appending to it.
                    if (page == 1) {
                        referralPointslist.clear()
                    }
                    if (page == 1) {
                        if (data.response!!.list!!.size == 0) {
                            findViewById<RecyclerView>(R.id.rv_reference_points).hideView()
                            findViewById<TextView>(R.id.tv_msg_info).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_msg_info).hideView()
                            findViewById<RecyclerView>(R.id.rv_reference_points).showView()
                        }
                    }


                    // An empty page stops further requests until page 1 is loaded again.
                    isLoadMore = data.response!!.list!!.isNotEmpty()
                    referralPointslist.addAll(data.response!!.list!!)

                    // Re-arms the scroll listener so it can fire onLoadMore again.
                    scrollListener!!.setLoaded()

                    referralPointsAdapter.notifyDataSetChanged()

                    // After any later page, a loading row is appended again. The next success or
                    // the end-of-list branch removes it.
                    if (page>1) {
                        referralPointsAdapter.addLoadingView()
                    }
                }else{
                    // A null response is treated like an empty history, whatever the page, and
                    // also hides the transfer button.
                    findViewById<AppCompatTextView>(R.id.btnRefferalPointTransfer).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_reference_points).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }
            }
            is Resource.Loading -> {
                // Handle loader
                if (page == 1) {
                    val res = it.isLoadingShow!!
                    if (res)
                        showProgressDialog(this)
                    else
                        hideProgressDialog()
                }
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.ValidationCheck, is Resource.ValidationError, is Resource.NoInternetError1-> {

            }
        }
    }

    /**
     * Handles the recipient lookup started from the dialog. Only the first element of the response
     * is read.
     */
    private val dealerUserDetailObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")

            }
            is Resource.Success -> {
                val data = it.data as CartPickUpUserDetailsResponse
                val mUserId = data.response!![0].user_id
                val mName = data.response!![0].name

                // If no user_id comes back, toUserId stays empty and the dialog keeps showing
                // Next.
                if (mUserId!=null){
                    toUserId = mUserId
                    tvDealerName.showView()
                    viewDealerName.showView()
                    tvDealerName.text = mName
                    btnNext.hideView()
                    // Swapping Next for Submit is what allows the transfer to be sent.
                    btnSubmit.showView()
                }

            }
            is Resource.Loading -> {
                // Handle loader
                val res = it.isLoadingShow!!
                if (res)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.ValidationCheck, is Resource.ValidationError, is Resource.NoInternetError1-> {

            }
        }
    }

    /**
     * Handles the balance query that controls the transfer button and the dialog's limits.
     */
    private val refferalQryObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")

            }
            is Resource.Success -> {
                val data = it.data as RefferalPointTransferResponse

                if (data.response !=  null){
                    // The balance is compared as the text "0". When it is zero, the stored totals
                    // and message keep their earlier values.
                    if (data.response!![0].total_reference_points == "0"){
                        findViewById<AppCompatTextView>(R.id.btnRefferalPointTransfer).visibility = View.GONE
                    }else{
                        findViewById<AppCompatTextView>(R.id.btnRefferalPointTransfer).visibility = View.VISIBLE
                        totalRefPoints = data.response!![0].total_reference_points
                        multiplPoints = data.response!![0].multiplepoints
                        headerMsg = data.response!![0].msg
                    }
                }
            }
            is Resource.Loading -> {
                // Handle loader
                val res = it.isLoadingShow!!
                if (res)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationCheck, is Resource.ValidationError, is Resource.NoInternetError1-> {
            }
        }
    }

    /**
     * A successful transfer reloads the history from page 1 and the balance query, so
     * totalRefPoints follows the new balance.
     */
    private val pointTransferRequestObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Success -> {
                val data = it.data as RefferalPointTransferRequestResponse
                CommonUtils.showOkDialog(this, resources.getString(R.string.app_name),
                    data.message, false)
                // Resetting page makes the history observer clear the list and show the progress
                // dialog for the reload.
                page = 1
                callAPIReferralPoint()
                callAPIReferralQry()
            }
            is Resource.Loading -> {
                // Handle loader
                val res = it.isLoadingShow!!
                if (res)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.ValidationCheck, is Resource.ValidationError, is Resource.NoInternetError1-> {

            }
        }
    }

    /**
     * Each status stream gets its own observer tied to this activity's lifecycle. removeObserver
     * below detaches the same four.
     */
    override fun addObserver() {
        viewModel.referralPointsStatus.observe(this, ReferralPointsObserver)
        viewModel.dealerUserDetailStatus.observe(this, dealerUserDetailObserver)
        viewModel.referenceTrasnferQrystatus.observe(this, refferalQryObserver)
        viewModel.referenceTrasnferRequeststatus.observe(this, pointTransferRequestObserver)
    }

    override fun removeObserver() {
        viewModel.referralPointsStatus.removeObserver(ReferralPointsObserver)
        viewModel.dealerUserDetailStatus.removeObserver(dealerUserDetailObserver)
        viewModel.referenceTrasnferQrystatus.removeObserver(refferalQryObserver)
        viewModel.referenceTrasnferRequeststatus.removeObserver(pointTransferRequestObserver)
    }

    private fun removeLoadmoreview() {

        // For any page above 0, this removes the adapter's loading row. Otherwise it clears the
        // list.
        if (page>0) {
            referralPointsAdapter.removeLoadingView()
        } else {
            referralPointslist.clear()
        }

    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.btnRefferalPointTransfer).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnRefferalPointTransfer->{
                // The dialog opens with whatever message the last balance query stored, or an
                // empty one if no query has succeeded yet.
                showRefferalPointTransferDialog(this, headerMsg)
            }
            R.id.ivBackMenu->{
                finish()
            }
        }
    }

    /**
     * Flow: Next validates the fields and looks up the number. A successful lookup swaps Next for
     * Submit. Submit checks the amount against the balance rules and sends the transfer.
     */
    fun showRefferalPointTransferDialog(context: Context, pointsMsg: String) {
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_refferal_point_transfer)
        dialog.setCancelable(true)
        val edtPoint = dialog.findViewById(R.id.edtRefPoints) as AppCompatEditText
        val edtMobileNumber = dialog.findViewById(R.id.edtNumber) as AppCompatEditText
        val tvMsgFromBackend = dialog.findViewById(R.id.tvMsgFromBackend) as TextView
         // These are assigned to class fields and not locals so that dealerUserDetailObserver can
         // update this dialog.
         tvDealerName = dialog.findViewById(R.id.tvDealerName) as TextView
         viewDealerName = dialog.findViewById(R.id.viewDealerName) as View
        btnNext = dialog.findViewById(R.id.btnNext) as RelativeLayout
        btnSubmit = dialog.findViewById(R.id.btnSubmit) as RelativeLayout

        tvMsgFromBackend.text = pointsMsg

        // Every edit forgets the recipient looked up before. Typing the tenth character starts a
        // lookup, and clearing the field resets the dialog to Next.
        edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                toUserId = ""
                // Clearing the field hides the recipient name and brings Next back.
                if (s!!.length==0){
                    btnNext.showView()
                    btnSubmit.hideView()
                    tvDealerName.hideView()
                } else if (s.length == 10 ){
                    getDealerName(edtMobileNumber.text.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Checks in order: points entered, number entered, number at least ten characters. Only
        // then does it look up the recipient.
        btnNext.setOnClickListener {
            if (edtPoint.getValue().isEmpty()) {
                edtPoint.setErrorAndFocus(resources.getString(R.string.err_transfer_point))
            } else if (edtMobileNumber.getValue().isEmpty()) {
                edtMobileNumber.setErrorAndFocus(resources.getString(R.string.err_dealer_mobile_no))
            } else if (edtMobileNumber.getValue().length < 10) {
                edtMobileNumber.setErrorAndFocus(resources.getString(R.string.err_valid_mobile_no))
            } else {
                getDealerName(edtMobileNumber.text.toString())
            }

        }

        // Submit is visible only after a successful lookup, but toUserId is checked again because
        // any later edit clears it.
        btnSubmit.setOnClickListener {
            if (edtPoint.getValue().isEmpty()) {
                edtPoint.setErrorAndFocus(resources.getString(R.string.err_transfer_point))
            } else {
                if (!edtPoint.getValue().isEmpty()) {
                    // Points must be a multiple of multiplPoints and not exceed the available balance
                    if (edtPoint.getValue().toFloat() % multiplPoints.toInt() == 0f) {
                        // Example: with totalRefPoints "200", 150 passes, while 250 shows the
                        // insufficient-balance warning.
                        if (edtPoint.getValue().toInt() <= totalRefPoints.toInt()) {
                            if (toUserId.isNotEmpty()){
                                // The dialog closes before the request is sent, so the user has to
                                // reopen it after a failed transfer.
                                dialog.dismiss()
                                requestPointTransfer(toUserId,edtPoint.getValue())
                            }else{
                                showToast(this, resources.getString(R.string.err_dealer_mobile_no), "error")

                            }
                        } else {
                            showToast(
                                this,
                                resources.getString(R.string.err_not_sufficient_balance),
                                "warning"
                            )
                        }
                    } else {
                        val str: String =
                            resources.getString(R.string.err_multiple_of_redeem)
                        // Puts the required multiple into the warning text.
                        val res = String.format(str , multiplPoints)
                        showToast(
                            this,
                            res,
                            "warning"
                        )
                    }
                }
            }
        }

        dialog.show()
    }

    /**
     * The lookup is keyed only by mobile number. Its result arrives in dealerUserDetailObserver.
     */
    private fun getDealerName(mnumber:String){
        val map = java.util.HashMap<String, String>()
        map["mobile_no"] = mnumber

        viewModel.dealerUserDetail(map)
    }

    /**
     * Sends the amount as the typed text. pointTransferRequestObserver handles the result.
     */
    private fun requestPointTransfer(toUserId: String, transferPoints: String){
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.userId
        map["transfer_id"] = toUserId
        map["transfer_points"] = transferPoints

        viewModel.referenceTransferRequest(map)
    }

    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class

    companion object {
        /**
         * Starts this screen from any Context without extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ReferralPointsActivity::class.java))
        }
    }
}
