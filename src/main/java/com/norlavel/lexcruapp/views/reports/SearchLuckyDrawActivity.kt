/*
 * Shows the user's lucky-draw coupon history in a paged list, optionally filtered by a typed
 * coupon code. Each new query goes through checkData, which rebuilds the list wiring and requests
 * page 1; scrolling to the end asks for the next page through callApi. Replies arrive on the view
 * model's searchScanHistoryStatus and are handled by scanHistoryObserver. That observer fills the
 * shared scanHistoryList and switches between the list and the empty-state text. The fields page,
 * totalRecords and isLoadMore are shared between the scroll callback and the observer to decide
 * whether another page may be fetched.
 */
package com.norlavel.lexcruapp.views.reports

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.LuckyDrawCoupenCodeResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.LuckyDrawResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.SearchScanHistoryAdapter

import kotlinx.android.synthetic.main.activity_search_scan_history.*

import java.util.HashMap

import kotlin.reflect.KClass

class SearchLuckyDrawActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener
{
    companion object
    {
        fun startActivity(context: Context)
        {
            val intent = Intent(context, SearchLuckyDrawActivity::class.java)
            context.startActivity(intent)
        }
    }

    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var scanHistoryAdapter: SearchScanHistoryAdapter
    private val scanHistoryList = ArrayList<LuckyDrawCoupenCodeResponse?>()
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    // Set from each successful reply's total_record and compared with the count of non-null
    // entries in scanHistoryList to decide whether more pages exist.
    var totalRecords = 0
    var product_code = ""
    // Becomes false once a reply brings an empty list, which stops the scroll listener from
    // calling the API again.
    var isLoadMore = true
    // Page number sent as the "offset" parameter; checkData resets it to 1, and the error branch
    // steps it back after a failed later page.
    var page = 1

    public override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class

    override fun init()
    {
        ivBackMenu.showView()
        rlCart.hideView()

        // Loads the unfiltered history as soon as the screen opens.
        checkData("")


        edt_search_data.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {}

            override fun afterTextChanged(s: Editable?)
            {

                // Only texts of four or more characters start a search, and each further keystroke
                // starts a new one. Lengths 1 to 3 leave the previous results on screen.
                if (edt_search_data.text.length >= 4)
                {
                    val text = edt_search_data.text
                    llSearchData.showView()
                    checkData(text.toString())
                }
                // Clearing the field restores the unfiltered list.
                if (edt_search_data.text.length == 0)
                {
                    checkData("")
                }
            }
        })
    }

    private fun checkData(lNumber: String)
    {
        // Each call builds a new layout manager, scroll listener and adapter over the shared
        // scanHistoryList, then requests the first page.
        page = 1
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_search_scan_history.layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)

        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener
        {
            override fun onLoadMore()
            {
                // Null entries are left out of the count, so only loaded records are compared with
                // totalRecords. For example, 15 records against a total of 40 allows another page.
                if (scanHistoryList.filterNotNull().size < totalRecords)
                {
                    page += 1
                    if (isLoadMore)
                    {
                        callApi(lNumber)
                    }
                }
            }
        })


        // Removing the old listeners keeps earlier closures, which hold a previous search text,
        // from requesting pages for a stale query.
        rv_search_scan_history.clearOnScrollListeners()
        rv_search_scan_history.addOnScrollListener(scrollListener!!)

        // The adapter is given scanHistoryList itself, so items the observer adds show up after
        // notifyDataSetChanged.
        scanHistoryAdapter = SearchScanHistoryAdapter(this, scanHistoryList, { })
        rv_search_scan_history.adapter = scanHistoryAdapter
        edt_search_data.showView()
        callApi(lNumber)
    }

    private fun callApi(lNumber: String)
    {
        val map: HashMap<String, String> = HashMap()
        // The only difference between the branches is that an empty search text leaves out
        // coupon_code. On page 3, for example, offset is "3" and limit is "15".
        if (lNumber == "")
        {
            map["user_id"] = PreferenceHelper.userId
            map["offset"] = "" + page
            map["limit"] = "15"
        } else
        {
            map["user_id"] = PreferenceHelper.userId
            map["coupon_code"] = lNumber
            map["offset"] = "" + page
            map["limit"] = "15"
        }

        viewModel.searchScanHistory(map)
    }

    // Pairs with removeObserver so replies are handled only while BaseActivity keeps the observer
    // attached.
    public override fun addObserver()
    {
        viewModel.searchScanHistoryStatus.observe(this, scanHistoryObserver)
    }

    public override fun removeObserver()
    {
        viewModel.searchScanHistoryStatus.removeObserver(scanHistoryObserver)
    }

    private val scanHistoryObserver = Observer<Any> {

        if (it is Resource.Success)
        {
            val updateResponse = it.data as LuckyDrawResponse
            Log.e("Enter in Adapter: ", updateResponse.response.toString())

            if (updateResponse.response != null)
            {
                rv_search_scan_history.showView()
                tv_search_coupon.hideView()
                totalRecords = updateResponse.response!!.total_record

                // A first page replaces the old results, so a new search does not append to the
                // previous query's items.
                if (page == 1)
                {
                    scanHistoryList.clear()
                }

                if (page == 1)
                {
                    // An empty first page hides the list and shows tv_search_coupon instead.
                    if (updateResponse.response!!.list!!.size == 0)
                    {
                        hsLuckyDrawView.hideView()
                        rv_search_scan_history.hideView()
                        tv_search_coupon.showView()
                    } else
                    {
                        tv_search_coupon.hideView()
                        rv_search_scan_history.showView()
                        hsLuckyDrawView.showView()
                    }
                }

                // The loading row is removed before the new items are appended, so it does not end
                // up in the middle of the list.
                scanHistoryAdapter.removeLoadingView()
                scanHistoryList.addAll(updateResponse.response!!.list!!)
                isLoadMore = !updateResponse.response!!.list!!.isEmpty()
                // setLoaded lets the scroll listener fire onLoadMore again for the next page.
                scrollListener!!.setLoaded()
                scanHistoryAdapter.notifyDataSetChanged()
                // A loading row is appended only after later pages, and only while more records
                // remain. For example, with 30 of 40 loaded after page 2, a row is added.
                if (page > 1 && isLoadMore && scanHistoryList.filterNotNull().size < totalRecords)
                {
                    scanHistoryAdapter.addLoadingView()
                }
            } else
            {
                rv_search_scan_history.hideView()
                showToast(this, updateResponse.message.toString(), "warning")
                tv_search_coupon.showView()
            }
        } else if (it is Resource.Error)
        {
            hideProgressDialog()
            // A failed first page shows the empty-state text. A failed later page steps page back,
            // so the next scroll retries the same page.
            if (page == 1)
            {
                rv_search_scan_history.hideView()
                tv_search_coupon.showView()
            } else
            {
                page -= 1
                scrollListener!!.setLoaded()
            }
        } else if (it is Resource.ValidationError)
        {
        } else if (it is Resource.ValidationCheck)
        {
        } else if (it is Resource.NoInternetError1)
        {
        } else if (it is Resource.Loading)
        {
            // The progress dialog is shown or hidden only for first-page loads.
            if (page == 1)
            {
                if (it.isLoadingShow as Boolean)
                {
                    showProgressDialog(this)
                } else
                {
                    hideProgressDialog()
                }
            }
        } else if (it is Resource.UnAuthorisedRequest)
        {
        }
    }

    public override fun getLayout(): Int = R.layout.activity_search_scan_history

    override fun setListeners()
    {
        ivSearch.setOnClickListener(this)
        ivBackMenu.setOnClickListener(this)
    }

    override fun onClick(v: View)
    {
        when (v.id)
        {
            R.id.ivBackMenu -> finish()
            // The search icon only shows the input field. Typing is what starts a search.
            R.id.ivSearch ->
            {
                edt_search_data.showView()
            }
        }
    }


}
