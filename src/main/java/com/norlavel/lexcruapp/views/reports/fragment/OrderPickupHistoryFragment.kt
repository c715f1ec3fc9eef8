/*
 * Shows the current user's pickup order history (redeem type "send") as a paged list that grows as
 * the user scrolls. init wires a vertical layout manager, a load-more scroll listener and the
 * adapter, then requests page 1. Each response reaches orderHistoryObserver through the view
 * model's ordderHistoryStatus LiveData, which addObserver and removeObserver attach and detach.
 * The scroll callback and the observer share page, orderhistoryPickuplist, totalRecords and
 * isLoadMore: the callback reads them to decide whether to ask for more, and the observer updates
 * them from each response. Tapping a row with a true flag opens ProductwiseOrderHistoryActivity
 * with that row's product list.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryRedeemData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.activity.ProductwiseOrderHistoryActivity
import com.norlavel.lexcruapp.views.reports.adapter.OrderHistoryAdapter
import kotlinx.android.synthetic.main.fragment_order_history_pickup.*
import kotlin.reflect.KClass

class OrderPickupHistoryFragment : BaseFragment<ReportsViewModel>() {
    /**
     * Shared by the RecyclerView and the load-more scroll listener built from it in init.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * One-based page number, sent to the server as "offset"; it goes up in onLoadMore and back
     * down when a later page fails.
     */
    var page: Int = 1
    private lateinit var orderhistoryPickupAdapter: OrderHistoryAdapter
    /**
     * The adapter is built over this same list instance, so rows added or cleared here show up
     * after notifyDataSetChanged; onLoadMore counts only its non-null entries.
     */
    var orderhistoryPickuplist = ArrayList<OrderHistoryRedeemData?>()
    /**
     * Becomes false once a response brings an empty redeem_history, after which onLoadMore no
     * longer calls the API.
     */
    var isLoadMore = true
    /**
     * Set from total_record on each successful response; while it is 0, onLoadMore's size check
     * fails and it only removes the loading row.
     */
    var totalRecords: Int = 0

    override fun getLayout(): Int = R.layout.fragment_order_history_pickup

    override fun setListeners() {

    }

    override fun init() {

        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rv_order_history_pickup.layoutManager = linearLayoutManager

        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                // Request the next page only while the server reports more records than are loaded
                if (orderhistoryPickuplist.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callApiOrderPickup()
                    }
                } else {
                    removeLoadmoreview()

                }
            }
        })

        rv_order_history_pickup.addOnScrollListener(scrollListener!!)
        // The callback gets a row position and a flag; only a true flag opens the product detail
        // screen.
        orderhistoryPickupAdapter = OrderHistoryAdapter(
            requireContext(),
            orderhistoryPickuplist
        ) { i: Int, b: Boolean ->
            if (b) {
                var product_info = orderhistoryPickuplist[i]?.product_info
                val intent = Intent(context, ProductwiseOrderHistoryActivity::class.java)
                // product_info must be an ArrayList<String> at runtime, because a null or any
                // other type makes this cast throw.
                intent.putStringArrayListExtra("product_list", product_info as ArrayList<String>)
                startActivity(intent)
            }
        }
        rv_order_history_pickup.adapter = orderhistoryPickupAdapter

        // The first request goes out with page still at 1.
        callApiOrderPickup()
    }

    private fun callApiOrderPickup() {
        val userData: HashMap<String, String> = HashMap()
        userData["user_id"] = PreferenceHelper.getUserId()
        userData["redeem_type"] = "send"
        // The page number, not a row index, goes in "offset": page 3 sends offset "3" with limit
        // "25".
        userData["offset"] = page.toString()
        userData["limit"] = "25"
        // The result comes back asynchronously through ordderHistoryStatus to
        // orderHistoryObserver.
        viewModel.orderHistory(userData)
    }
    companion object {
        fun newInstance(): OrderPickupHistoryFragment {
            return OrderPickupHistoryFragment()
        }
    }

    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class

    private val orderHistoryObserver = Observer<Any?> {
        when (it) {

            is Resource.Success -> {
                // Assumes a Success from this LiveData always carries an OrderHistoryResponse; any
                // other type throws here.
                val response = it.data as OrderHistoryResponse

                if (response.response != null) {
                    rv_order_history_pickup.showView()
                    tv_msg_info.hideView()
                    removeLoadmoreview()
                    totalRecords = response.response!!.total_record
                    // Page 1 replaces the list contents, while later pages append to them.
                    if (page === 1) {
                        orderhistoryPickuplist.clear()
                    }
                    if (page == 1) {
                        // An empty first page swaps the list for the tv_msg_info message; later
                        // empty pages leave the view as it is.
                        if (response.response!!.redeem_history!!.size == 0) {
                            rv_order_history_pickup.hideView()
                            tv_msg_info.showView()
                        } else {
                            tv_msg_info.hideView()
                            rv_order_history_pickup.showView()
                        }
                    }
                    // For example, if page 4 returns no rows, isLoadMore turns false and later
                    // scrolls stop requesting.
                    isLoadMore = !response.response!!.redeem_history!!.isEmpty()

                    orderhistoryPickuplist.addAll(response.response!!.redeem_history as MutableList<OrderHistoryRedeemData?>)
                    scrollListener!!.setLoaded()
                    orderhistoryPickupAdapter.notifyDataSetChanged()
                    // From the second page on, while paging continues, a loading row is appended
                    // after the data.
                    // removeLoadmoreview drops it when the next response arrives or the end is
                    // reached.
                    if (page > 1 && isLoadMore) orderhistoryPickupAdapter.addLoadingView()
                } else {
                    // A null response body shows the message view whatever page was requested.
                    rv_order_history_pickup.hideView()
                    tv_msg_info.showView()
                }
                    }

            is Resource.Error -> {
                // The dialog is closed here because the Loading branch may have opened it for page
                // 1.
                hideProgressDialog()
                if (page === 1) {
                    rv_order_history_pickup.hideView()
                    tv_msg_info.showView()
                } else {
                    // Rolling page back means the next onLoadMore requests the same page again
                    // rather than skipping it.
                    page--
                    scrollListener?.setLoaded()
                }
            }
            is Resource.Loading -> {
                // The progress dialog appears only for the first page, and isLoadingShow must be a
                // Boolean for the cast to succeed.
                if (page === 1) {
                    if (it.isLoadingShow as Boolean)
                        showProgressDialog(requireContext())
                    else
                        hideProgressDialog()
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
        }
    }

    override fun addObserver() {
        // The fragment itself is the lifecycle owner, so updates are delivered only while it is
        // active.
        viewModel.ordderHistoryStatus.observe(this, orderHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.ordderHistoryStatus.removeObserver(orderHistoryObserver)
    }

    /**
     * Called before each successful page is added and when onLoadMore finds no more records, so at
     * most one loading row stays at the end.
     */
    private fun removeLoadmoreview() {
        if (page > 0) {
            orderhistoryPickupAdapter.removeLoadingView()
        } else {
            orderhistoryPickuplist.clear()
        }
    }

}
