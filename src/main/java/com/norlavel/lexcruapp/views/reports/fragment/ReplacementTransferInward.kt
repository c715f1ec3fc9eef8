/*
 * Shows a paged list of inward replacement transfers for the stored user, requested from the
 * reports view model 15 rows at a time. init sets up a vertical layout manager, a load-more scroll
 * listener and the adapter over one shared list, then requests page 1. Further pages are requested
 * when the scroll listener fires and fewer non-null rows are held than the server's reported
 * total. The observer handles the view model's status. On success it clears the list for page 1,
 * appends rows and re-arms the listener. On error it steps the page back or shows the blank
 * message.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory.ReplacementTransferOutwardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory.ReplacementTransferOutwardResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.InwardTransferAdapter
import kotlinx.android.synthetic.main.fragment_replacement_transfer_inward.*
import kotlinx.android.synthetic.main.fragment_replacement_transfer_inward.view.*
import kotlin.reflect.KClass

class ReplacementTransferInward : BaseFragment<ReportsViewModel>()
{

    private lateinit var inwardTransferAdapter: InwardTransferAdapter
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var totalRecords = 0
    /**
     * Elements are nullable, so onLoadMore compares only the non-null count against totalRecords.
     */
    private var inwardHistoryList = ArrayList<ReplacementTransferOutwardResult?>()
    /**
     * Becomes false once a page comes back empty, which stops further requests even if
     * totalRecords has not been reached.
     */
    var isLoadMore = true
    /**
     * Starts at 1; the observer treats page 1 as a fresh load that replaces the list.
     */
    var page = 1

    companion object
    {
        fun newInstance() = ReplacementTransferInward()
    }

    fun callApi()
    {
        // The page number itself is sent as offset, so page 3 sends offset "3" with limit "15".
        var map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.userId
        map["offset"] = page.toString()
        map["limit"] = "15"
        viewModel.replaceTransferInwardHistory(map)
    }

    override fun getLayout(): Int
    {
        return R.layout.fragment_replacement_transfer_inward
    }

    override fun getModelClass(): KClass<ReportsViewModel>
    {
        return ReportsViewModel::class
    }

    override fun init()
    {
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().rvInwardReplacement.layoutManager = linearLayoutManager
        // The listener is built from the layout manager, so the manager must be created first.
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager!!)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener
        {
            override fun onLoadMore()
            {
                Log.d("Devon list",inwardHistoryList.size.toString())
                Log.d("Devon total ",totalRecords.toString())
                // With 15 rows held and a total of 40, page becomes 2 and the next request is
                // made.
                if (inwardHistoryList.filterNotNull().size < totalRecords)
                {
                    page++
                    if (isLoadMore)
                    {
                        callApi()
                    }
                }
            }
        })

        requireView().rvInwardReplacement.addOnScrollListener(scrollListener!!)

        // The adapter is given the same list the observer appends to, so notifyDataSetChanged is
        // enough to show new rows.
        inwardTransferAdapter = InwardTransferAdapter(requireContext(), inwardHistoryList) { }
        requireView().rvInwardReplacement.adapter = inwardTransferAdapter

        callApi()
    }

    override fun addObserver()
    {
        viewModel.transferInwardstatus.observe(this,inwardHistoryObserver)
    }

    override fun removeObserver()
    {
        viewModel.transferInwardstatus.removeObserver(inwardHistoryObserver)
    }

    override fun setListeners()
    {

    }

    /**
     * Typed as Any, so each branch casts its payload and a cast fails if the status holds another
     * type.
     */
    private val inwardHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                val isLoadingShow = it.isLoadingShow as Boolean
                if (isLoadingShow) showProgressDialog(requireContext())
                else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Error -> {
                hideProgressDialog()
                // A failed later page undoes the increment from onLoadMore so the next scroll asks
                // for the same page again; only a failed first page shows the blank message.
                if (page > 1)
                {
                    page--
                    scrollListener!!.setLoaded()
                }
                else
                {
                    rvInwardReplacement.hideView()
                    tvBlankError.showView()
                }
            }
            is Resource.Success -> {
                // response is null-checked here, but the inner list is not, so a null
                // dealer_pending_inward_list throws.
                val outwardResponses = it.data as ReplacementTransferOutwardResponse
                if (outwardResponses.response!=null)
                {
                    rvInwardReplacement.showView()
                    tvBlankError.hideView()
                    // Runs before the new rows are added so the adapter's loading view is removed
                    // first.
                    removeLoadmoreview()
                    totalRecords = outwardResponses.response!!.total_record
                    // Page 1 replaces earlier rows, so a fresh load does not keep stale entries.
                    if (page == 1)
                    {
                        inwardHistoryList.clear()
                    }
                    if (page == 1 && outwardResponses.response!!.dealer_pending_inward_list!!.size == 0)
                    {
                        rvInwardReplacement.hideView()
                        tvBlankError.showView()
                    }
                    else
                    {
                        tvBlankError.hideView()
                        rvInwardReplacement.showView()
                    }
                    // An empty page clears isLoadMore, so later onLoadMore calls only advance page
                    // without calling the API.
                    isLoadMore = outwardResponses.response!!.dealer_pending_inward_list!!.isNotEmpty()
                    inwardHistoryList.addAll(outwardResponses.response!!.dealer_pending_inward_list!!)
                    // Re-arms the scroll listener after the rows are appended so it can fire for
                    // the next page.
                    scrollListener!!.setLoaded()
                    inwardTransferAdapter.notifyDataSetChanged()
                }
                else
                {
                    rvInwardReplacement.hideView()
                    tvBlankError.showView()
                }
            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
        }
    }

    /**
     * Called for each successful response; while page is above 0 it asks the adapter to remove its
     * loading view.
     */
    private fun removeLoadmoreview()
    {
        if (page > 0)
        {
            inwardTransferAdapter.removeLoadingView()
        }
        else
        {
            inwardHistoryList.clear()
        }
    }
}
