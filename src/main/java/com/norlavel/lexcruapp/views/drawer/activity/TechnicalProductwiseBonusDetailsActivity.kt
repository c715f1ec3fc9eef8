/*
 * Opens a screen that requests product-wise bonus details for the signed-in user and shows totals,
 * an optional current-interval section and a list of detail rows. init sends filter values read
 * from the launching intent through DashboardViewModel. The reply comes back through the
 * productWiseBonusListDetailStatus observer, which addObserver and removeObserver attach and
 * detach as the same instance. On success it fills the text views, switches the interval section
 * on or off and binds a freshly built adapter to the RecyclerView.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusDetailResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusDetailResponseResultDetailsArr
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.ProductWiseBonusDetailAdapter

import java.util.ArrayList
import java.util.StringTokenizer

import kotlin.reflect.KClass

class TechnicalProductwiseBonusDetailsActivity :
    BaseActivity<DashboardViewModel>(),
    View.OnClickListener {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, TechnicalProductwiseBonusDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only when a Success result arrives, so it must not be read before the first
     * successful reply.
     */
    private lateinit var productWiseBonusDetailAdapter: ProductWiseBonusDetailAdapter
    private var list = ArrayList<TechnicianProductWiseBonusDetailResponseResultDetailsArr>()

    /**
     * Hides the status bar as a side effect before returning the layout id.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_technical_productwise_bonus_details
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        // Each extra is null when the caller did not put it, as when launched through
        // startActivity above, and toString then sends the text "null" for that key.
        val toDate = intent.getStringExtra("todate_key")
        val productName = intent.getStringExtra("productname_key")
        val categoryName = intent.getStringExtra("categoryname_key")
        val brandName = intent.getStringExtra("brandname_key")
        val schemeInterval = intent.getStringExtra("schemeinterval_key")

        val params = HashMap<String, String>()
        params["user_id"] = PreferenceHelper.userId
        params["todate"] = toDate.toString()
        params["product_name"] = productName.toString()
        params["category_name"] = categoryName.toString()
        params["brand"] = brandName.toString()
        params["schemeinterval"] = schemeInterval.toString()

        // Fires the request, and the result is delivered asynchronously to
        // ProductWiseBonusListDetailObserver rather than returned here.
        viewModel.ProductWiseBonusListDetail(params)
        Log.d("send_param", params.toString())
    }

    override fun addObserver() {
        viewModel.productWiseBonusListDetailStatus.observe(this, ProductWiseBonusListDetailObserver)
    }

    override fun removeObserver() {
        viewModel.productWiseBonusListDetailStatus.removeObserver(ProductWiseBonusListDetailObserver)
    }

    /**
     * Kept as one field instance so that removeObserver can detach exactly the observer that
     * addObserver registered.
     */
    private val ProductWiseBonusListDetailObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                // Unchecked cast: any other data type in a Success result throws here.
                val response = it.data as TechnicianProductWiseBonusDetailResponse
                // list of total scan , achived points and detailslist
                val totalscans = response.response?.totalscans
                val achievedpoints = response.response?.achievedpoints
                val currentintervalscans = response.response?.currentintervalscans
                val currentintervalendson = response.response?.currentintervalendson

                // An absent or empty currentintervalendson clears the label.
                if (!currentintervalendson.isNullOrEmpty()) {
                    // only the first token (the date part) is shown
                    val currentintervalendsontokenize = StringTokenizer(currentintervalendson)
                    // StringTokenizer splits on whitespace, so a value "A B" shows "A", and a
                    // value with no spaces is shown whole.
                    val todate = currentintervalendsontokenize.nextToken()
                    findViewById<TextView>(R.id.tv_interval_ends_on).setText(todate)
                } else {
                    findViewById<TextView>(R.id.tv_interval_ends_on).setText("")
                }


                // These three values can be null, in which case setText receives null for that
                // field.
                findViewById<TextView>(R.id.tv_totalscan).setText(totalscans)
                findViewById<TextView>(R.id.tv_achived_points).setText(achievedpoints)
                findViewById<TextView>(R.id.tv_interval_scan).setText(currentintervalscans)
                // The match is case-sensitive, so "Yes" hides the section, and a null value also
                // yields false and hides it.
                if (response.response?.displaycurrentscans.equals("yes", ignoreCase = false)) {
                    findViewById<LinearLayout>(R.id.lnr_interval_show).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.lnr_interval_show).visibility = View.GONE
                }

                /*---------Adapter-----------*/
                list.addAll(response.response!!.detailsarray!!)
                // The !! calls throw if response or detailsarray is null, and the cast requires
                // the array to be an ArrayList. Every Success builds a new adapter, replacing the
                // previous one.
                productWiseBonusDetailAdapter =
                    ProductWiseBonusDetailAdapter(
                        response.response!!.detailsarray as ArrayList<TechnicianProductWiseBonusDetailResponseResultDetailsArr>
                    ) {

                    }
                val productWiseBonusDetailLayoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_product_wise_bonus_details).layoutManager =
                    productWiseBonusDetailLayoutManager
                findViewById<RecyclerView>(R.id.rv_product_wise_bonus_details).adapter =
                    productWiseBonusDetailAdapter

            }
            is Resource.Loading -> {
                // Throws if isLoadingShow is null. Otherwise it shows or hides the shared progress
                // dialog.
                if (it.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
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


    override fun setListeners() {
        // The back icon is the only view registered with this listener, so onClick only needs to
        // handle ivBackMenu.
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun getModelClass(): KClass<DashboardViewModel> = DashboardViewModel::class

    override fun onClick(v: View?) {
        // v is assumed non-null, and ids other than ivBackMenu fall through with no action.
        when (v!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
            else -> {
            }
        }
    }

}
