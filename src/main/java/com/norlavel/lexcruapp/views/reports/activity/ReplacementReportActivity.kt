/*
 * Shows a paged list of pending replacement records for the signed-in user and runs a
 * scan-and-decide flow from its rows. init wires a RecyclerView with a load-more scroll listener,
 * callReplReport asks ReportsViewModel for a 15-row page, and replacementReportObserver merges
 * each page into replacementReportList, which the adapter shares. Tapping a row stores a
 * technician id and asks for the maintenance state; only a "Working", unlocked answer starts the
 * QR scanner, and onActivityResult sends the scanned code either to a replace scan or to a
 * warranty check, depending on scanType. Every network result comes back through a LiveData
 * observer that opens a dialog. Those dialogs write shared fields (qrCodeValue, transUserId,
 * isFromAppoval and the lateinit views) that later requests and observers read, so the order in
 * which dialogs open matters.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanCheckWarrentyExtendResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportDealerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ReplaceScanResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.utils.value
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.reports.adapter.ReplacementReportDealerHistoryAdapter
import kotlin.reflect.KClass

class ReplacementReportActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {

    /**
     * Built in init with the same list object as replacementReportList, so rows appended by
     * replacementReportObserver appear after notifyDataSetChanged. It must exist before the first
     * page result arrives, because that observer and removeLoadmoreview call into it.
     */
    private lateinit var replacementReportHistoryAdapter: ReplacementReportDealerHistoryAdapter
    /**
     * Holds every loaded row in server order and is cleared when page 1 loads. Counts use
     * filterNotNull, so null entries never count toward totalRecords.
     */
    var replacementReportList = ArrayList<ReplacementReportResult?>()
    /**
     * Set from the last successful page: it becomes false once a page returns no rows, and
     * onLoadMore then sends no further request.
     */
    var isLoadMore: Boolean = true
    /**
     * One-based page counter sent as the "offset" field. onLoadMore raises it, and the error
     * branch of replacementReportObserver lowers it again for pages after the first.
     */
    var page: Int = 1
    /**
     * The total_record value from the most recent successful page. onLoadMore stops paging once
     * the non-null row count reaches it.
     */
    var totalRecords: Int = 0
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Sent as technician_id with a replace scan. It stays "0" until a row tap replaces it with
     * that row's transferredby.
     */
    var techId = "0"
    /**
     * Read by onActivityResult. "checkValidity" sends the scan to a warranty check, and any other
     * value, including the "" set by a row tap, sends it to a replace scan. Once a dialog sets
     * "checkValidity", it stays until the next row tap.
     */
    var scanType: String = ""
    /**
     * checkWarrantyObserver appends every successful warranty result array here, and the list is
     * never cleared.
     */
    private var list = ArrayList<CheckWarrentyResponseResult>()
    var qrCodeValue: String = ""
    /**
     * Points at the name view of the most recently opened transfer dialog. userDetailObserver
     * writes into it, so showReplaceTransferDialog must have run before a lookup result arrives
     * with isFromAppoval false.
     */
    lateinit var tvName: TextView
    lateinit var tvTechName: TextView
    /**
     * Assigned by showReplaceTransferDialog. userDetailObserver hides Next and shows Submit, so
     * Submit appears only after a user lookup succeeds.
     */
    lateinit var btnNext: RelativeLayout
    lateinit var btnSubmit: RelativeLayout
    /**
     * Assigned by showAcceptApproveWarrantyDialog, together with tvTechName and llTechView.
     * userDetailObserver updates them when isFromAppoval is true.
     */
    lateinit var btnApproveNext: RelativeLayout
    lateinit var btnApproveSubmit: RelativeLayout
    lateinit var llTechView: LinearLayout
    /**
     * user_id and name of the first user returned by the last mobile-number lookup.
     * dealerExtendedWarrantyAccept sends transUserId as technician_id.
     */
    var transUserId: String = ""
    var transUserName: String = ""
    /**
     * Set by each dialog's Next button just before getUserName. It tells userDetailObserver which
     * dialog's views to fill.
     */
    var isFromAppoval = false


    /**
     * Hides the status bar each time the layout id is requested, then returns the report layout.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_replacement_report
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        // One vertical manager is shared by the RecyclerView and the load-more listener, so the
        // listener reads scroll positions of this same list.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).layoutManager =
            linearLayoutManager as LinearLayoutManager

        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager as LinearLayoutManager)
        // Fires when the listener detects the end of the list. Example: totalRecords 40 and 30
        // non-null rows at page 2 gives page 3 and a request for it; at 40 rows nothing happens.
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.d("Rowan list", replacementReportList.size.toString())
                Log.d("Rowan total ", totalRecords.toString())

                // The page counter is raised whenever rows remain, even when isLoadMore is false
                // and no request follows.
                if (replacementReportList.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore == true) {
                        callReplReport()
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV)
            .addOnScrollListener(scrollListener!!)


        // A row callback with isFromListener true stores that row's transferredby as techId and
        // selects the replace scan. It then asks for the maintenance state first; the scanner
        // starts only from maintenanceObserver.
        replacementReportHistoryAdapter = ReplacementReportDealerHistoryAdapter(
            this, replacementReportList,
            itemClick = { pos, isFromListener ->
                if (isFromListener) {
                    // The row at pos must be non-null because of the !! here, and its
                    // transferredby becomes the technician id for the next replace scan.
                    techId = replacementReportList[pos]!!.transferredby
                    scanType = ""
                    // The scanner is not opened here; maintenanceObserver opens it only when the
                    // service reports it is working and the user is not locked.
                    viewModel.checkMaintenance("scanning")
                }
            }
        )

        findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).adapter =
            replacementReportHistoryAdapter

        // The first request goes out with page 1, so the observer clears and fills the list from
        // scratch.
        callReplReport()
    }

    /**
     * The offset field is filled with the page counter, not a row index; page 3 sends offset "3"
     * with the fixed limit "15". The result is handled by replacementReportObserver.
     */
    private fun callReplReport() {
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.getUserId()
        map["offset"] = page.toString()
        map["limit"] = "15"
        viewModel.ReplacementReportDealerHistory(map)
    }

    /**
     * Registers each observer with this activity as lifecycle owner. The observer fields are
     * initialised at construction, so they exist before this runs.
     */
    override fun addObserver() {
        viewModel.replacementReportstatus.observe(this, replacementReportObserver)
        viewModel.replaceScanStatus.observe(this, replacementScanObserver)
        viewModel.warrantyStatus.observe(this, checkWarrantyObserver)
        viewModel.postUserDetailStatus.observe(this, userDetailObserver)
        viewModel.userReplacementRequestStatus.observe(this, userReplacementObserver)
        viewModel.dealerWarrentyExtendStatus.observe(this, dealerWarrantyExtendedObserver)
        viewModel.replacementUpdateStatus.observe(
            this,
            dealerWarrantyExtendedAcceptObserver
        )
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)
    }

    /**
     * Detaches the same observer instances that addObserver registered; removal relies on those
     * val fields keeping their identity.
     */
    override fun removeObserver() {
        viewModel.replacementReportstatus.removeObserver(
            replacementReportObserver
        )
        viewModel.replaceScanStatus.removeObserver(replacementScanObserver)
        viewModel.warrantyStatus.removeObserver(checkWarrantyObserver)
        viewModel.postUserDetailStatus.removeObserver(userDetailObserver)
        viewModel.userReplacementRequestStatus.removeObserver(
            userReplacementObserver
        )
        viewModel.dealerWarrentyExtendStatus.removeObserver(
            dealerWarrantyExtendedObserver
        )
        viewModel.replacementUpdateStatus.removeObserver(
            dealerWarrantyExtendedAcceptObserver
        )
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
    }

    /**
     * Sends only the stored user id. logoutObserver clears the session on success, and the
     * locked-user dialog in maintenanceObserver triggers this call.
     */
    fun logout() {

        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.getUserId()
        viewModel.logout(map)
    }

    //region getuserName
    private fun getUserName(mnumber: String) {
        // Looks up a user by the mobile number as typed. userDetailObserver reads the first entry
        // of the reply.
        val map = HashMap<String, String>()
        map["mobile_no"] = mnumber
        viewModel.getUserDetail(map)
    }
    //endregion

    //region userReplacementRequest
    private fun userReplacementRequest(mnumber: String) {
        // Asks for the last scanned product to go to the user given by the entered mobile number,
        // sent as transfertoid. Only failures give feedback, through userReplacementObserver.
        val map = HashMap<String, String>()
        map["scan_type"] = "product"
        map["user_id"] = PreferenceHelper.getUserId()
        map["qrcode"] = qrCodeValue
        map["transfertoid"] = mnumber
        viewModel.userReplacementRequest(map)

    }
    //endregion

    //region dealerExtendedWarrantyAccept
    private fun dealerExtendedWarrantyAccept(remarks: String) {
        // Accepts the replacement for qrCodeValue on behalf of the technician found by the last
        // lookup (transUserId). The approve dialog always passes an empty remark.
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.getUserId()
        map["qrcode"] = qrCodeValue
        map["technician_id"] = transUserId
        map["replyremark"] = remarks
        viewModel.dealerReplacementUpdateRequest(map)
    }
    //endregion

    //region dealer extend warranty extended
    private fun dealerExtendWarranty(extendedWarranty: String) {
        // Sends the entered extended warranty text unchanged with the last scanned code. The reply
        // is shown by dealerWarrantyExtendedObserver.
        val map = HashMap<String, String>()
        map["scan_type"] = "product"
        map["user_id"] = PreferenceHelper.getUserId()
        map["qrcode"] = qrCodeValue
        map["extenedwrty"] = extendedWarranty
        viewModel.dealerWarrantyExtend(map)
    }
    //endregion

    //region observer

//region userDetailObserver

    private val userDetailObserver = Observer<Any> { it ->

        when (it) {

            is Resource.ErrorWarrenty -> {
                // Lookup failures only close the progress dialog; the open dialog keeps its Next
                // button and the user can try again.
                hideProgressDialog()
            }

            is Resource.Error -> {
                hideProgressDialog()
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val user: CartPickUpUserDetailsResponse = it.data as CartPickUpUserDetailsResponse
                // Success assumes the response holds at least one user and takes index 0.
                transUserId = user.response!!.get(0).user_id
                transUserName = user.response!!.get(0).name
                // isFromAppoval chooses the approval dialog or the transfer dialog. In either one,
                // Next is swapped for Submit once a name is known.
                if (isFromAppoval) {
                    tvTechName.text = transUserName
                    tvTechName.showView()
                    llTechView.showView()
                    btnApproveNext.hideView()
                    btnApproveSubmit.showView()

                } else {
                    tvName.text = transUserName
                    tvName.showView()
                    btnNext.hideView()
                    btnSubmit.showView()

                }
            }

            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true opens the progress dialog and false
                // closes it.
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                    Log.d("loading", "1")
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
        }
    }
    //endregion

    //region userReplacementObserver

    private val userReplacementObserver = Observer<Any> { it ->

        when (it) {

            is Resource.ErrorWarrenty -> {
                // Warranty-style and plain errors both close progress and toast the server
                // message.
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                    Log.d("loading", "1")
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
        }
    }
    //endregion

    //region checkWarrantyObserver
    private val checkWarrantyObserver = Observer<Any> { it ->

        when (it) {
            is Resource.ErrorWarrenty -> {
                hideProgressDialog()
                // An ErrorWarrenty carries a parsed CheckWarrentyResponse. Status 150 leads to the
                // no-warranty dialogs, and any other status shows the server message in an OK
                // dialog.
                val response = it.data as CheckWarrentyResponse
                if (response.status == 150) {
                    // Dealers and retailers get the extend dialog in "extendwarranty" mode; every
                    // other role gets the read-only sorry dialog with the product name from entry
                    // 0.
                    if (PreferenceHelper.getUserRole() == "dealer" || PreferenceHelper.getUserRole() == "retailer") {
                        showWarrentyTransferAllowDialog(
                            this,
                            getString(R.string.success_title),
                            "This Product has no warranty",
                            "Company and Dealer Warranty doesn't exist...!",
                            response.response!![0].productname,
                            "extendwarranty"
                        )
                    } else {
                        showWarrantyDataDialog(
                            this,
                            getString(R.string.sorry_title),
                            getString(R.string.err_sorry_title),
                            response.response!![0].productname
                        )
                    }

                } else {
                    CommonUtils.showOkDialog(
                        this,
                        getString(R.string.alert),
                        response.message,
                        false
                    )
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val response = it.data as CheckWarrentyResponse
                // Only entry 0 of the response drives the dialogs below, although every entry is
                // added to list.
                list.addAll(response.response!!)

                val data = response.response!!.get(0)

                if (PreferenceHelper.getUserRole() == "dealer" || PreferenceHelper.getUserRole() == "retailer") {

                    // Choice by companywarranty flags: yes/yes opens "transferredMeYes" (extend
                    // plus accept), and yes/no opens "extendwarranty". no/no is decided by the
                    // dealer entries. Any other pair, or a null companywarranty, opens no dialog.
                    if (data.companywarranty?.needtodisplay == "yes" && data.companywarranty?.companytransferallow == "yes") {
                        showWarrentyTransferAllowDialog(
                            this,
                            getString(R.string.success_title),
                            data.companywarranty?.msg!!,
                            data.productname,
                            qrCodeValue,
                            "transferredMeYes"
                        )
                    } else if (data.companywarranty?.needtodisplay == "yes" && data.companywarranty?.companytransferallow == "no") {
                        showWarrentyTransferAllowDialog(
                            this,
                            getString(R.string.success_title),
                            data.companywarranty?.msg!!,
                            data.productname,
                            qrCodeValue,
                            "extendwarranty"
                        )
                    } else if (data.companywarranty?.needtodisplay == "no" && data.companywarranty?.companytransferallow == "no") {
                        // With an empty or null dealerarr, the no/no case opens no dialog.
                        var msg = ""

                        if (data.dealerarr != null && data.dealerarr!!.isNotEmpty()) {
                            var extendedAvailable = false;
                            // the last dealer entry decides which dialog is shown
                            for (i in data.dealerarr!!) {
                                extendedAvailable = i.accepttransfer != "no"
                                // Messages are joined with blank lines; entries "A" and "B" give
                                // "A\n\nB\n\n".
                                msg += i.msg + "\n\n"
                            }
                            // Both outcomes call showWarrentyTransferAllowDialog with an action
                            // from the same branch there, so they show the same layout and differ
                            // only in the log line.
                            if (extendedAvailable) {
                                Log.e("Replace", "dealer can extend warranty also accept")
                                showWarrentyTransferAllowDialog(
                                    this,
                                    getString(R.string.success_title),
                                    "There is no warranty but $msg",
                                    data.productname,
                                    qrCodeValue,
                                    "canExtendWarranty"
                                )
                            } else {
                                Log.e("Replace", "dealer can extend warranty")
                                showWarrentyTransferAllowDialog(
                                    this,
                                    getString(R.string.success_title),
                                    "There is no warranty but $msg",
                                    data.productname,
                                    qrCodeValue,
                                    "canAcceptEextendWarranty"
                                )
                            }
                        }
                    }

                } else {
                    // Other roles see a read-only dialog, with the product shown as "name : code".
                    val productDetail = "${data.productname} : $qrCodeValue"
                    var msg = ""

                    if (data.dealerarr != null && data.dealerarr!!.isNotEmpty()) {
                        for (i in data.dealerarr!!) {
                            msg += i.msg + "\n\n"
                        }
                    }
                    // needtodisplay "no" shows the joined dealer messages. Any other value takes
                    // companywarranty.msg, which must then be non-null.
                    if (data.companywarranty?.needtodisplay == "no") {
                        showWarrantyDataDialog(
                            this,
                            getString(R.string.success_title),
                            "There is no warranty but $msg",
                            productDetail
                        )
                    } else {
                        showWarrantyDataDialog(
                            this,
                            getString(R.string.success_title),
                            data.companywarranty?.msg!!,
                            productDetail
                        )
                    }

                }

            }

            is Resource.Loading -> {
                // Same Loading handling as the other observers: the flag decides whether progress
                // opens or closes.
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                    Log.d("loading", "1")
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
        }
    }

    //endregion

    //region replacementReportObserver
    private val replacementReportObserver = Observer<Any> { it ->

        when (it) {

            is Resource.Error -> {
                hideProgressDialog()
                // A failed first page switches to the empty-state message. A failed later page
                // steps page back so the next scroll asks for the same page again, and releases
                // the listener so it can fire again.
                if (page == 1) {
                    findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).hideView()
                    findViewById<TextView>(R.id.tv_replacement_msg).showView()
                } else {
                    page--
                    scrollListener!!.setLoaded()
                }
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val repReportResponse: ReplacementReportDealerResponse =
                    it.data as ReplacementReportDealerResponse
                hideProgressDialog()
                // A null response body is treated like an empty first page.
                if (repReportResponse.response != null) {
                    findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).showView()
                    findViewById<TextView>(R.id.tv_replacement_msg).hideView()
                    // Drops the trailing loading row, which may have been added after an earlier
                    // page, before new rows are appended.
                    removeLoadmoreview()
                    totalRecords = repReportResponse.response!!.total_record
                    // Page 1 always replaces the list, so a reload shows no duplicates.
                    if (page == 1) {
                        replacementReportList.clear()
                    }

                    if (page == 1) {
                        if (repReportResponse.response!!.dealer_pending_replacement_list!!.size == 0) {
                            findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).hideView()
                            findViewById<TextView>(R.id.tv_replacement_msg).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_replacement_msg).hideView()
                            findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).showView()
                        }
                    }



                    // Based only on whether this page had rows, so a short but non-empty page
                    // still allows another request.
                    isLoadMore =
                        repReportResponse.response!!.dealer_pending_replacement_list!!.isNotEmpty()
                    replacementReportList.addAll(repReportResponse.response!!.dealer_pending_replacement_list!!)
                    scrollListener!!.setLoaded()
                    replacementReportHistoryAdapter.notifyDataSetChanged()
                    // The loading row is added only from page 2 on, when this page had rows and
                    // fewer than total are shown. Example: total 40 with 30 rows after page 2 adds
                    // it; after page 3 brings the count to 40 it is not added.
                    if (page > 1 && isLoadMore && replacementReportList.filterNotNull().size < totalRecords) {
                        replacementReportHistoryAdapter.addLoadingView()
                    }
                } else {
                    findViewById<RecyclerView>(R.id.dealerExtended_pendingReplacement_list_RV).hideView()
                    findViewById<TextView>(R.id.tv_replacement_msg).showView()
                }
            }

            is Resource.Loading -> {
                // The progress dialog is used only for the first page; loading later pages shows
                // none.
                if (page == 1) {
                    if (it.isLoadingShow as Boolean) {
                        showProgressDialog(this)
                    } else {
                        hideProgressDialog()
                    }
                }
            }
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }
    //endregion

    //region observer dealer extended warranty
    private val dealerWarrantyExtendedObserver = Observer<Any> { it ->

        when (it) {

            is Resource.Error -> {
                hideProgressDialog()
                // Both failure and success end with a message. On success the server's own message
                // appears in an OK dialog.
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val dealerExtendResponse: DealerScanCheckWarrentyExtendResponse =
                    it.data as DealerScanCheckWarrentyExtendResponse
                CommonUtils.showOkDialog(
                    this,
                    getString(R.string.app_name),
                    dealerExtendResponse.message,
                    false
                )
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }
    //endregion

    //region dealerWarrantyExtendedAcceptObserver
    private val dealerWarrantyExtendedAcceptObserver = Observer<Any> { it ->

        when (it) {

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                // Success shows a fixed title and message, not the server reply.
                CommonUtils.showOkDialog(
                    this,
                    getString(R.string.success_title),
                    getString(R.string.replacement_accept_success_msg),
                    false
                )
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }
    //endregion

    //region maintenanceObserver
    private val maintenanceObserver = Observer<Any> { it ->

        when (it) {

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val maintenanceResponse: MaintenanceResponse =
                    it.data as MaintenanceResponse
                hideProgressDialog()
                // Only "Working" with a user_lock other than "Lock" reaches the scanner. A locked
                // user gets a dialog whose callback logs out. Any other maintenance value is shown
                // as the dialog text.
                if (maintenanceResponse.response!!.maintenance == "Working") {
                    if (maintenanceResponse.response!!.user_lock == "Lock") {
                        CommonUtils.showOkDialogWithCallback(
                            this,
                            getString(R.string.user_lock_lbl),
                            getString(R.string.user_lock_desc),
                            false
                        ) { logout() }
                    } else {
                        startQRScanner()
                    }
                } else {
                    CommonUtils.showOkDialog(
                        this,
                        getString(R.string.maintenance_lbl),
                        maintenanceResponse.response!!.maintenance,
                        true
                    )
                }
            }

            is Resource.Loading -> {}
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }
    //endregion

    //region replacementScanObserver
    private val replacementScanObserver = Observer<Any> { it ->

        when (it) {

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.UnAuthorisedRequest -> {

            }

            is Resource.Success -> {
                val replaceScanResponse: ReplaceScanResponse =
                    it.data as ReplaceScanResponse
                // A null response shows nothing. Otherwise the first respmessage opens the replace
                // dialog, which offers a follow-up scan as a warranty check.
                if (replaceScanResponse.response != null) {
                    showReplaceDialog(
                        this,
                        getString(R.string.app_name),
                        replaceScanResponse.response!![0].respmessage
                    )
                }
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }
    //endregion

    //region logoutObserver
    private val logoutObserver = Observer<Any> { it ->
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {}
            is Resource.Success -> {
                // Clears the stored user, then broadcasts a widget update carrying every
                // ScanBarcodeWidget id so those widgets refresh. It then opens login, and
                // finishAffinity closes this task's activities so Back cannot return to them.
                hideProgressDialog()
                PreferenceHelper.resetUserObject()
                val intent = Intent(this, ScanBarcodeWidget::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids: IntArray = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, ScanBarcodeWidget::class.java))
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)
                LoginActivity.startActivity(this)
                finishAffinity()
            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationCheck -> {}
            is Resource.ValidationError -> {}
            is Resource.NoInternetError1 -> {}
        }
    }

    //endregion

    //endregion

    //region qr code scanner
    private fun startQRScanner() {
        // IntentIntegrator launches the scanning activity, and its result comes back through
        // onActivityResult. It accepts all code types, locks orientation, uses camera id 0, turns
        // the beep off and keeps the barcode image.
        val scanText = getString(R.string.scan_qr_code)
        val integrator = IntentIntegrator(this)

        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt(scanText)
        integrator.setOrientationLocked(true)
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()
    }
    //endregion

    //region on activity result

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // parseActivityResult returns null for results that did not come from the integrator;
        // those are passed to super.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {

            var qrCode: String? = result.contents

            // A cancelled scan gives null contents and an empty scan gives "", and in both cases
            // nothing is sent.
            if (qrCode != null && data!=null) {

                if (qrCode != "") {
                    if (result.contents.contains("http://")) {
                        qrCode = result.contents.split("http://")[1]
                    }
                    qrCodeValue = qrCode

                    // The scanType chosen by the last dialog or row tap decides between a warranty
                    // check by product and a replace scan that also sends techId.
                    if (scanType == "checkValidity") {
                        val map = HashMap<String, String>()
                        map["qrcode"] = qrCode
                        map["user_id"] = PreferenceHelper.getUserId()
                        map["scan_type"] = "product"
                        viewModel.checkWarrenty(map)
                    } else {
                        val map = HashMap<String, String>()
                        map["qrcode"] = qrCode
                        map["user_id"] = PreferenceHelper.getUserId()
                        map["technician_id"] = techId
                        map["scan_type"] = "qr"
                        viewModel.replaceScanQr(map)
                    }
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    //endregion

    fun showReplaceDialog(context: Context, title: String, msg: String) {
        // Scan again switches scanType to "checkValidity", so the next scan runs a warranty check.
        // Home opens the dashboard but leaves this activity running.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_replace_product)
        dialog.setCancelable(true)

        val tvTitle: AppCompatTextView = dialog.findViewById(R.id.tvTitle)
        val tvDescription: AppCompatTextView = dialog.findViewById(R.id.tvDescription)
        val btnScanAgain: RelativeLayout = dialog.findViewById(R.id.btnScanAgain)
        val btnHome: RelativeLayout = dialog.findViewById(R.id.btnHome)

        tvTitle.text = title
        tvDescription.text = msg

        btnScanAgain.setOnClickListener {
            dialog.dismiss()
            scanType = "checkValidity"
            startQRScanner()
        }

        btnHome.setOnClickListener {
            dialog.dismiss()
            ActivityDashboard.startActivity(this)

        }

        dialog.show()
    }


    //region show warranty data
    fun showWarrantyDataDialog(
        context: Context,
        title: String,
        message: String,
        productName: String
    ) {
        // Scan again keeps the current scanType. Home opens the dashboard and finishes this
        // activity.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_warrenty_data)
        dialog.setCancelable(true)

        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
        val tvProduct = dialog.findViewById<TextView>(R.id.tvProduct)
        val btnScanMain: RelativeLayout = dialog.findViewById(R.id.btnScanMain)
        val btnHome: RelativeLayout = dialog.findViewById(R.id.btnHome)

        tvTitle.text = title
        tvDescription.text = message
        tvProduct.text = productName

        btnScanMain.setOnClickListener {
            dialog.dismiss()
            startQRScanner()
        }

        btnHome.setOnClickListener {
            dialog.dismiss()
            ActivityDashboard.startActivity(this)
            finish()

        }

        dialog.show()
    }
    //endregion

    //region show warranty layout replace product
    fun showReplaceTransferDialog(context: Context) {
        // Assigns the shared tvName, btnNext and btnSubmit so userDetailObserver can update this
        // dialog after the lookup.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_warrenty_addmobile)
        dialog.setCancelable(true)


        val edtMobileNumber = dialog.findViewById<AppCompatEditText>(R.id.edtMobileNumber)
        tvName = dialog.findViewById<TextView>(R.id.tvName)


        val btnHome: RelativeLayout = dialog.findViewById(R.id.btnHome)
        btnNext = dialog.findViewById(R.id.btnNext)
        btnSubmit = dialog.findViewById(R.id.btnSubmit)

        btnHome.setOnClickListener {
            ActivityDashboard.startActivity(this)
            finish()
        }

        // Rejects empty input and input shorter than 10 characters; 9 digits shows an error, while
        // 10 or more start a lookup with isFromAppoval false.
        btnNext.setOnClickListener {
            when {
                edtMobileNumber.value.isEmpty() -> {
                    edtMobileNumber.setErrorAndFocus(getString(R.string.err_mobile_no))
                }
                edtMobileNumber.value.length < 10 -> {
                    edtMobileNumber.setErrorAndFocus(getString(R.string.err_valid_mobile_no))
                }
                else -> {
                    isFromAppoval = false
                    getUserName(edtMobileNumber.text.toString())
                }
            }

        }

        // Sends the number currently in the field, which may differ from the one looked up if it
        // was edited after Next.
        btnSubmit.setOnClickListener {
            dialog.dismiss()
            userReplacementRequest(edtMobileNumber.text.toString())
        }

        dialog.show()
    }
    //endregion

    //region show warranty transfer to me/other

    fun showWarrentyTransferAllowDialog(
        context: Context,
        title: String,
        description: String,
        productName: String,
        productCode: String,
        action: String
    ) {
        // The action decides the visible sections. "transferredMeYes" shows the extend and accept
        // views and hides scan. The three extend actions show the extend section, its button and
        // scan, and hide accept. Any other action keeps the layout defaults.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_dealer_warrenty_extend)
        dialog.setCancelable(true)


        val edtDealerExtendWarrenty =
            dialog.findViewById<AppCompatEditText>(R.id.edtDealerExtendWarrenty)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvProduct = dialog.findViewById<TextView>(R.id.tvProduct)
        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescription)
        val llExtend = dialog.findViewById<LinearLayout>(R.id.llExtendWarrenty)
        val llAcceptScan = dialog.findViewById<LinearLayout>(R.id.llAcceptScanView)

        val btnHome: RelativeLayout = dialog.findViewById(R.id.btnHome)
        val btnExtendWarranty: RelativeLayout = dialog.findViewById(R.id.btnExtendWarranty)
        val btnAccept: RelativeLayout = dialog.findViewById(R.id.btnAccept)
        val btnAcceptAlt: RelativeLayout = dialog.findViewById(R.id.btnAcceptAlt)
        val btnScanMain: RelativeLayout = dialog.findViewById(R.id.btnScanMain)

        tvTitle.text = title
        tvDescription.text = description
        // The product line reads "name : code", using whatever the caller passed for each part.
        tvProduct.text = "$productName : $productCode"

        if (action == "transferredMeYes") {
            llExtend.showView()
            llAcceptScan.showView()
            btnScanMain.hideView()
        } else if (action == "technicianExtendWarranty") {
        } else if (action == "extendwarranty" || action == "canExtendWarranty" || action == "canAcceptEextendWarranty") {
            llExtend.showView()
            llAcceptScan.hideView()
            btnExtendWarranty.showView()
            btnScanMain.showView()
        }


        // Dismisses the dialog, finishes this activity, then opens the dashboard.
        btnHome.setOnClickListener {
            dialog.dismiss()
            finish()
            ActivityDashboard.startActivity(this)
        }

        // Both scan buttons switch scanType to "checkValidity" so the next scan result goes to the
        // warranty check.
        btnAcceptAlt.setOnClickListener {
            dialog.dismiss()
            scanType = "checkValidity"
            startQRScanner()
        }

        btnScanMain.setOnClickListener {
            dialog.dismiss()
            scanType = "checkValidity"
            startQRScanner()
        }

        // An empty entry shows an error and keeps the dialog open; otherwise the text is sent as
        // the extended warranty.
        btnExtendWarranty.setOnClickListener {
            when {
                edtDealerExtendWarrenty.value.isEmpty() -> {
                    edtDealerExtendWarrenty.setErrorAndFocus(getString(R.string.err_enter_extend_warranty))
                }
                else -> {
                    dialog.dismiss()
                    dealerExtendWarranty(edtDealerExtendWarrenty.value)
                }
            }
        }

        // Accepting moves on to the approval dialog, where a technician is looked up before the
        // accept request can be sent.
        btnAccept.setOnClickListener {
            dialog.dismiss()
            showAcceptApproveWarrantyDialog(context)
        }

        dialog.show()
    }
    //endregion

    //region show accept approve warranty
    fun showAcceptApproveWarrantyDialog(context: Context) {
        // Assigns the shared tvTechName, llTechView, btnApproveNext and btnApproveSubmit.
        // userDetailObserver fills them when isFromAppoval is true.
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_dealer_accept_approval_alert)
        dialog.setCancelable(true)

        val edtTechNumber = dialog.findViewById<AppCompatEditText>(R.id.edtTechNumber)
        tvTechName = dialog.findViewById(R.id.tvTechName)
        llTechView = dialog.findViewById<LinearLayout>(R.id.llTechView)

        btnApproveNext = dialog.findViewById(R.id.btnApproveNext)
        btnApproveSubmit = dialog.findViewById(R.id.btnApproveSubmit)

        // Same checks as the transfer dialog: empty or shorter than 10 characters is rejected.
        // Otherwise isFromAppoval is set before the lookup, so the reply updates this dialog.
        btnApproveNext.setOnClickListener {
            when {
                edtTechNumber.value.isEmpty() -> {
                    edtTechNumber.setErrorAndFocus(getString(R.string.err_enter_tech_number))
                }
                edtTechNumber.value.length < 10 -> {
                    edtTechNumber.setErrorAndFocus(getString(R.string.err_valid_mobile_no))
                }
                else -> {
                    isFromAppoval = true
                    getUserName(edtTechNumber.value)
                }
            }

        }

        // Sends the accept with transUserId from the last successful lookup and an empty remark.
        btnApproveSubmit.setOnClickListener {
            dialog.dismiss()
            dealerExtendedWarrantyAccept("")
        }

        dialog.show()
    }
    //endregion

    override fun setListeners() {
        // Only the back icon is routed to onClick, which finishes the activity.
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this@ReplacementReportActivity)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    //region remove loading view
    private fun removeLoadmoreview() {
        // With a positive page, asks the adapter to drop its loading row. Called at the start of
        // each successful page before the new rows are appended.
        if (page > 0) {
            replacementReportHistoryAdapter.removeLoadingView()
        } else {
            replacementReportList.clear()
        }
    }
    //endregion
}
