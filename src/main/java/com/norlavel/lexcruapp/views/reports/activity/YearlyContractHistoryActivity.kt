/*
 * Shows the signed-in user's yearly agreement history as a paged list and lets them request an
 * upgrade for one entry. init sets up the list, a load-more scroll listener and the row click,
 * then calls callAPI. The ReportsViewModel results arrive in YearlyAgreementObserver, which fills
 * YearlyAgreementList and switches between the list and the empty message using page, totalRecords
 * and isLoadMore. A row click opens a dialog in feedbackRequest, where the chosen upgrade lands in
 * the shared UpgradeYearlyAgreementContractAdapter.yearlyCart and Send posts it through
 * callUpdateAgreementJson. YearlyAgreementBonusObserver shows the server's message and reloads
 * from page 1.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementUpgradeListResult
import com.norlavel.lexcruapp.R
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
import com.norlavel.lexcruapp.views.reports.adapter.UpgradeYearlyAgreementContractAdapter
import com.norlavel.lexcruapp.views.reports.adapter.YearlyAgreementHistoryAdapter
import kotlinx.android.synthetic.main.activity_yearly_contract_history.*
import kotlin.reflect.KClass

class YearlyContractHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    /**
     * Rows shown by yearlyAgreementAdapter; entries may be null, so size checks use filterNotNull
     * to count only real rows.
     */
    private var YearlyAgreementList = ArrayList<YearlyAgreementHistoryResult?>()
    /**
     * Set from each success: false once a page comes back empty, which stops onLoadMore from
     * calling callAPI.
     */
    var isLoadMore = true
    /**
     * Server total_record; load-more continues only while the non-null row count is below it.
     */
    var totalRecords: Int = 0
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    private lateinit var yearlyAgreementAdapter: YearlyAgreementHistoryAdapter
    private lateinit var adapter: UpgradeYearlyAgreementContractAdapter
    private lateinit var rv_upgradelist: RecyclerView
    /**
     * Page 1 means a fresh load: the success handler clears the list and decides the empty state
     * only then.
     */
    var page = 1
    var linearLayoutManager: LinearLayoutManager? = null


    companion object {
        /**
         * Starts the screen with no extras; what it loads depends only on the stored user id.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, YearlyContractHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_yearly_history_report.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Example: with totalRecords 25 and 10 rows loaded, a scroll to the end moves page
                // to 2 and, if the last page was not empty, requests again.
                if (YearlyAgreementList.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPI()
                    }
                }
            }
        })
        rv_yearly_history_report.addOnScrollListener(scrollListener!!)

        yearlyAgreementAdapter = YearlyAgreementHistoryAdapter(this,
            YearlyAgreementList, fun(position: Int, isClick) {
                if (isClick) {
                    feedbackRequest(YearlyAgreementList, position)
                }
            })

        rv_yearly_history_report.adapter = yearlyAgreementAdapter

        callAPI()

    }

    @SuppressLint("LogNotTimber")
    private fun callAPI() {
        // The request always sends the stored user id with offset "1" and limit "10".
        val params = HashMap<String, String>()
        params["user_id"] = PreferenceHelper.getUserId()
        params["offset"] = "1"
        params["limit"] = "10"

        viewModel.getYearlyAgreementHistory(params)
    }

    override fun addObserver() {
        // Observers are lifecycle-bound to this activity; removeObserver detaches the same
        // instances.
        viewModel.yearlyAggrementStatus.observe(this, YearlyAgreementObserver)
        viewModel.yearlyAggrementBonusStatus.observe(this, YearlyAgreementBonusObserver)
    }

    override fun removeObserver() {
        viewModel.yearlyAggrementStatus.removeObserver(YearlyAgreementObserver)
        viewModel.yearlyAggrementBonusStatus.removeObserver(YearlyAgreementBonusObserver)
    }

    @SuppressLint("NotifyDataSetChanged")
    private val YearlyAgreementObserver = Observer<Any> {

        when (it) {

            is Resource.Success -> {
                // The unchecked cast throws if a success carries any other data type.
                val response = it.data as YearlyAgreementHistoryResponse
                if (response?.response != null) {
                    rv_yearly_history_report.showView()
                    tv_msg_info.hideView()

                    // Drops the loading footer from the previous page before new rows are added.
                    removeLoadmoreview()
                    totalRecords = response.response!!.total_record

                    if (page == 1) {
                        YearlyAgreementList.clear()
                    }

                    if (page == 1) {
                        //Empty card
                        if (response!!.response?.yearly_required!!.size == 0) {
                            rv_yearly_history_report.hideView()
                            tv_msg_info.showView()
                        } else {
                            tv_msg_info.hideView()
                            rv_yearly_history_report.showView()
                        }
                    }

                    val orderList: Collection<YearlyAgreementHistoryResult> =
                        response!!.response?.yearly_required!!
                    isLoadMore = orderList.isNotEmpty()

                    YearlyAgreementList.addAll(orderList)
                    // Tells the scroll listener the load has finished so the next scroll to the
                    // end can trigger onLoadMore again.
                    scrollListener!!.setLoaded()
                    yearlyAgreementAdapter.notifyDataSetChanged()

                    // After page 1, a loading footer is added again while more rows remain. The
                    // next success removes it through removeLoadmoreview.
                    if (page > 1 && isLoadMore && YearlyAgreementList.filterNotNull().size < totalRecords) {
                        yearlyAgreementAdapter.addLoadingView()
                    }
                } else {
                    rv_yearly_history_report.hideView()
                    tv_msg_info.showView()
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
                // Errors on later pages keep the rows already shown; only a first-page failure
                // shows the message.
                if (page == 1) {
                    rv_yearly_history_report.hideView()
                    tv_msg_info.visibility = View.VISIBLE
                }
            }

            is Resource.ValidationCheck -> {
            }

            is Resource.ValidationError -> {
            }

            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean and switches the shared progress dialog on or
                // off.
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }

            is Resource.UnAuthorisedRequest -> {
            }

            is Resource.NoInternetError1 -> {
            }
        }
    }

    private fun removeLoadmoreview() {
        // page starts at 1 and is only raised or reset to 1 in this class, so these calls take the
        // first branch.
        if (page > 0) {
            yearlyAgreementAdapter.removeLoadingView()
        } else {
            YearlyAgreementList.clear()
        }
    }

    fun feedbackRequest(
        YearlyAgreementList: List<YearlyAgreementHistoryResult?>?,
        position: Int
    ) {
        // The cart is a static list shared with the adapter; clearing it first keeps a choice from
        // an earlier dialog from being sent with this one.
        UpgradeYearlyAgreementContractAdapter.yearlyCart.clear()
        val builder = AlertDialog.Builder(this)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        // Inflating against the content view with attachToRoot false gives the layout its
        // parameters without adding it to the screen.
        val viewNoData =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_yearly_agreement_update_contract_layout, viewGroup, false)
        builder.setView(viewNoData)

        val alertDialog = builder.create()
        // Touching outside does not close the dialog, but the back key does.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(true)

        val edt_agreement_update_feedback =
            viewNoData.findViewById<EditText>(R.id.edt_agreement_update_feedback)
        val btnSend = viewNoData.findViewById<View>(R.id.btn_agreement_update) as Button
        // Reassigned for every dialog; contactListShow reads this field, so it must be set before
        // that call.
        rv_upgradelist = viewNoData.findViewById<View>(R.id.rv_yearly_upgradelist) as RecyclerView
        rv_upgradelist.setHasFixedSize(false)
        rv_upgradelist.layoutManager = LinearLayoutManager(applicationContext)

        // Both !! throw if the list or the row at position is null.
        val data = YearlyAgreementList!![position]!!
        contactListShow(data.upgradelist)


        btnSend.setOnClickListener {
            if (UpgradeYearlyAgreementContractAdapter.yearlyCart.isNotEmpty()) {
                // Only the first cart entry is used: its total_scan and total_points become
                // requiredscan and bonuspoints.
                val ts =
                    UpgradeYearlyAgreementContractAdapter.yearlyCart[0].total_scan
                val tp =
                    UpgradeYearlyAgreementContractAdapter.yearlyCart[0].total_points
                callUpdateAgreementJson(
                    YearlyAgreementList[position]!!,
                    it, edt_agreement_update_feedback.text.toString(), alertDialog, ts, tp
                )
            } else {
                showToast(
                    this, "Please Select Any One Contract!", "warning"
                )
                Log.e("CAT", "please select any one contract")

            }
        }
        alertDialog.show()
    }

    private fun callUpdateAgreementJson(
        yearlyAgreementList: YearlyAgreementHistoryResult,
        view: View,
        feedback: String,
        alertDialog: AlertDialog,
        ts: String,
        tp: String
    ) {

        // Closes the dialog before the request; the answer comes back through
        // YearlyAgreementBonusObserver.
        if (alertDialog.isShowing || alertDialog != null)
            alertDialog.dismiss()
        val params = HashMap<String, String>()

        params["user_id"] = PreferenceHelper.getUserId()
        // rowid identifies which history row the upgrade applies to.
        params["row_id"] = yearlyAgreementList.rowid
        params["remark"] = feedback
        params["requiredscan"] = ts
        params["bonuspoints"] = tp
        Log.d("Devon ", "Params $params")
        viewModel.getYearlyAgreementBonus(params)
    }

    @SuppressLint("LogNotTimber")
    private fun contactListShow(yearlyaggrementlist: ArrayList<YearlyAgreementUpgradeListResult>?) {
        // A null upgradelist makes this cast throw; the empty lambda leaves item clicks to the
        // adapter itself, which fills yearlyCart.
        adapter = UpgradeYearlyAgreementContractAdapter(yearlyaggrementlist as ArrayList<YearlyAgreementUpgradeListResult>) {
        }
        rv_upgradelist.adapter = adapter
    }

    private val YearlyAgreementBonusObserver = Observer<Any> {

        when (it) {

            is Resource.Success -> {
                val response = it.data as YearlyAgreementBonusResponse
                if (response?.response != null) {
                    // Only the first response entry's msg is shown.
                    showNoDataDialog("NorlaVel", response.response!![0].msg)
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

            is Resource.ValidationCheck -> {
            }

            is Resource.ValidationError -> {
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }

            is Resource.UnAuthorisedRequest -> {
            }

            is Resource.NoInternetError1 -> {
            }
        }

    }

    private fun showNoDataDialog(title: String, msg: String) {
        CommonUtils.showOkDialog(this, title, msg, false)
        // Resetting page to 1 makes the history observer clear the list and rebuild it from the
        // reloaded first page.
        page = 1
        callAPI()
    }

    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun onClick(view: View?) {
        // view!! throws on a null view; only the back icon is handled, and it closes the screen.
        when (view!!.id) {
            R.id.ivBackMenu -> finish()
        }
    }

    override fun getLayout(): Int {
        // Hides the status bar as a side effect of supplying the layout id.
        hideStatusBar()
        return R.layout.activity_yearly_contract_history
    }

}
