/*
 * Shows the stored user's outward transfer report records in a vertical RecyclerView. init
 * attaches an adapter over outwardHistoryList and sends the first request through
 * ReportsViewModel. Results arrive on replaceTransferOutwardStatus at outwardHistoryObserver. The
 * observer refills the shared list, rebuilds the adapter and switches between the list and
 * tvError.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.ReportArrData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferOutwardHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.OutwardTransferAdapter
import kotlinx.android.synthetic.main.fragment_replacement_transfer_outward.*
import kotlin.reflect.KClass

class ReplcementTransferOutward : BaseFragment<ReportsViewModel>() {
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var totalRecords = 0

    /** RecyclerView variables */
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Backing data passed to every adapter instance. The observer clears and refills it on each
     * successful response, so it holds only the latest result.
     */
    private var outwardHistoryList: ArrayList<ReportArrData?> = ArrayList()
    private lateinit var outwardTransferAdapter: OutwardTransferAdapter
    /**
     * Set from the last successful response: false when reportsarr is missing or empty, true
     * otherwise.
     */
    var isLoadMore = true
    var page = 1

    companion object {
        fun newInstance(): ReplcementTransferOutward {
            return ReplcementTransferOutward()
        }
    }

    override fun init() {
        linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvOutwardReplacement.layoutManager = linearLayoutManager
        outwardTransferAdapter =
            OutwardTransferAdapter(requireContext(), outwardHistoryList) { position ->
            }
        rvOutwardReplacement.adapter = outwardTransferAdapter
        callApi()
    }

    fun callApi() {
        // All values are strings. For example, page 1 gives offset "1" with a fixed limit of "15",
        // and user_id comes from PreferenceHelper.
        val request = hashMapOf(
            "user_id" to PreferenceHelper.getUserId(),
            "offset" to "$page",
            "limit" to "15"
        )
        viewModel.transferOutwardList(request)
    }

    override fun addObserver() {
        viewModel.replaceTransferOutwardStatus.observe(this, outwardHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.replaceTransferOutwardStatus.removeObserver(outwardHistoryObserver)
    }

    override fun setListeners() {
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun getLayout(): Int {
        return R.layout.fragment_replacement_transfer_outward
    }

    /**
     * Dispatches on the Resource subtype. UnAuthorisedRequest, NoInternetError1, ValidationError
     * and ValidationCheck are received but change nothing on screen.
     */
    private val outwardHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                // An error hides the spinner and replaces the list with tvError. Rows already in
                // outwardHistoryList are left as they are.
                hideProgressDialog()
                rvOutwardReplacement.hideView()
                tvError.showView()
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                // Expects the Success payload to be a TransferOutwardHistoryResponse; any other
                // type throws ClassCastException at this cast.
                val response = it.data as TransferOutwardHistoryResponse
                if (response.response != null) {
                    rvOutwardReplacement.showView()
                    tvError.hideView()
                    outwardHistoryList.clear()
                    // Only the first element of response is read. A missing or empty reportsarr
                    // swaps the list for tvError.
                    val reports = response.response!!.firstOrNull()?.reportsarr
                    if (reports.isNullOrEmpty()) {
                        rvOutwardReplacement.hideView()
                        tvError.showView()
                    } else {
                        tvError.hideView()
                        rvOutwardReplacement.showView()
                    }
                    // For example, a reportsarr of 15 entries leaves isLoadMore true, while a null
                    // or empty array sets it false.
                    isLoadMore = !reports.isNullOrEmpty()
                    outwardHistoryList.addAll(reports.orEmpty())
                    // A new adapter is built around the refilled list and swapped in, so the
                    // RecyclerView redraws from the new adapter rather than from change
                    // notifications.
                    outwardTransferAdapter =
                        OutwardTransferAdapter(
                            requireContext(),
                            outwardHistoryList
                        ) { position ->
                        }

                    rvOutwardReplacement.adapter = outwardTransferAdapter
                } else {
                    rvOutwardReplacement.hideView()
                    tvError.showView()
                }
            }
            is Resource.Loading -> {
                // isLoadingShow picks the direction: true opens the progress dialog and false
                // closes it.
                if (it.isLoadingShow!!) showProgressDialog(requireContext()) else hideProgressDialog()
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
     * When page is above zero, only the adapter's loading row is removed. At zero or below, the
     * backing list is emptied instead.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            outwardTransferAdapter.removeLoadingView()
        } else {
            outwardHistoryList.clear()
        }
    }
}
