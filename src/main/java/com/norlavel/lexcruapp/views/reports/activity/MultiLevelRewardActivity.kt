/*
 * Shows a paged list of multi-level rewards for the stored user id in a RecyclerView. init wires a
 * load-more scroll listener and the adapter over a shared list, then asks the view model for page
 * 1. Results come back through an observer on the view model's status, which appends each page,
 * tracks the total record count and switches between the list and an info message. The page
 * counter is shared by the scroll callback, the request builder and the observer. The callback
 * advances it before requesting, and an error on a later page moves it back so the same page is
 * fetched again.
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

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.MultiLevelRewardResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.MultiLevelRewardsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.MultiLevelRewardsAdapter

import java.util.HashMap

import kotlin.reflect.KClass

class MultiLevelRewardActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var multiLevelRewardsAdapter: MultiLevelRewardsAdapter
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Total rows reported by the server, read from total_record on each successful response;
     * load-more stops once the non-null entries in the list reach it.
     */
    var totalRecords: Int = 0
    private val multiLevelRewardList = ArrayList<MultiLevelRewardResult?>()
    /**
     * Set false when a page comes back empty; after that, scrolling still advances page but sends
     * no request.
     */
    var isLoadMore: Boolean = true
    /**
     * Page number for the next request, starting at 1; page 1 also decides whether the list is
     * cleared and whether the progress dialog is used.
     */
    var page: Int = 1

    override fun getLayout(): Int {
        // Hides the status bar as a side effect before returning the layout.
        hideStatusBar()
        return R.layout.activity_multi_level_reward
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView?>(R.id.rv_multi_level_reward)!!.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Null entries are left out of the count. For example, with totalRecords 60 and 50
                // rows loaded, page goes from 2 to 3 and one more request is made; at 60 rows the
                // loading view is removed instead.
                if (multiLevelRewardList.filterNotNull().size < totalRecords) {
                    page += 1
                    if (isLoadMore) {
                        callAPIMultilevel()
                    }
                } else {
                    removeLoadmoreview()
                }
            }
        })
        findViewById<RecyclerView?>(R.id.rv_multi_level_reward)!!.addOnScrollListener(scrollListener!!)
        multiLevelRewardsAdapter = MultiLevelRewardsAdapter(this, multiLevelRewardList) {
        }
        findViewById<RecyclerView?>(R.id.rv_multi_level_reward)!!.adapter = multiLevelRewardsAdapter
        // First request, for page 1.
        callAPIMultilevel()
    }

    private fun callAPIMultilevel(){
        val parameter = HashMap<String, String>()
        parameter["user_id"] = PreferenceHelper.getUserId()
        // The page number, not an item index, is sent as offset, with 25 rows per request: page 3
        // sends offset "3".
        parameter["offset"] = page.toString()
        parameter["limit"] = "25"
        viewModel.MultilevelRewardHistory(parameter)
    }

    private val MultiLevelRewardObserver = Observer<Any?> {
        when (it) {
            is Resource.Loading -> {
                // Only the first page drives the blocking progress dialog; later pages rely on the
                // loading view added to the adapter.
                if (page==1) {
                    if (it.isLoadingShow as Boolean)
                        showProgressDialog(this)
                    else
                        hideProgressDialog()
                }
            }
            is Resource.Success -> {
                val response = it.data as MultiLevelRewardsResponse
                if (response.response != null) {
                    findViewById<RecyclerView>(R.id.rv_multi_level_reward).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                    // The loading view from the previous page is taken off before new rows are
                    // appended.
                    removeLoadmoreview()
                    totalRecords = response.response!!.total_record
                    // Page 1 replaces the list, so a repeated first request does not duplicate
                    // rows.
                    if (page == 1) {
                        multiLevelRewardList.clear()
                    }
                    if (page==1) {
                        if (response.response!!.level_reward!!.size == 0) {
                            findViewById<RecyclerView>(R.id.rv_multi_level_reward).hideView()
                            findViewById<TextView>(R.id.tv_msg_info).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_msg_info).hideView()
                            findViewById<RecyclerView>(R.id.rv_multi_level_reward).showView()
                        }
                    }
                    val list = response.response!!.level_reward!!
                    // An empty page means there is nothing more to fetch
                    isLoadMore = list.isNotEmpty()
                    multiLevelRewardList.addAll(list)
                    // The observer calls setLoaded after each successful response and after each
                    // later-page error, so the scroll listener can ask for the next page.
                    scrollListener!!.setLoaded()
                    multiLevelRewardsAdapter.notifyDataSetChanged()
                    // After a later page, a loading view is added again at the end of the list.
                    if (page > 1) {
                        multiLevelRewardsAdapter.addLoadingView()
                    }
                } else {
                    // A null response body shows the info message whatever the page.
                    findViewById<RecyclerView>(R.id.rv_multi_level_reward).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.Error -> {
                hideProgressDialog()
                if (page==1) {
                    findViewById<RecyclerView>(R.id.rv_multi_level_reward).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                } else {
                    // Steps back so the next scroll retries the page that failed: a failed page 3
                    // leaves page at 2, and the next load-more asks for 3 again.
                    page -= 1
                    scrollListener!!.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {
            }
        }
    }

    override fun addObserver() {
        // The same observer instance is registered and removed, so removeObserver detaches exactly
        // this listener.
        viewModel.multiLevelRewardStatus.observe(this, MultiLevelRewardObserver)
    }

    override fun removeObserver() {
        viewModel.multiLevelRewardStatus.removeObserver(MultiLevelRewardObserver)
    }

    private fun removeLoadmoreview() {
        if (page > 0) {
            multiLevelRewardsAdapter.removeLoadingView()
        } else {
            multiLevelRewardList.clear()
        }
    }

    private fun showNoDataDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView =
            LayoutInflater.from(applicationContext).inflate(R.layout.dialog_nodata, viewGroup, false)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val okBtn: Button = dialogView.findViewById(R.id.btnOk)
        okBtn.setOnClickListener(View.OnClickListener{
            alertDialog.dismiss()
            finish()
        })
        alertDialog.show()
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackMenu -> finish()
        }
    }

    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class
}
