/*
 * Lists the technician's product-wise bonus entries and opens a details screen for a tapped entry.
 * init requests the list from DashboardViewModel with no parameters. The observer on
 * technicianProductWiseBonusListStatus turns a Success into a TechnicianProductWiseBonusAdapter
 * built over the field list. The adapter's callback reports a position and a flag, and only a true
 * flag starts TechnicalProductwiseBonusDetailsActivity with seven fields of that entry copied into
 * intent extras. Error and Loading statuses drive the progress dialog and an error toast.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusResponseDetail
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.TechnicianProductWiseBonusAdapter
import kotlin.reflect.KClass

class TechnicianProductWiseBonusNewActivity :
    BaseActivity<DashboardViewModel>(), View.OnClickListener {

    private lateinit var technicianProductWiseBonusAdapter: TechnicianProductWiseBonusAdapter
    /**
     * Shared between the observer, which fills it, and the adapter callback, which reads entries
     * by position, so both see the same rows.
     */
    var list : ArrayList<TechnicianProductWiseBonusResponseDetail> = ArrayList()

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_technician_product_wise_bonus_new
    }

    /**
     * Sets up the toolbar icons before asking the view model for the list.
     */
    override fun init() {
        val ivBackMenu = findViewById<AppCompatImageView>(R.id.ivBackMenu)
        showView(ivBackMenu)
        val ivCart = findViewById<AppCompatImageView>(R.id.ivCart)
        hideView(ivCart)
        getViewModel().TechnicianProductWiseBonusList()
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun addObserver() {
        getViewModel().technicianProductWiseBonusListStatus.observe(this, productWiseBonusObserver)
    }

    override fun removeObserver() {
        getViewModel().technicianProductWiseBonusListStatus.removeObserver(productWiseBonusObserver)
    }
    /**
     * Held in a field so removeObserver can detach the very instance that addObserver attached.
     */
    private val productWiseBonusObserver = Observer<Any> { handleProductWiseBonusStatus(it) }

    /**
     * Statuses other than Error, Loading and Success are ignored.
     */
    private fun handleProductWiseBonusStatus(status: Any?) {
        when (status) {
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this,
                    status.message.toString(), "error"
                )
            }
            is Resource.Loading -> {
                // isLoadingShow must be non-null; true shows the progress dialog and false hides
                // it.
                if (status.isLoadingShow!!) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.ValidationError -> {
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationCheck -> {

            }
            is Resource.Success -> {
                val res = status.data as TechnicianProductWiseBonusResponse
                // Appends rather than replaces, and response must be non-null; the list is never
                // cleared here, so a second Success adds its rows after the first ones.
                list.addAll(res.response!!)
                // Opens the details screen for the tapped bonus entry
                technicianProductWiseBonusAdapter = TechnicianProductWiseBonusAdapter(list) {pos, close ->
                    if(close){
                        // pos indexes the same list the adapter was built over; with three rows,
                        // pos 2 reads the third entry.
                        val toDate = list[pos]?.todate
                        val productName = list[pos]?.product_name
                        val categoryName = list[pos]?.category_name
                        val brandName = list[pos]?.brand
                        val scheme_interval = list[pos]?.schemeinterval
                        val required_scan = list[pos]?.requiredscans
                        val achievable_point = list[pos]?.achievablepoints
                        val intent = Intent(this, TechnicalProductwiseBonusDetailsActivity::class.java)
                        // Extras travel under these literal keys, so a reader must use exactly the
                        // same spellings, including achevablepoint_key.
                        intent.putExtra("todate_key" , toDate)
                        intent.putExtra("productname_key" , productName)
                        intent.putExtra("categoryname_key" , categoryName)
                        intent.putExtra("brandname_key" , brandName)
                        intent.putExtra("schemeinterval_key" , scheme_interval)
                        intent.putExtra("requiredscan_key" , required_scan)
                        intent.putExtra("achevablepoint_key" , achievable_point)
                        startActivity(intent)
                    }
                }
                findViewById<RecyclerView>(R.id.rv_product_wise_bonus).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_product_wise_bonus).adapter = technicianProductWiseBonusAdapter
            }
        }
    }

    override fun getModelClass(): KClass<DashboardViewModel>
        =
        DashboardViewModel::class

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, TechnicianProductWiseBonusNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Only the back icon is handled; tapping it closes the screen.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivBackMenu) {
            finish()
        }
    }

}
