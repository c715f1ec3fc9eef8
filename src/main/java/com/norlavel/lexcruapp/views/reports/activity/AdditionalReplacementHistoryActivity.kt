/*
 * Shows a dealer's additional replacement history as a list that loads more rows as it scrolls,
 * using the user id from PreferenceHelper as the dealer id. init sets up the list, scroll listener
 * and adapter, then requests page 1. Replies arrive through addReplacementHistoryObserver on the
 * view model's additionalReplacementHistorystatus, which is registered in addObserver and detached
 * in removeObserver. The page, totalRecords and isLoadMore fields are shared between the scroll
 * callback and the observer, and decide whether another request is sent. The observer also chooses
 * between showing the list and the empty message.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.AdditionalReplacementHistoryAdapter
import kotlinx.android.synthetic.main.activity_additional_replacement_history.*
import kotlin.reflect.KClass

class AdditionalReplacementHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    private lateinit var additionalReplacementHistoryAdapter: AdditionalReplacementHistoryAdapter
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null


    var totalRecords = 0
    private var additionalReplacementHistoryResponselist = ArrayList<AdditionalReplacementReportResult?>()

    var isLoadMore = true

    var page = 1


    /**
     * The status bar is hidden here, as a side effect of the layout lookup.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_additional_replacement_history
    }

    override fun init() {

        ivBackMenu.showView()
        ivCart.hideView()

        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        rv_history_replacement.layoutManager = linearLayoutManager

        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)

        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // Null entries are left out of the count. For example, with totalRecords 60 and 50
                // rows held, page goes from 2 to 3 and another request is made.
                if (additionalReplacementHistoryResponselist.filterNotNull().size < totalRecords) {
                    page += 1
                    // Page is raised before this check, but a request is made only while the last
                    // reply returned rows.
                    if (isLoadMore) {
                        callAPIaddRepHistory()
                    }
                }

            }
        })

        rv_history_replacement.addOnScrollListener(scrollListener!!)

        // The activity later fills additionalReplacementHistoryResponselist and calls
        // notifyDataSetChanged on this adapter. The row click callback does nothing.
        additionalReplacementHistoryAdapter = AdditionalReplacementHistoryAdapter(this, additionalReplacementHistoryResponselist) { }
        rv_history_replacement.adapter = additionalReplacementHistoryAdapter

        callAPIaddRepHistory()
    }

    private fun callAPIaddRepHistory() {
        // The page number is sent as the offset
        val reqData = java.util.HashMap<String, String>()
        // Throws if no user id is stored.
        reqData["dealer_id"] = PreferenceHelper.userId!!
        reqData["offset"] = page.toString()
        // Each request asks for up to 25 rows.
        reqData["limit"] = "25"

        viewModel.AdditionalReplacementDealerHistory(reqData)


    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun addObserver() {
        viewModel.additionalReplacementHistorystatus.observe(this, addReplacementHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.additionalReplacementHistorystatus.removeObserver(addReplacementHistoryObserver)
    }


    /**
     * Takes Any, so a Success reply's data is cast to AdditionalReplacementReportResponse before
     * use.
     */
    private val addReplacementHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {

                (it.data as AdditionalReplacementReportResponse).let { it ->
                    if (it.response != null) {
                        rv_history_replacement.showView()
                        tv_history_replacement_msg.hideView()
                        // Any loading row from the previous request is cleared before the new rows
                        // are added.
                        removeLoadmoreview()
                        totalRecords = it.response!!.total_record
                        // A first-page reply replaces any rows already held instead of adding to
                        // them.
                        if (page == 1) {
                            additionalReplacementHistoryResponselist.clear()
                        }

                        if (page == 1) {
                            // An empty first page swaps the list for the message view.
                            if (it.response!!.dealer_extended!!.size == 0) {
                                rv_history_replacement.hideView()
                                tv_history_replacement_msg.showView()
                            } else {
                                tv_history_replacement_msg.hideView()
                                rv_history_replacement.showView()

                            }
                        }

                        val listWorkOrderDealers = it.response!!.dealer_extended!!
                        // An empty page sets isLoadMore to false, which stops further requests
                        // from onLoadMore.
                        isLoadMore = listWorkOrderDealers.isNotEmpty()

                        additionalReplacementHistoryResponselist.addAll(listWorkOrderDealers)
                        // Lets the scroll listener fire onLoadMore again.
                        scrollListener!!.setLoaded()
                        additionalReplacementHistoryAdapter.notifyDataSetChanged()
                        // Beyond page 1, while more rows remain, the loading row is put back after
                        // the new rows and is removed again on the next success.
                        if (page > 1 && isLoadMore && additionalReplacementHistoryResponselist.filterNotNull().size < totalRecords) additionalReplacementHistoryAdapter.addLoadingView()
                    } else {
                        rv_history_replacement.hideView()
                        tv_history_replacement_msg.showView()
                    }
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                // A failed later page leaves the rows already loaded on screen and can be
                // requested again on the next scroll.
                if (page == 1) {
                    rv_history_replacement.hideView()
                    tv_history_replacement_msg.showView()
                } else {
                    // Rolls page back so the next scroll asks for the same page again.
                    page -= 1
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.Loading -> {
                // The progress dialog is used only for the first page.
                if (page == 1) {
                    if (it.isLoadingShow as Boolean)
                        showProgressDialog(this)
                    else
                        hideProgressDialog()
                }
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
     * page starts at 1, and it is lowered only when it is above 1. So it never drops below 1 here,
     * and the loading view branch is the one taken.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            additionalReplacementHistoryAdapter.removeLoadingView()
        } else {
            additionalReplacementHistoryResponselist.clear()
        }
    }


    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the back icon is handled, and it closes the screen.
        when (v!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }


}
