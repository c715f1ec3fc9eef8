/*
 * Loads catalog rows for the stored user and shows them through BikeRewardMonthAdapter in
 * rv_bikereward_month. init sends a map holding the user id from PreferenceHelper to
 * viewModel.getCatalogList. catalogObserver then reacts to catalogStatus by Resource subtype. A
 * success replaces the contents of list, makes the recycler visible and attaches a new adapter
 * with a LinearLayoutManager. Loading toggles the progress dialog, Error hides it and shows a
 * toast, and the back icon closes the screen; the companion startActivity launches it without
 * extras.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.BikeRewardMonthAdapter

class BikeRewards : BaseActivity<DashboardViewModel>(), View.OnClickListener {

    /**
     * Reused across responses: every success clears it and refills it, so it always mirrors the
     * latest response only.
     */
    private var list: ArrayList<CatalogResponseResult> = ArrayList()
    private lateinit var bikeRewardMonthAdapter: BikeRewardMonthAdapter

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        // The map is typed Any, so the value from getUserId goes in without conversion to String.
        val map = HashMap<String, Any>()
        map["user_id"] = PreferenceHelper.getUserId()
        viewModel.getCatalogList(map)
    }

    override fun addObserver() {
        // Bound to this activity's lifecycle, so catalogObserver receives updates only while the
        // activity is active; removeObserver detaches it.
        viewModel.catalogStatus.observe(this, catalogObserver)
    }

    override fun removeObserver() {
        viewModel.catalogStatus.removeObserver(catalogObserver)
    }

    /**
     * Stored as a field so that the instance passed to observe is the same one given to
     * removeObserver.
     */
    private val catalogObserver = androidx.lifecycle.Observer<Any> {
        when (it) {
            is Resource.Error -> {
                this.hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                // The data is cast to CatalogResponse. A null response list shows no rows.
                val response = (it.data as CatalogResponse).response
                // Clearing first makes a repeated success replace rows rather than append: two
                // deliveries of 3 rows leave 3 rows, not 6.
                list.clear()
                list.addAll(response ?: emptyList())
                // The recycler is made visible only once data arrives; any earlier visibility
                // comes from the layout.
                findViewById<RecyclerView>(R.id.rv_bikereward_month).showView()
                // A new adapter is created for each success and receives the activity as context;
                // its item callback does nothing.
                bikeRewardMonthAdapter = BikeRewardMonthAdapter(this, list) {
                }
                val linearLayoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_bikereward_month)!!.layoutManager = linearLayoutManager
                findViewById<RecyclerView>(R.id.rv_bikereward_month)!!.adapter = bikeRewardMonthAdapter
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true shows the progress dialog, false hides
                // it.
                if (it.isLoadingShow as Boolean) this.showProgressDialog(this) else this.hideProgressDialog()
            }

            is Resource.NoInternetError1 -> {
            }

            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the back icon has this listener, so ids other than ivBackMenu are ignored.
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_bike_rewards
    }

    override fun getModelClass() = DashboardViewModel::class

    companion object {
        fun startActivity(
            context: Context
        ) {
            context.startActivity(Intent(context, BikeRewards::class.java))
        }
    }
}
