/*
 * Shows a paged list of downline report entries and opens a member detail screen when an entry is
 * tapped. init sets up the layout manager, a load-more scroll listener and the adapter, then asks
 * the view model for data. The observer registered in addObserver receives each Resource state and
 * updates the list, the empty-state text and the progress dialog. The scroll callback and the
 * observer share the list, page, totalRecords and isLoadMore. The tapped entry's array reaches the
 * next screen through the companion field, not through the intent.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberDetailResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.MemberDownlineHistoryActivity
import com.norlavel.lexcruapp.views.reports.adapter.DownlineHistoryAdapter

import kotlin.reflect.KClass

class DownlineHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {

    override fun getLayout(): Int {
        // Hides the status bar as a side effect of returning the layout id, so it runs whenever
        // the base class asks for the layout.
        hideStatusBar()
        return R.layout.activity_downline_history
    }

    companion object{
        /**
         * Holds the tapped entry's member_array for MemberDownlineHistoryActivity to read; being
         * static, it keeps the last selection until it is overwritten.
         */
        var selected_member_array: ArrayList<DownlineHistoryMemberDetailResponseResult>? = null
    }
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var isLoadMore = true
    var page: Int = 1
     /**
      * Compared with the count of non-null entries in onLoadMore; while it is 0, reaching the list
      * end always takes the removeLoadmoreview branch.
      */
     var totalRecords: Int = 0
    /**
     * Elements are nullable, so counts against totalRecords use filterNotNull to skip null
     * entries.
     */
    var downlineMemberList = ArrayList<DownlineHistoryMemberResponseResult?>()
    private  lateinit var downlineHistoryAdapter: DownlineHistoryAdapter

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_downline_report)!!.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll((linearLayoutManager)!!)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Example: with 25 entries loaded and totalRecords 40, page goes from 1 to 2 and a
                // fetch runs only if the last page was non-empty.
                if (downlineMemberList.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPI()
                    }
                } else {
                    removeLoadmoreview()
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_downline_report)!!.addOnScrollListener(scrollListener!!)
        // The adapter reports a position and a flag; navigation happens only when the flag is true
        // and the entry's member_array has at least one element.
        downlineHistoryAdapter = DownlineHistoryAdapter(this, downlineMemberList) { position,status ->
            if (status) {
               selected_member_array= downlineMemberList[position]?.member_array
                if (selected_member_array!!.size > 0) {
                    val intent = Intent(applicationContext, MemberDownlineHistoryActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_downline_report)!!.adapter = downlineHistoryAdapter
        // The first request runs after the adapter is attached, so the observer's results land in
        // a visible list.
        callAPI()
    }

    private fun removeLoadmoreview() {
        // page starts at 1 and only increases here, so in this class the call removes the
        // adapter's loading row; the clear branch runs only if page is set to 0 or below.
        if (page > 0) {
            downlineHistoryAdapter.removeLoadingView()
        } else {
            downlineMemberList.clear()
        }
    }
    private fun callAPI() {
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        hashMap["offset"] = "1"
        hashMap["limit"] = "25"
        viewModel.getDownlineHistory(hashMap)
    }

    override fun addObserver() {
// Bound to this activity's lifecycle; removeObserver detaches the same observer instance.
viewModel.downlineHistoryStatus.observe(this,DownlineHistoryObserver)
    }

    override fun removeObserver() {
    viewModel.downlineHistoryStatus.removeObserver(DownlineHistoryObserver)

    }
    /**
     * Typed as Observer<Any>, so the Success branch casts its data to DownlineHistoryResponse
     * before use.
     */
    private val DownlineHistoryObserver = Observer<Any> {
        when(it){
            is Resource.Error -> {
                hideProgressDialog()
                // An error on the first page replaces the list with the info text; errors on later
                // pages leave the loaded entries visible.
                if (page == 1) {
                    findViewById<RecyclerView>(R.id.rv_downline_report).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }
            }
            is Resource.Success -> {
                val data = it.data as DownlineHistoryResponse
                if (data.response != null) {
                    findViewById<RecyclerView>(R.id.rv_downline_report).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                    // Removing the loading row before appending keeps it from ending up between
                    // two pages; for pages after the first it is added back after the new items.
                    removeLoadmoreview()
                    if (page == 1) {
                        downlineMemberList.clear()
                    }
                    if (page == 1) {
                        if (data.response?.downline_report!!.isEmpty()) {
                            findViewById<RecyclerView>(R.id.rv_downline_report).hideView()
                            findViewById<TextView>(R.id.tv_msg_info).showView()
                        } else {
                            findViewById<TextView>(R.id.tv_msg_info).hideView()
                            findViewById<RecyclerView>(R.id.rv_downline_report).showView()
                        }
                    }
                    val tempGift: List<DownlineHistoryMemberResponseResult> = data.response?.downline_report!!
                    // An empty page sets isLoadMore to false, so onLoadMore still increments page
                    // but stops calling the API.
                    isLoadMore = tempGift.isNotEmpty()
                    downlineMemberList!!.addAll(tempGift)
                    // Marks the load as finished so the scroll listener can fire onLoadMore again.
                    scrollListener!!.setLoaded()
                    downlineHistoryAdapter.notifyDataSetChanged()

                    if (page > 1) {
                        downlineHistoryAdapter.addLoadingView()
                    }
                } else {
                    findViewById<RecyclerView>(R.id.rv_downline_report).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }

            }
            is Resource.Loading -> {
                        // Only first-page loads toggle the progress dialog; later pages show the
                        // adapter's loading row instead.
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
        }


    }


    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    /**
     * Tells the base class which view model type to supply as viewModel.
     */
    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class


}
