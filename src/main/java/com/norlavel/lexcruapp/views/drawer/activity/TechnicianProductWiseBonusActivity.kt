/*
 * Shows the technician's bonus history as a list of brands, and each brand can be expanded to load
 * and show its products. init asks the shared DashboardViewModel for the bonus list. The observer
 * on bonusStatus fills rv_Bonus_History with a BonusAdapter, which reports brand taps back through
 * onBrandSelect. Opening a brand stores that brand's nested RecyclerView and requests its
 * products, and the reply on brandProductStatus is drawn into the stored RecyclerView. Loading and
 * Error states of both streams drive the shared progress dialog and an error toast.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusBrandProductResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusBrandProductResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusPointResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.BonusAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.BonusPointAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.BonusProductAdapter
import kotlin.reflect.KClass

/**
 * Acts as the click listener for both adapters it creates, so brand and product taps come back
 * here as onBrandSelect and onProductSelect.
 */
class TechnicianProductWiseBonusActivity :
    BaseActivity<DashboardViewModel>(),
    View.OnClickListener, BonusAdapter.OnProductClick,
    BonusProductAdapter.OnProductItemClick {
    private lateinit var bonusAdapter: BonusAdapter
    private var list: ArrayList<BonusResponseResult> = ArrayList()
    /**
     * Takes in the products of every brand reply and is never cleared here, so it grows with each
     * brand opened.
     */
    private var bclist: ArrayList<BonusBrandProductResponseResult> = ArrayList()
    private var pointList: ArrayList<BonusPointResponseResult> = ArrayList()
    private lateinit var bonusProductAdapter: BonusProductAdapter
    private lateinit var bonusPointAdapter: BonusPointAdapter
    /**
     * Assigned in onBrandSelect before any product request is sent; the product observer depends
     * on that order, since reading this lateinit field earlier throws.
     */
    private lateinit var brandRecyclerView : RecyclerView
    private lateinit var productRecyclerView : RecyclerView
    private  var brandName  : String? = null

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_technician_product_wise_bonus
    }

    /**
     * The request map always carries listfor set to Bonus and the stored user id; the back icon is
     * shown and the cart icon hidden on the shared toolbar.
     */
    override fun init() {
        val map = HashMap<String, String>()
        map["listfor"] = "Bonus"
        map["user_id"] = PreferenceHelper.userId
        getViewModel().getBonusList(map)
        val ivBackMenu = findViewById<AppCompatImageView>(R.id.ivBackMenu)
        showView(ivBackMenu)
        val ivCart = findViewById<AppCompatImageView>(R.id.ivCart)
        hideView(ivCart)
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun addObserver() {
        getViewModel().bonusStatus.observe(this, bonusObserver)
        getViewModel().brandProductStatus.observe(this, brandProductObserver)
    }

    /**
     * Removes the same observer instances that addObserver registered, which is why they are held
     * in fields rather than created inline.
     */
    override fun removeObserver() {
        getViewModel().bonusStatus.removeObserver(bonusObserver)
        getViewModel().brandProductStatus.removeObserver(brandProductObserver)
    }

    private val bonusObserver = Observer<Any> { handleBonusStatus(it) }
    private val brandProductObserver = Observer<Any> { handleBrandProductStatus(it) }


    /**
     * Statuses other than Error, Loading and Success are ignored, which leaves the progress dialog
     * as it was.
     */
    private fun handleBonusStatus(status: Any?) {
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
                // A Loading status must carry a non-null isLoadingShow; true shows the dialog and
                // false hides it.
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
                // The payload is cast to BonusResponse and its response list must be non-null;
                // each success builds a fresh adapter that replaces the previous list.
                val res = status.data as BonusResponse
                val bonusList = res.response!!
                bonusAdapter = BonusAdapter(this, this, bonusList)
                findViewById<RecyclerView>(R.id.rv_Bonus_History).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_Bonus_History).adapter = bonusAdapter
            }
        }
    }

    private fun handleBrandProductStatus(status: Any?) {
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
                // The reply's list is both appended to bclist and handed to a new
                // BonusProductAdapter; the cast requires the parsed list to be an ArrayList.
                val res = status.data as BonusBrandProductResponse
                bclist.addAll(res.response!!.list!!)
                bonusProductAdapter = BonusProductAdapter(this, this, res.response!!.list as ArrayList<BonusBrandProductResponseResult>)
                // Products are shown inside the recycler view of the brand that was expanded last
                brandRecyclerView.layoutManager = LinearLayoutManager(this)
                brandRecyclerView.adapter = bonusProductAdapter
            }
        }
    }

    override fun getModelClass(): KClass<DashboardViewModel>
    =
            DashboardViewModel::class

    companion object {
        /**
         * Opens the screen with no extras, since everything it shows comes from the requests made
         * in init.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, TechnicianProductWiseBonusActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivBackMenu) {
            finish()
        }
    }

    // Collapses an open brand, or opens it and requests its products
    override fun onBrandSelect( pos:Int , data: String, expandView: RelativeLayout, recyclerView: RecyclerView) {
        brandName = data
        brandRecyclerView = recyclerView

        // The expand view's current visibility decides the action: a visible one is collapsed with
        // no request, while each reopen sends a new product request for that brand.
        if(expandView.visibility == View.VISIBLE){
            hideView(expandView)
        }else {
            val map = HashMap<String, String>()
            map["brand"] = data
            getViewModel().getBonusProductList(map)
            showView(expandView)
        }
    }
    /**
     * Toggles the product row's detail area locally; unlike brands, this makes no network request.
     */
    override fun onProductSelect(pos:Int ,data: BonusBrandProductResponseResult, expandView: RelativeLayout, recyclerView: RecyclerView) {
        productRecyclerView = recyclerView
        if(expandView.visibility == View.VISIBLE){
            hideView(expandView)
        }else {
            showView(expandView)
        }
    }


}
