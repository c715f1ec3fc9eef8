/*
 * Shows the user's scan history as a paged list loaded through ReportsViewModel. init builds the
 * RecyclerView and its load-more scroll listener, then loads the first page, or first shows a
 * one-time search guide that starts the load when it is dismissed. callAPI sends the current page,
 * and onScanHistoryChanged handles each Resource the view model emits: it appends results, records
 * the server total and moves page back when a request fails. The scroll listener and the observer
 * share page, totalRecords, isLoadMore and scanHistoryList, and the adapter renders that same
 * list.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ScanHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ScanHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.SearchLuckyDrawActivity
import com.norlavel.lexcruapp.views.reports.adapter.ScanHistoryAdapter
import kotlinx.android.synthetic.main.activity_scan_history.*
import kotlin.reflect.KClass

class ScanHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    /**
     * This adapter holds its own empty list and is replaced in init by one bound to
     * scanHistoryList, so the adapter shows the list that the observer appends to.
     */
    private var scanHistoryAdapter: ScanHistoryAdapter? =
        ScanHistoryAdapter(this, ArrayList<ScanHistoryResult?>())
    private var scanHistoryList: ArrayList<ScanHistoryResult?> = ArrayList()
    /**
     * Kept as a field so removeObserver detaches the same instance that addObserver registered.
     */
    private val scanHistoryObserver = Observer<Any> { this.onScanHistoryChanged(it) }
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    var product_code: String = ""
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Becomes false once a page arrives empty, and onLoadMore then skips the request.
     */
    var isLoadMore: Boolean = true
    /**
     * The page number starts at 1 and is sent as the offset; page 1 also clears the list and is
     * the only page that shows the progress dialog.
     */
    var page: Int = 1
    var totalRecords: Int = 0

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_scan_history
    }

    override fun init() {

        ivBackMenu.showView()
        ivCart.showView()
        ivCart.setImageDrawable(resources.getDrawable(R.drawable.ic_search))

        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_scan_history_report.layoutManager = linearLayoutManager

        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Null entries in the list are not counted. For example, with totalRecords 40 and
                // 30 items loaded, page moves to 3 and a request goes out; at 40 items only the
                // loading row is removed.
                if (scanHistoryList.filterNotNull().size < totalRecords) {
                    page++
                    if (isLoadMore) {
                        callAPI()
                    }
                } else {
                    removeLoadmoreview()
                }
            }
        })

        rv_scan_history_report.addOnScrollListener(scrollListener!!)

        scanHistoryAdapter = ScanHistoryAdapter(this, scanHistoryList)
        rv_scan_history_report.adapter = scanHistoryAdapter

        // The first visit shows the search guide and loads the list once it is dismissed
        val userGuide = PreferenceHelper.isLuckyDrawUserGuideVisited!!
        if (!userGuide) {
            userGuideSearchLuckyDraw()
        } else {
            callAPI()
        }
    }

    private fun userGuideSearchLuckyDraw() {
        // The flag is saved before the guide is shown, so the guide appears once even if the
        // screen closes before it is dismissed.
        PreferenceHelper.saveLuckyDrawUserGuideVisited(true)
        TapTargetView.showFor(this,
            TapTarget.forView(rlCart, resources.getString(R.string.user_guide_luckydraw_title),
                resources.getString(R.string.user_guide_luckydraw_desciption))

                .outerCircleColor(R.color.black_transparent)      // Specify a color for the outer circle
                .targetCircleColor(R.color.light_blue_50)   // Specify a color for the target circle
                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                .titleTextColor(R.color.white)      // Specify the color of the title text
                .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                .textColor(R.color.white)            // Specify a color for both the title and description text
                .textTypeface(Typeface.DEFAULT)     // Specify a typeface for the text
                .drawShadow(true)                   // Whether to draw a drop shadow or not
                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true)                   // Whether to tint the target view's color
                .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(60),                  // Specify the target radius (in dp)
            object : TapTargetView.Listener() {
                override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
                    super.onTargetDismissed(view, userInitiated)
                    // Runs however the guide is dismissed, and it is the only first load on a
                    // first visit.
                    callAPI()
                }
            })
    }

    private fun callAPI() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.userId
        // product_code is read again from the launch extras on every call; the companion
        // startActivity passes no extras, so it stays empty when the screen is opened that way.
        if (intent.extras != null) product_code = intent.extras!!.getString("product_code")!!
        if (product_code.isNotEmpty()) {
            hashMap["product_code"] = product_code
        } else {
            hashMap["product_code"] = ""
        }
        // The page number is sent here, not an item offset: page 3 sends "3" with limit "15".
        hashMap["offset"] = "" + page
        hashMap["limit"] = "" + 15
        viewModel.scanHistory(hashMap)
    }

    override fun addObserver() {
        viewModel.scanHistoryStatus.observe(this, scanHistoryObserver)
    }

    override fun removeObserver() {
        viewModel.scanHistoryStatus.removeObserver(scanHistoryObserver)
    }

    private fun removeLoadmoreview() {
        // The adapter removes its loading row only while there is an adapter and page is positive;
        // the else branch covers every other case.
        if (page > 0 && scanHistoryAdapter != null) {
            scanHistoryAdapter?.removeLoadingView()
        } else {
            // Without an adapter there is no loading row to remove, so the list is cleared instead.
            scanHistoryList.clear()
        }
    }

    private fun onScanHistoryChanged(it: Any) {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                // A failed first page swaps the list for the message view.
                if (page == 1) {
                    rv_scan_history_report.hideView()
                    tv_msg_info.showView()
                } else {
                    removeLoadmoreview()
                    // Stepping back lets the next scroll ask for the same page again: if page 3
                    // fails, page becomes 2, and onLoadMore raises it to 3 again.
                    page--
                    scrollListener?.setLoaded()
                }
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                // The Success payload is cast to ScanHistoryResponse, so any other payload type
                // throws here.
                val mResponse = it.data as ScanHistoryResponse
                if (mResponse.response != null) {
                    rv_scan_history_report.showView()
                    tv_msg_info.hideView()
                    removeLoadmoreview()
                    totalRecords = mResponse.response!!.total_record
                    // The first page replaces the list and later pages append to it, so reloading
                    // page 1 does not duplicate entries.
                    if (page == 1) scanHistoryList.clear()
                    if (page == 1) {
                        // An empty first page shows the message view in place of the list.
                        if (mResponse.response!!.scan_history!!.size == 0) {
                            rv_scan_history_report.hideView()
                            tv_msg_info.showView()
                        } else {
                            tv_msg_info.hideView()
                            rv_scan_history_report.showView()
                        }
                    }
                    isLoadMore = mResponse.response!!.scan_history!!.isNotEmpty()

                    scanHistoryList.addAll(mResponse.response!!.scan_history!!)
                    println("Alex >> Loading >> res " + scanHistoryList.size)
                    // setLoaded runs after each completed page, as it does on the error path, so
                    // the scroll listener can ask for the next page.
                    scrollListener!!.setLoaded()
                    if (scanHistoryAdapter == null) {
                        scanHistoryAdapter = ScanHistoryAdapter(this, scanHistoryList)
                        rv_scan_history_report.adapter = scanHistoryAdapter
                    } else {
                        scanHistoryAdapter!!.notifyDataSetChanged()
                        // Only pages after the first get a trailing loading row.
                        if (page > 1) scanHistoryAdapter!!.addLoadingView()
                    }
                } else {
                    rv_scan_history_report.hideView()
                    tv_msg_info.showView()
                }
            }
            is Resource.NoInternetError1 -> {


            }
            is Resource.ValidationError -> {


            }
            is Resource.Loading -> {
                // The progress dialog is tied to the first page only, and later pages rely on the
                // adapter's loading row.
                if (page == 1) {
                    if (it.isLoadingShow!!) {
                        showProgressDialog(this)
                    } else {
                        hideProgressDialog()
                    }
                }
            }
            is Resource.ValidationCheck -> {

            }
        }
    }

    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
        ivCart.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBackMenu -> {
                finish()
            }

            R.id.ivCart -> {
                SearchLuckyDrawActivity.startActivity(this)
            }
        }
    }

    /**
     * Sets the ReportsViewModel type behind the viewModel that callAPI and addObserver use.
     */
    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class

    companion object {
        /**
         * Opens the screen without a product_code extra, so the history is requested with an empty
         * product code.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ScanHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
