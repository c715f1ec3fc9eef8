/*
 * Shows the current user's bonus records as a paged list, along with their total earned points,
 * fetched through DashboardViewModel. `init` sets up the RecyclerView, a load-more scroll listener
 * and an adapter that wraps `bonusList`, sets the header by role, and then requests page 1. Each
 * response arrives in `BonusObserver`, which `addObserver` attaches. It stores the server's record
 * total, replaces or appends the page, and decides whether paging may continue. The scroll
 * callback reads the same shared `page`, `totalRecords`, `isLoadMore` and `bonusList` to decide
 * when to request the next page.
 */
package com.norlavel.lexcruapp.views.drawer

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.UserWiseBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.UserWiseBonusResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.base.recyclerviewlisteners.OnLoadMoreListener
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.UserWiseBonusAdapter

class DealerWiseBonusActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {
    private lateinit var bonusAdapter: UserWiseBonusAdapter
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Record count reported by the last response. It is compared with the non-null list entries to
     * tell whether more pages exist.
     */
    var totalRecords = 0
    private var bonusList: ArrayList<UserWiseBonusResult?> = ArrayList()

    /**
     * Set to false as soon as a response returns an empty page, which stops further requests even
     * if fewer than `totalRecords` entries are loaded.
     */
    var isLoadMore = true
    /**
     * Current page number, sent as the "offset" parameter. A response handled while this is 1
     * replaces the list instead of appending to it.
     */
    var page = 1
    var earnPoint = ""

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, DealerWiseBonusActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.activity_user_wise_bonus

    override fun getModelClass() = DashboardViewModel::class

    override fun init() {

        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_user_bonus).layoutManager = linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                Log.d("DevLog list", bonusList.size.toString())
                Log.d("DevLog total ", totalRecords.toString())

                // Only non-null entries are counted. For example, with a total of 40 and 30
                // entries loaded, `page` goes from 2 to 3 and page 3 is requested.
                if (bonusList.filterNotNull().size < totalRecords) {
                    page += 1
                    if (isLoadMore) {
                        callAPIUserwiseBonus()
                    }
                }
            }

        })
        findViewById<RecyclerView>(R.id.rv_user_bonus).addOnScrollListener(scrollListener!!)

        // The adapter keeps this same `bonusList` object, so the observer's changes to it are what
        // the adapter shows.
        bonusAdapter = UserWiseBonusAdapter(this, bonusList) {}
        findViewById<RecyclerView>(R.id.rv_user_bonus).adapter = bonusAdapter
        checkUser()
        callAPIUserwiseBonus()
    }

    private fun callAPIUserwiseBonus() {
        val param = HashMap<String, String>()
        param["user_id"] = PreferenceHelper.getUserId()
        // "offset" carries the page number, not an item index. Page 3 sends "3", with 15 records
        // asked per page.
        param["offset"] = page.toString()
        param["limit"] = "15"
        getViewModel().getUserBonus(param)
    }

    override fun addObserver() {
        // The observer is kept in a field, so `removeObserver` detaches the same instance.
        getViewModel().userBonusStatus.observe(this, BonusObserver)
    }

    override fun removeObserver() {
        getViewModel().userBonusStatus.removeObserver(BonusObserver)
    }

    private fun removeLoadmoreview() {
        // With `page` at 1 or more, this removes the adapter's loading row before the new page is
        // added.
        if (page > 0) {
            bonusAdapter.removeLoadingView()
        } else {
            bonusList.clear()
        }
    }

    private val BonusObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog();
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val model = it.data as UserWiseBonusResponse
                if (model.response != null) {
                    findViewById<RecyclerView>(R.id.rv_user_bonus).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                    removeLoadmoreview()
                    totalRecords = model.response!!.total_record
                    earnPoint = model.response!!.total_earned_points.toString()
                    findViewById<TextView>(R.id.dealer_earn_point).text = earnPoint
                    // A response while `page` is 1 clears the old entries, so page 1 starts the
                    // list afresh instead of duplicating it.
                    if (page == 1) {
                        bonusList.clear()
                    }
                    // An empty page marks the end of the data even if the reported total is
                    // higher.
                    isLoadMore = model.response!!.dealer_reward_list!!.isNotEmpty()
                    bonusList.addAll(model.response!!.dealer_reward_list!!)
                    scrollListener!!.setLoaded()
                    // The adapter wraps the same bonusList, so earlier pages stay visible.
                    bonusAdapter.notifyDataSetChanged()
                } else {
                    // A response with no body hides the list and shows the info message instead.
                    findViewById<RecyclerView>(R.id.rv_user_bonus).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }

            }
            is Resource.Loading -> {
                // The Loading resource's `isLoadingShow` flag decides whether the progress dialog
                // opens or closes.
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.NoInternetError1 -> {}
            is Resource.ValidationError -> {}
            is Resource.ValidationCheck -> {}
        }
    }

    private fun checkUser() {
        // Only the exact role string "dealer" gets the dealer header. Any other role, including an
        // empty one, gets the sub dealer header.
        if (PreferenceHelper.getUserRole() == "dealer") {
            findViewById<TextView>(R.id.tv_activity_header).text = "Dealer Wise Bonus"
        } else {
            findViewById<TextView>(R.id.tv_activity_header).text = "Sub Dealer Wise Bonus"
        }
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }
}
