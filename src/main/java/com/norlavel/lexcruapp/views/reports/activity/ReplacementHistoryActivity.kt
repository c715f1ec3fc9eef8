/*
 * Loads the user's replacement history page by page into a vertical RecyclerView, showing a
 * message view instead when there is nothing to list. init sets up the layout manager, a load-more
 * scroll listener and the adapter over replacementhistorylist, then requests the first page.
 * callAPIReplHistory sends the user id, the page number and a limit of 25 to ReportsViewModel.
 * Results come back through ReplacementHistoryObserver on replacementHistoryStatus, which
 * addObserver and removeObserver attach and detach. The observer appends each page, updates
 * totalRecords and isLoadMore, and calls setLoaded so the next page can be requested.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementHistoryResponseResultDetail
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.ReplacementHistoryAdapter
import kotlinx.android.synthetic.main.activity_replacement_history.*

class ReplacementHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    private lateinit var replacementHistoryAdapter: ReplacementHistoryAdapter
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    // Total count reported by the server. Load-more stops once the non-null items in the list
    // reach this number.
    var totalRecords: Int = 0
    // The element type allows null, so the counts below use filterNotNull() to skip null entries.
    private val replacementhistorylist = ArrayList<ReplacementHistoryResponseResultDetail?>()
    // Set to false when a response returns an empty page, which stops further requests even if
    // totalRecords is higher.
    var isLoadMore: Boolean = true
    // Page number sent as "offset". It starts at 1, rises on each load-more and steps back after a
    // failed later page.
    var page = 1
    var linearLayoutManager: LinearLayoutManager? = null

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_replacement_history
    }

    override fun init() {
        ivBackMenu.showView()
        ivCart.hideView()
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_companyreplacement_history_report.setLayoutManager(linearLayoutManager)
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager!!)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // Example: totalRecords is 60 and two pages of 25 give 50 items, so page goes from
                // 2 to 3 and page 3 is requested. At 60 items nothing happens.
                if (replacementhistorylist.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPIReplHistory()
                    }
                }
            }
        })
        rv_companyreplacement_history_report.addOnScrollListener(scrollListener!!)
        replacementHistoryAdapter = ReplacementHistoryAdapter(this,replacementhistorylist,) {

        }
        rv_companyreplacement_history_report.setAdapter(replacementHistoryAdapter)
        callAPIReplHistory()
        }

    private fun callAPIReplHistory() {
        val map = HashMap<String, String>()
        map["techinician_id"] = PreferenceHelper.getUserId()!!
        // The offset field carries the page number, not an item index; the server gets 25 items
        // per page through limit.
        map["offset"] = page.toString()
        map["limit"] = "25"
        viewModel.ReplacementHistory(map)
        Log.d("UserID","Userid "+map)
    }

    override fun getModelClass() = ReportsViewModel::class

    override fun addObserver() {
        viewModel.replacementHistoryStatus.observe(this, ReplacementHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.replacementHistoryStatus.removeObserver(ReplacementHistoryObserver)

    }

    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    private val ReplacementHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                val model = it.data as ReplacementHistoryResponse
                if (model.response != null) {
                    rv_companyreplacement_history_report.showView()
                    tv_msg_info.hideView()
                    // Any loading row left at the end by the previous page is removed before the
                    // new items are added.
                    removeLoadmoreview()
                    totalRecords = model.response!!.total_record
                    // Page 1 replaces the list contents; later pages are appended to what is
                    // already loaded.
                    if (page == 1)
                        replacementhistorylist.clear()
                    if (page == 1) {
                        // An empty first page shows the message view instead of the list.
                        if (model.response!!.list!!.size == 0) {
                            rv_companyreplacement_history_report.hideView()
                            tv_msg_info.showView()
                        } else {
                            tv_msg_info.hideView()
                            rv_companyreplacement_history_report.showView()
                        }
                    }
                    isLoadMore = !model.response!!.list!!.isEmpty()
                    replacementhistorylist.addAll(model.response!!.list!!)
                    // setLoaded clears the scroll listener's in-progress state, so scrolling can
                    // fire onLoadMore again.
                    scrollListener!!.setLoaded()
                    replacementHistoryAdapter.notifyDataSetChanged()
                    // After a later page, a loading row is added at the end while more items
                    // remain. The next response removes it.
                    if (page > 1 && isLoadMore && replacementhistorylist.filterNotNull().size < totalRecords) {
                        replacementHistoryAdapter.addLoadingView()
                    }

                } else {
                    // A response with a null body shows the message view.
                    rv_companyreplacement_history_report.hideView()
                    tv_msg_info.showView()
                }

            }

            is Resource.Error -> {
                // An error on the first page hides the list; on a later page loaded items stay.
                hideProgressDialog()
                scrollListener!!.setLoaded()
                // Stepping page back means the next load-more requests the same page again.
                if (page > 1) {
                    page--
                } else {
                    rv_companyreplacement_history_report.hideView()
                    tv_msg_info.showView()
                }
            }

            is Resource.Loading -> {
                // The progress dialog is shown or hidden only for the first page; later pages show
                // no dialog.
                if (page == 1) {
                    if (it.isLoadingShow!!) {
                        showProgressDialog(this)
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
            is Resource.UnAuthorisedRequest -> {
            }


        } }
        // Removes the adapter's loading row while page is positive; otherwise it empties the list.
        private fun removeLoadmoreview() {

            if (page > 0) {
                replacementHistoryAdapter.removeLoadingView()
            } else {
                replacementhistorylist.clear()
            }
        }


        // Builds a dialog from dialog_nodata whose OK button dismisses it and then finishes this
        // activity.
        private fun showNoDataDialog() {
            val builder = AlertDialog.Builder(this)
            val viewGroup = findViewById<ViewGroup>(android.R.id.content)
            val dialogView = LayoutInflater.from(applicationContext).inflate(R.layout.dialog_nodata, viewGroup, false)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            val okBt: Button = dialogView.findViewById(R.id.ok_bt)
            okBt.setOnClickListener {
                alertDialog.dismiss()
                finish()
            }
            alertDialog.show()
        }

}
