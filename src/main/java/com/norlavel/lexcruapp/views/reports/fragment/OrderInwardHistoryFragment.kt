/*
 * Shows a paged list of the user's "receive" redeem history, with a detail screen for each entry.
 * init sets up the layout manager, the load-more scroll listener and the adapter, then requests
 * page 1. The view model's status LiveData delivers Resource states to orderHistoryObserver, which
 * fills the list and switches between the list and the empty message. The scroll listener raises
 * page and asks for more rows. page, isLoadMore, totalRecords and the list are shared by the
 * observer, the listener and the adapter.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.android.synthetic.main.fragment_order_history_inward.*
import kotlin.reflect.KClass

class OrderInwardHistoryFragment : BaseFragment<ReportsViewModel>(), OrderHistoryAdapter.OnItemClick {
    private lateinit var orderhistoryInwardAdapter: OrderHistoryAdapter
    /**
     * The adapter is built on this same list instance, so rows added or cleared here only show
     * after notifyDataSetChanged.
     */
    var orderhistoryInwardlist: ArrayList<OrderHistoryRedeemData?> = arrayListOf()
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var isLoadMore = true
    /**
     * The page number is sent as the "offset" value, and page 1 is the only page that drives the
     * progress dialog and the empty message.
     */
    var page = 1
    var totalRecords = 0
    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }
    private val orderHistoryObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                if (page == 1) {
                    rv_order_history_inward.hideView()
                    tv_msg_info.showView()
                } else {
                    // Steps page back, undoing the increment made in onLoadMore, so the next load
                    // asks for the failed page again.
                    page--
                    scrollListener?.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                val orderHistoryResponse: OrderHistoryResponse = it.data as OrderHistoryResponse
                if (orderHistoryResponse.response != null) {
                    rv_order_history_inward.showView()
                    tv_msg_info.hideView()
                    removeLoadmoreview()
                    // Saved so that onLoadMore can compare the rows held against the server's
                    // count before asking for more.
                    totalRecords = orderHistoryResponse.response!!.total_record
                    if (page == 1) {
                        // A page-1 result replaces the rows rather than adding to them, so a fresh
                        // load does not duplicate entries.
                        orderhistoryInwardlist.clear()
                    }
                    if (page == 1) {
                        if (orderHistoryResponse.response!!.redeem_history!!.size == 0) {
                            rv_order_history_inward.hideView()
                            tv_msg_info.showView()
                        } else {
                            tv_msg_info.hideView()
                            rv_order_history_inward.showView()
                        }
                    }
                    // An empty page ends paging. onLoadMore still raises page after that but no
                    // longer calls the API.
                    isLoadMore = orderHistoryResponse.response!!.redeem_history!!.isNotEmpty()
                    orderhistoryInwardlist.addAll(orderHistoryResponse.response!!.redeem_history!!)
                    scrollListener!!.setLoaded()
                    orderhistoryInwardAdapter.notifyDataSetChanged()
                    // From the second page on, while paging continues, the loading row is put back
                    // at the end once the rows are in.
                    if (page > 1 && isLoadMore) {
                        orderhistoryInwardAdapter.addLoadingView()
                    }
                } else {
                    rv_order_history_inward.hideView()
                    tv_msg_info.showView()
                }
            }
            is Resource.Loading -> {
                // Later pages show no dialog and rely on the loading row at the end of the list
                // instead.
                if (page == 1) {
                    val loading: Resource.Loading = it
                    // isLoadingShow is cast to Boolean here.
                    if (loading.isLoadingShow as Boolean) {
                        showProgressDialog(requireContext())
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

    override fun init() {
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv_order_history_inward.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Only non-null entries are counted. For example, with totalRecords 60, a list of
                // 50 rows moves to page 3 and requests it, while 60 rows removes the loading row
                // instead.
                if (orderhistoryInwardlist.filterNotNull().size < totalRecords) {
                    page++
                    if(isLoadMore) {
                        callApiOrderInward()
                    }
                } else {
                    removeLoadmoreview()
                }
            }
        })

        rv_order_history_inward.addOnScrollListener(scrollListener!!)
        // The click callback opens the detail screen only when isFromDetail is true, and passes
        // the row's product_info as a string list.
        orderhistoryInwardAdapter = OrderHistoryAdapter(requireContext(), orderhistoryInwardlist, fun(pos, isFromDetail) {
            if (isFromDetail) {
                val product = orderhistoryInwardlist[pos]!!
                val product_list = product.product_info

                val intent = Intent(
                    context,
                    ProductwiseOrderHistoryActivity::class.java
                )
                intent.putStringArrayListExtra("product_list",product_list as ArrayList<String>)
                startActivity(intent)
            }
        })
        rv_order_history_inward.adapter = orderhistoryInwardAdapter
        callApiOrderInward()
    }

    private fun callApiOrderInward() {
        val map = HashMap<String, String>()
        map["user_id"] = PreferenceHelper.userId
        // Only "receive" entries are requested, 25 per page.
        map["redeem_type"] = "receive"
        map["offset"] = "$page"
        map["limit"] = "25"
        viewModel.orderHistory(map)
    }


    override fun getLayout(): Int {
        return R.layout.fragment_order_history_inward
    }

    override fun addObserver() {
        // Observes with this fragment as the lifecycle owner, so removeObserver must get the same
        // observer instance to detach it.
        viewModel.ordderHistoryStatus.observe(this, orderHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.ordderHistoryStatus.removeObserver(orderHistoryObserver)
    }

    /**
     * Takes the loading row out of the adapter once data arrives or no more pages remain.
     */
    private fun removeLoadmoreview() {
        if (page > 0) orderhistoryInwardAdapter.removeLoadingView() else orderhistoryInwardlist.clear()
    }


    companion object {
        /**
         * Creates the fragment with no arguments. Its state is built in init.
         */
        fun newInstance(): OrderInwardHistoryFragment = OrderInwardHistoryFragment()
    }

    override fun setListeners() {
    }

    /**
     * Reads product_info from the row at pos and sends it as a parcelable list under the same
     * "product_list" key that the lambda callback uses for a string list.
     */
    override fun onDetailSelect(pos: Int, isFromDetail: Boolean) {
        val product = orderhistoryInwardlist[pos]!!
        val product_list = product.product_info

        val intent = Intent(
            context,
            ProductwiseOrderHistoryActivity::class.java
        )
        intent.putParcelableArrayListExtra("product_list",product_list as ArrayList<OrderHistoryRedeemData>)
        startActivity(intent)

    }
}
