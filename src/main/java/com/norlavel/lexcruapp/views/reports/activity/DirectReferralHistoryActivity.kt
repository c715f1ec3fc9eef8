/*
 * Shows the user's direct referrals as a paged vertical list, requesting 25 records at a time
 * through ReportsViewModel and appending every page to one list that the adapter displays. init
 * sets up the layout manager, the load-more scroll listener and the adapter, then asks for the
 * first page. Later pages are requested when the scroll listener fires and fewer non-null rows are
 * held than the server's total. Each response reaches the observer registered in addObserver,
 * which updates page, totalRecords, isLoadMore and the list, then re-arms the listener with
 * setLoaded. Requests and the observer share the page counter, so it must match the page the
 * pending response belongs to.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DirectReferralHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DirectReferralResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.DirectReferralHistoryAdapter
import kotlin.reflect.KClass

class DirectReferralHistoryActivity : BaseActivity<ReportsViewModel>(),
    View.OnClickListener {

    /**
     * The adapter is given this same instance, so clearing or adding here changes what it shows
     * once notifyDataSetChanged runs.
     */
    private var drHistoryList: ArrayList<DirectReferralResult?> = ArrayList()
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    private lateinit var drHistoryAdapter: DirectReferralHistoryAdapter

    /**
     * Taken from total_record of the latest successful response and still 0 before the first
     * success, so a scroll before then never requests another page.
     */
    var totalRecords = 0
    /**
     * Set false when a response brings an empty direct_referrals list. While it is false,
     * onLoadMore sends no request.
     */
    var isLoadMore =true
    /**
     * A 1-based page number sent as "offset". The value 1 means the list is being rebuilt rather
     * than extended.
     */
    var page = 1


    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_direct_referral_history
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun init() {

        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        linearLayoutManager  = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_direct_referral)!!.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // Nulls are left out so that only real rows are compared with the total. Example:
                // totalRecords 60 with 50 rows loaded gives 50 < 60, so page goes from 2 to 3 and
                // that page is requested. At 60 rows the loading row is removed instead.
                if (drHistoryList!!.filterNotNull().size < totalRecords) {

                    // The page is advanced before the call so that callAPIDirectRefferal sends the
                    // next page number.
                    page++

                    if(isLoadMore){
                        callAPIDirectRefferal()
                    }

                } else {
                    removeLoadmoreview()
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_direct_referral)!!.addOnScrollListener(scrollListener!!)
        // The row-click lambda is empty, so tapping a row does nothing.
        drHistoryAdapter =
            DirectReferralHistoryAdapter(this@DirectReferralHistoryActivity, drHistoryList) {

            }
        findViewById<RecyclerView>(R.id.rv_direct_referral)!!.adapter = drHistoryAdapter

        // The result arrives later through the observer, not as a return value.
        callAPIDirectRefferal()
    }

    private fun callAPIDirectRefferal() {

        // "offset" carries the page number, not a row offset, and "limit" fixes each page at 25
        // rows.
        val request: HashMap<String,String> = HashMap<String,String>()
        request.put("user_id", PreferenceHelper.getUserId())
        request.put("offset", page.toString())
        request.put("limit", "25")
        viewModel.getDirectReferralHistory(request)
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    override fun addObserver() {
        viewModel.directReferralHistoryStatus.observe(this, DirectreferralHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.directReferralHistoryStatus.removeObserver(DirectreferralHistoryObserver)
    }

    /**
     * For any page of 1 or more, only the adapter's loading row is dropped. The list is cleared
     * only when page is 0 or below.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            drHistoryAdapter.removeLoadingView()
        } else {
            drHistoryList!!.clear()
        }
    }

    private fun showNoDataDialog() {
        val builder = AlertDialog.Builder(this)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView =
            LayoutInflater.from(applicationContext).inflate(R.layout.dialog_nodata, viewGroup, false)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        // OK both dismisses the dialog and closes the activity.
        dialogView.findViewById<Button>(R.id.iv_ok).setOnClickListener {
            alertDialog.dismiss()
            finish()
        }

        alertDialog.show()
    }

    /**
     * Typed as Any and dispatched on the Resource subtype. UnAuthorisedRequest, NoInternetError1,
     * ValidationError and ValidationCheck are ignored here.
     */
    private val DirectreferralHistoryObserver = Observer<Any> { it ->
        when (it) {
            is Resource.Error -> {

                hideProgressDialog()
                // An error on the first page hides the list and shows the message view.
                if (page == 1) {
                    findViewById<RecyclerView>(R.id.rv_direct_referral).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                } else {
                    // On a later page, rolling page back makes the next scroll ask for the same
                    // page again. setLoaded lets the listener fire again.
                    page--
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {

                val res = it.data as DirectReferralHistoryResponse
                if (res.response != null) {
                    findViewById<RecyclerView>(R.id.rv_direct_referral).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()

                    // Any loading row is removed before the new rows are added, so it never stays
                    // between two pages.
                    removeLoadmoreview()

                    totalRecords = res.response!!.total_record


                    // A first-page response replaces the rows instead of appending to them.
                    if (page == 1) {
                        drHistoryList.clear()
                    }

                    if (page == 1) {
                        if (res.response!!.direct_referrals!!.size == 0) {
                            findViewById<RecyclerView>(R.id.rv_direct_referral).hideView()
                            findViewById<TextView>(R.id.tv_msg_info).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_msg_info).hideView()
                            findViewById<RecyclerView>(R.id.rv_direct_referral).showView()
                        }
                    }

                    // An empty page stops further requests even when totalRecords says more rows
                    // remain.
                    isLoadMore = res.response!!.direct_referrals!!.isNotEmpty()

                    drHistoryList.addAll(res.response!!.direct_referrals!!)
                    scrollListener!!.setLoaded()

                    // The existing adapter is refreshed over the same list on every success, so the
                    // list always holds all pages loaded so far.
                    drHistoryAdapter.notifyDataSetChanged()
                    // addLoadingView runs only after pages beyond the first.
                    if (page > 1) {
                        drHistoryAdapter.addLoadingView()
                    }
                } else
                {
                    findViewById<RecyclerView>(R.id.rv_direct_referral).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }
            }

            is Resource.Loading -> {
                // Loading only drives the progress dialog on the first page. Later pages show no
                // dialog.
                if(page ==1)
                {
                    if (it.isLoadingShow!!) {
                        showProgressDialog(this@DirectReferralHistoryActivity)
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
}
