/*
 * Shows the user's claim history as a paged list. init sets up the RecyclerView with a vertical
 * layout manager, a load-more scroll listener and an adapter over claimHistoryList, then requests
 * the first page. Each request goes through ReportsViewModel.claimHistory, and results come back
 * through claimHistoryStatus, which addObserver binds to onClaimHistoryChanged. That handler
 * appends rows, updates totalRecords and isLoadMore, and switches between the list and the
 * tv_msg_info message. The scroll listener raises page before each request, and a failed later
 * page lowers it again.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ClaimHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ClaimHistoryResponseResultDetail
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.ClamHistoryAdapter
import kotlin.reflect.KClass

class ClaimHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Becomes false once a page comes back empty, which stops further requests even if
     * totalRecords suggests more rows exist.
     */
    var isLoadMore = true
    var page = 1
    /**
     * Set from total_record on each successful response and compared with the count of non-null
     * rows to decide whether another page exists.
     */
    var totalRecords = 0
    private lateinit var claimHistoryAdapter: ClamHistoryAdapter
    /**
     * Null entries are skipped by filterNotNull when counting loaded records.
     */
    private val claimHistoryList: ArrayList<ClaimHistoryResponseResultDetail?> = ArrayList()

    companion object {
        // Starts the screen with no extras, because the user id is read from
        // PreferenceHelper.userId when each request is built.
        fun startActivity(context: Context): Unit {
            context.startActivity(Intent(context, ClaimHistoryActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_claim_history
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        val context: Context = this
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_fix_reward).layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(
            linearLayoutManager
        )
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Request the next page only while more records remain on the server
                if (claimHistoryList!!.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPIClaimHistory()
                    }
                } else {
                    // Every record is loaded, so the adapter's trailing loading row is removed
                    // instead of fetching more.
                    removeLoadmoreview()
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_fix_reward).addOnScrollListener(scrollListener!!)
        claimHistoryAdapter = ClamHistoryAdapter(context, claimHistoryList)
        findViewById<RecyclerView>(R.id.rv_fix_reward).adapter = claimHistoryAdapter
        callAPIClaimHistory()
    }

    private fun callAPIClaimHistory() {
        var map: HashMap<String, String> = HashMap()
        map.put("user_id", PreferenceHelper.userId)
        // The offset field carries the page number, not a row index, so the third page sends
        // offset "3" with limit "25".
        map.put("offset", page.toString())
        map.put("limit", "25")
        viewModel.claimHistory(map)
    }

    override fun addObserver() {

        viewModel.claimHistoryStatus.observe(this, claimHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.claimHistoryStatus.removeObserver(claimHistoryObserver)
    }

    private fun removeLoadmoreview() {
        // page starts at 1 and is lowered only after a failed page above 1, so in the paths shown
        // it stays at least 1 and this removes the loading row.
        if (page > 0) claimHistoryAdapter.removeLoadingView() else claimHistoryList.clear()
    }

    /**
     * A single stored instance, so removeObserver detaches the same object that addObserver
     * registered.
     */
    private val claimHistoryObserver = Observer<Any>(::onClaimHistoryChanged)
    private fun onClaimHistoryChanged(response: Any?) {
        when (response) {
            is Resource.Error -> {
                hideProgressDialog()
                // If the first page fails, the message replaces the list. If a later page fails,
                // page is rolled back so the next scroll retries that page, and setLoaded lets the
                // listener fire again.
                if (page == 1) {
                    findViewById<RecyclerView>(R.id.rv_fix_reward).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                } else {
                    page--
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                var response = response.data as ClaimHistoryResponse;
                if (response.response != null) {
                    findViewById<RecyclerView>(R.id.rv_fix_reward).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                    removeLoadmoreview()

                    totalRecords = response.response!!.total_record
                    // A first-page response replaces the list, so a reload does not duplicate
                    // rows.
                    if (page == 1) claimHistoryList!!.clear()

                    if (page == 1) {
                        if (response.response!!.list!!.size == 0) {
                            findViewById<RecyclerView>(R.id.rv_fix_reward).hideView()
                            findViewById<TextView>(R.id.tv_msg_info).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_msg_info).hideView()
                            findViewById<RecyclerView>(R.id.rv_fix_reward).showView()
                        }
                    }

                    // With total_record 60 and limit 25, pages 1 and 2 give 50 rows, which is
                    // below 60, so page 3 is requested. It adds 10 rows to reach 60, and the next
                    // scroll calls removeLoadmoreview.
                    isLoadMore = response.response?.list!!.isNotEmpty()
                    claimHistoryList.addAll(response.response!!.list!!)
                    scrollListener!!.setLoaded()
                    claimHistoryAdapter.notifyDataSetChanged()

                    // Only pages after the first get a trailing loading row, and
                    // removeLoadmoreview takes it off when the next response arrives.
                    if (page > 1) claimHistoryAdapter.addLoadingView()
                } else {
                    findViewById<RecyclerView>(R.id.rv_fix_reward).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }
            }

            is Resource.Loading -> {
                // The progress dialog is shown or hidden only for the first page. Later pages rely
                // on the adapter's loading row instead.
                if (page == 1) return if (response.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
        }
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The back icon closes this screen.
            R.id.ivBackMenu -> finish()
        }
    }


    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }
}
