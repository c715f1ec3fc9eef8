/*
 * Shows the logged-in user's additional replacement history as a paged list and lets a row start a
 * QR scan for that row's technician. init builds the list and asks for page 1. The history
 * observer adds each page, and the scroll listener asks for the next page while fewer rows are
 * held than the server's total_record. A row choice stores the technician id and asks for a
 * maintenance check. Its observer then starts the scanner, shows a maintenance message, or offers
 * logout when the user is locked, and a successful scan reloads the list from page 1.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanWarrentyReplacementResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.reports.adapter.AdditionalReplacementReportAdapter
import kotlinx.android.synthetic.main.activity_additional_replacement_report.*

import kotlin.reflect.KClass

class AdditionalReplacementReportActivity: BaseActivity<ReportsViewModel>(), View.OnClickListener {
    /**
     * Hides the status bar as a side effect before handing the layout id back to the base class.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_additional_replacement_report
    }

    private lateinit var additionalReplacementReportAdapter: AdditionalReplacementReportAdapter
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null

    /**
     * Holds whether the last page returned any rows; once a page comes back empty, onLoadMore
     * stops sending requests.
     */
    var isLoadMore: Boolean = true
    /**
     * 1-based page number sent as the offset; page 1 clears the list and uses the full-screen
     * progress dialog, and a failed later page steps it back so the next scroll asks for the same
     * page again.
     */
    var page = 1
    /**
     * Refreshed from total_record on every successful page and compared with the held data rows to
     * decide whether another page exists.
     */
    var totalRecords = 0

    var qrCodeValue: String = ""
    /**
     * Set by TechnicianSelectAction before the maintenance check, then sent as technician_id with
     * the scanned code.
     */
    var techId: String = ""


    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        linearLayoutManager = LinearLayoutManager(
            this@AdditionalReplacementReportActivity,
            LinearLayoutManager.VERTICAL, false
        )
        rv_additional_replacement_history.layoutManager = linearLayoutManager
        // The observer calls setLoaded after every later-page result, whether it succeeds or
        // fails, so this listener is reset after each request.
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager!!)
        scrollListener!!.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore() {
                // Null entries are left out of the count, so only data rows are compared with
                // totalRecords; with 15 rows held and 40 in total, page becomes 2 and page 2 is
                // asked for.
                if (additionalReplacementReportResponselist.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPIaddRepRepo()
                    }
                }
            }
        })
        rv_additional_replacement_history.addOnScrollListener(scrollListener!!)
        // The adapter gets this same list instance, so the observer changes it in place and then
        // calls notifyDataSetChanged; TechnicianSelectAction reads rows from it by position.
        additionalReplacementReportAdapter =
            AdditionalReplacementReportAdapter(this@AdditionalReplacementReportActivity, additionalReplacementReportResponselist, TechnicianSelectAction(this))
        rv_additional_replacement_history.adapter = additionalReplacementReportAdapter
        // call add replacement report
        callAPIaddRepRepo()
    }

    private fun callAPIaddRepRepo() {
        // call api add replacement history dealer by dealer user.
        val map: HashMap<String, String> = HashMap()
        // Each request sends the user id, the current page as the offset and a fixed page size of
        // 15; the reply arrives through additionalReplacementReportstatus.
        map["user_id"] = PreferenceHelper.getUserId()
        map["offset"] = page.toString()
        map["limit"] = "15"
        viewModel.AdditionalReplacementReportDealerHistory(map)
    }

    /**
     * Shared with the adapter and with TechnicianSelectAction, so it is only ever cleared or
     * appended to and never replaced.
     */
    val additionalReplacementReportResponselist = ArrayList<AdditionalReplacementHistoryResult?>()

    private val addReplacementHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                // A failure on the first page leaves nothing to show, so the message replaces the
                // list; a failure on a later page keeps the rows already shown.
                if (page == 1) {
                    rv_additional_replacement_history.hideView()
                    tv_msg_info.showView()
                } else {
                    page--
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {}
            is Resource.Success -> {
                val result = it.data as AdditionalReplacementHistoryResponse
                if (result.response != null) {
                    rv_additional_replacement_history.showView()
                    tv_msg_info.hideView()
                    // Runs before any new rows are added, so the loading row never sits between
                    // two pages of data.
                    removeLoadmoreview()
                    totalRecords = result.response!!.total_record
                    // Page 1 replaces the whole list, which is how the reload after a successful
                    // scan drops the old rows.
                    if (page == 1) {
                        additionalReplacementReportResponselist.clear()
                    }

                    // for no data
                    if (page == 1 && result.response!!.list!!.size == 0) {
                        rv_additional_replacement_history.hideView()
                        tv_msg_info.showView()
                    } else {
                        tv_msg_info.hideView()
                        rv_additional_replacement_history.showView()
                    }
                    val modelretailer: List<AdditionalReplacementHistoryResult> =
                        result.response!!.list!!
                    isLoadMore = !modelretailer.isEmpty()
                    additionalReplacementReportResponselist.addAll(modelretailer)
                    scrollListener!!.setLoaded()

                    additionalReplacementReportAdapter.notifyDataSetChanged()
                    // From page 2 on, while more rows remain, a loading row trails the data. The
                    // next success removes it through removeLoadmoreview.
                    if (page > 1 && isLoadMore &&
                        additionalReplacementReportResponselist.filterNotNull().size < totalRecords) {
                        additionalReplacementReportAdapter.addLoadingView()
                    }
                } else {
                    rv_additional_replacement_history.hideView()
                    tv_msg_info.showView()
                }
            }
            is Resource.Loading -> {
                // Only the first page drives the progress dialog; later pages rely on the loading
                // row in the list.
                if (page == 1) {
                    if (it.isLoadingShow!!) {
                        showProgressDialog(this@AdditionalReplacementReportActivity)
                    } else {
                        hideProgressDialog()
                    }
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

    override fun addObserver() {
        viewModel.additionalReplacementReportstatus.observe(
            this@AdditionalReplacementReportActivity,
            addReplacementHistoryObserver
        )
        viewModel.additionalReplaceScanStatus.observe(
            this@AdditionalReplacementReportActivity,
            additionalReplacementScanObserver
        )
        viewModel.maintenanceStatus.observe(
            this@AdditionalReplacementReportActivity,
            maintenanceObserver
        )
        viewModel.logoutStatus.observe(this@AdditionalReplacementReportActivity, logoutObserver)

    }

    override fun removeObserver() {
        viewModel.additionalReplacementReportstatus.removeObserver(addReplacementHistoryObserver)
        viewModel.additionalReplaceScanStatus.removeObserver(additionalReplacementScanObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
    }

    /**
     * Called at the start of each successful history result to drop the trailing loading row added
     * after the previous page.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            additionalReplacementReportAdapter.removeLoadingView()
        } else {
            additionalReplacementReportResponselist.clear()
        }
    }

    private val additionalReplacementScanObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this@AdditionalReplacementReportActivity,
                    it.message.toString(),
                    "error"
                )
            }

            is Resource.UnAuthorisedRequest -> {}
            is Resource.Success -> {
                val result = it.data as DealerScanWarrentyReplacementResponse
                // After a successful scan the history is fetched again from page 1, so the new
                // entry appears, and the server's message is then shown.
                if (result.response != null) {
                    // call api add replacement history dealer by dealer user.
                    page = 1
                    callAPIaddRepRepo()
                    CommonUtils.showOkDialog(
                        this,
                        resources.getString(R.string.app_name),
                        result.message
                    )
                }
            }

            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }

            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
            is Resource.ValidationCheck -> {}
        }
    }

    private val maintenanceObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this@AdditionalReplacementReportActivity,
                    it.message.toString(),
                    "error"
                )
            }

            is Resource.UnAuthorisedRequest -> {}
            is Resource.Success -> {
                val result = it.data as MaintenanceResponse
                hideProgressDialog()
                // Both fields are compared with exact strings; any maintenance value other than
                // "Working" is shown as the dialog text and no scan starts.
                if (result.response!!.maintenance == "Working") {
                    if (result.response!!.user_lock == "Lock") {
                        // user is locked: log out once the dialog is confirmed
                        CommonUtils.showOkDialogWithCallback(
                            this,
                            resources.getString(R.string.user_lock_lbl),
                            resources.getString(R.string.user_lock_desc),
                            false, LogoutAction(this))
                    } else {
                        startQRScanner()
                    }
                } else {
                    CommonUtils.showOkDialog(
                        this,
                        resources.getString(R.string.maintenance_lbl),
                        result.response!!.maintenance,
                        true
                    )
                }
            }

            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
            is Resource.ValidationCheck -> {}
            else -> {}
        }
    }

    /**
     * Called through LogoutAction from the lock dialog; the reply is handled by logoutObserver.
     */
    fun logout() {
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = PreferenceHelper.getUserId()
        viewModel.logout(map)
    }

    private val logoutObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this@AdditionalReplacementReportActivity,
                    it.message.toString(),
                    "error"
                )
            }

            is Resource.UnAuthorisedRequest -> {}
            is Resource.Success -> {
                hideProgressDialog()
                // clear the logged-in user
                PreferenceHelper.resetUserObject()

                // quick scan update
                val intent = Intent(this, ScanBarcodeWidget::class.java)
                // Sends the update broadcast to every ScanBarcodeWidget instance, so the widgets
                // refresh after the stored user has been cleared.
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val ids: IntArray = AppWidgetManager.getInstance(application)
                    .getAppWidgetIds(ComponentName(application, ScanBarcodeWidget::class.java))
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                sendBroadcast(intent)

                LoginActivity.startActivity(this@AdditionalReplacementReportActivity)
                // finishAffinity also closes the activities below this one in the task, so going
                // back from LoginActivity cannot return to logged-in screens.
                this.finishAffinity()
            }

            is Resource.Loading -> {
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }

            else -> {}
        }
    }

    /**
     * Opens the ZXing scanner for any barcode format on camera 0, with the orientation locked, no
     * beep and the barcode image kept; the result comes back through onActivityResult.
     */
    private fun startQRScanner() {
        val prompt: String = resources.getString(R.string.scan_qr_code)
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt(prompt)
        integrator.setOrientationLocked(true)
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for results that did not come from the scanner, and
        // only those are passed on to super.
        if (result != null) {
            if (result.contents != null && data != null) {
                var qrcode = result.contents
                if (qrcode != null && qrcode != "") {
                    if (qrcode.contains("http://")) {
                        val qrValues = qrcode.split("http://")
                        qrcode = qrValues[1]
                    }
                    qrCodeValue = qrcode
                    val map: HashMap<String, String> = HashMap()
                    map["qrcode"] = qrCodeValue
                    map["user_id"] = PreferenceHelper.getUserId()
                    map["technician_id"] = techId
                    map["scan_type"] = "qr"
                    // The reply is handled by additionalReplacementScanObserver, which reloads the
                    // history on success.
                    viewModel.additionalReplaceScanQr(map)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The back icon is the only view given this listener in setListeners.
        when (view!!.id) {
            R.id.ivBackMenu -> finish()
        }
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }
}
