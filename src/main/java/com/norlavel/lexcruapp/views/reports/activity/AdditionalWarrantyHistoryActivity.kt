/*
 * Shows a paged list of additional warranty history for the stored dealer id in a vertical
 * RecyclerView, requesting ten records at a time through ReportsViewModel. init sets up the layout
 * manager, a load-more scroll listener and the adapter over the shared list, then requests page 1.
 * Each result reaches addWrntyDealerObserver, which replaces the list on page 1, appends on later
 * pages, stores total_record and re-arms the scroll listener. The page counter is shared state:
 * onLoadMore raises it before a request, and an error on a later page lowers it again.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalWarrantyHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalWarrantyHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.AdditionalWrntyDealerHistoryAdapter
import kotlinx.android.synthetic.main.activity_additional_warranty_history.*
import kotlinx.android.synthetic.main.dialog_nodata.view.*
import java.util.ArrayList
import java.util.HashMap
import kotlin.reflect.KClass

class AdditionalWarrantyHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    var linearLayoutManager: LinearLayoutManager? = null

    var scrollListener: RecyclerViewLoadMoreScroll? = null
    private lateinit var additionalWarrantyHistoryAdapter: AdditionalWrntyDealerHistoryAdapter
    private var additionalWarrantyHistoryList: ArrayList<AdditionalWarrantyHistoryResult?> =
        ArrayList()
    /**
     * Set from whether the last page returned any rows; while false, onLoadMore sends no request.
     */
    var isLoadMore: Boolean = true
    var page: Int = 1
    /**
     * Holds the server's total_record and is compared with the count of non-null list entries to
     * decide whether another page exists.
     */
    var totalRecords: Int = 0
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_additional_warranty_history
    }

    override fun init() {
        ivBackMenu.showView()
        ivCart.hideView()

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_addition_wrnty_dealer.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)

        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.d("Dev list", additionalWarrantyHistoryList.size.toString())
                Log.d("Dev total ", totalRecords.toString())
                // Request the next page only while fewer records than the total are loaded
                if (additionalWarrantyHistoryList.filterNotNull().size < totalRecords) {
                    // Example: with totalRecords 25 and 20 rows loaded, page goes from 2 to 3 and
                    // the request carries offset "3".
                    page += 1
                    if (isLoadMore) {
                        callAPIAddWrntyHistory()
                    }
                } else {
                    removeLoadmoreview()
                }
            }
        })

        rv_addition_wrnty_dealer.addOnScrollListener(scrollListener!!)
        additionalWarrantyHistoryAdapter =
            AdditionalWrntyDealerHistoryAdapter(this, additionalWarrantyHistoryList)
        rv_addition_wrnty_dealer.adapter = additionalWarrantyHistoryAdapter
        callAPIAddWrntyHistory()
    }

    private fun callAPIAddWrntyHistory() {
        val params = HashMap<String, String>()
        params["dealer_id"] = PreferenceHelper.getUserId()
        // The offset sent is the page number, not a row index, so page 3 sends offset "3" with
        // limit "10".
        params["offset"] = "" + page
        params["limit"] = "" + 10
        viewModel.getAdditionalWarrantyHistory(params)
    }

    override fun addObserver() {
        // The observer is registered with this activity as lifecycle owner, and removeObserver
        // detaches the same instance.
        viewModel.addWrntyDealerHistorystatus.observe(this, addWrntyDealerObserver)
    }

    override fun removeObserver() {
        viewModel.addWrntyDealerHistorystatus.removeObserver(addWrntyDealerObserver)

    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    private val addWrntyDealerObserver = Observer<Any> { result ->
        when (result) {
            is Resource.Success -> {
                // The cast expects the success payload to be an AdditionalWarrantyHistoryResponse;
                // any other type throws ClassCastException here.
                val data = result.data as AdditionalWarrantyHistoryResponse
                if (data.response != null) {
                    rv_addition_wrnty_dealer.showView()
                    tv_message.hideView()
                    // Drops the trailing loading row before the new rows are appended.
                    removeLoadmoreview()
                    totalRecords = data.response!!.total_record
                    if (page == 1) { //Empty list on refresh
                        additionalWarrantyHistoryList.clear()
                    }
                    // Only the first page chooses between the empty message and the list, so an
                    // empty later page leaves the loaded rows on screen.
                    if (page == 1) {
                        if (data.response!!.dealer_extended_summary!!.size == 0) {
                            rv_addition_wrnty_dealer.hideView()
                            tv_message.showView()
                        } else {
                            tv_message.hideView()
                            rv_addition_wrnty_dealer.showView()
                        }
                    }

                    // An empty page turns isLoadMore off, so later scroll triggers stop
                    // requesting.
                    isLoadMore = data.response!!.dealer_extended_summary!!.isNotEmpty()
                    additionalWarrantyHistoryList.addAll(data.response!!.dealer_extended_summary!!)
                    // Lets the scroll listener fire onLoadMore again once this page is in the
                    // list.
                    scrollListener!!.setLoaded()
                    additionalWarrantyHistoryAdapter.notifyDataSetChanged()
                    // After a later page is shown, a loading row is added again at the end of the
                    // list.
                    if (page > 1) {
                        additionalWarrantyHistoryAdapter.addLoadingView()
                    }
                } else {
                    rv_addition_wrnty_dealer.hideView()
                    tv_message.showView()
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                // A failed first page shows the message; a failed later page removes the loading
                // row and lowers page, so the next scroll asks for the same page again.
                if (page == 1) {
                    rv_addition_wrnty_dealer.hideView()
                    tv_message.showView()
                } else {
                    removeLoadmoreview()
                    page -= 1
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.Loading -> {
                // The progress dialog is used only for the first page, while later pages use the
                // loading row inside the list.
                if (page == 1) {
                    if (result.isLoadingShow as Boolean) {
                        showProgressDialog(this)
                    } else {
                        hideProgressDialog()
                    }
                }
            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
        }
    }

    /**
     * On a positive page, the loading row is removed from the adapter; otherwise the backing list
     * is cleared.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            additionalWarrantyHistoryAdapter.removeLoadingView()

        } else {

            additionalWarrantyHistoryList.clear()

        }
    }

    /**
     * Inflates dialog_nodata as an alert whose OK button dismisses it and closes the activity.
     */
    private fun showNoDataDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        val dialogView =
            LayoutInflater.from(applicationContext).inflate(R.layout.dialog_nodata, viewGroup, false)
        alertDialog.setView(dialogView)
        val alertDialogCreate = alertDialog.create()
        dialogView.tv_dialog_ok.setOnClickListener {
            alertDialogCreate.dismiss()
            finish()
        }
        alertDialogCreate.show()
    }

    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
    }

    /**
     * Only the back button is handled, and it closes the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBackMenu
            -> {
                finish()
            }

        }
    }


}
