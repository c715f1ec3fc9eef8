/*
 * Lists yearly agreement brands and lets the user drill down from brand to category to product
 * item to a bonus point option, gathering the chosen options into a cart that lives in companion
 * lists so it outlasts the screen. init asks the view model for the brand list. Each adapter
 * callback stores the views it was handed and then sends a request. The matching observer then
 * draws the result into those stored views, so a level's callback has to run before its observer
 * fires. onPointSelect merges each choice into tempList and finalListMap, and the cart tap passes
 * both lists to YearlyAgreementAddToCartActivity.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.AgreementBrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.BrandCategoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.SelectedBonusResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.agreement.YearlyAgreementAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.agreement.YearlyBrandCategoryAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.agreement.YearlyBrandCategoryPointAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.agreement.YearlyProductItemAdapter

/**
 * Implements the four adapter callback interfaces so the brand, category, product and point
 * adapters built below can pass taps back to this activity.
 */
class YearlyAgreementActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener,YearlyAgreementAdapter.OnBrandClick
, YearlyBrandCategoryAdapter.OnBrandCategoryClick,YearlyProductItemAdapter.OnProductItemClick,YearlyBrandCategoryPointAdapter.OnCategoryPointClick {

    private lateinit var agrrementAdapter: YearlyAgreementAdapter
    private lateinit var brandCategoryRv: RecyclerView
    // Cleared and then given exactly one map on each onPointSelect. The point observers also clear
    // it, so it holds at most the latest selection.
    private val pointSelectedAgreement = ArrayList<HashMap<String, String>>()

    private lateinit var brandCategoryItemRv: RecyclerView
    private lateinit var categoryItemExpandPointView: RelativeLayout
    private lateinit var categoryAddPointView: TextView

    private lateinit var productItemExpandPointView: RelativeLayout
    private lateinit var productItemPointRv: RecyclerView
    private lateinit var productAddPointView: TextView
    // Set true by onCategorySelect and false by onProductItemSelect. productPointObserver reads it
    // to decide which add button to show or hide.
    private var isFromCategoryPoint : Boolean = false
    // Each product item response is appended here, and nothing in this class clears it.
    private val productItemList = ArrayList<ProductItemResponseResult>()

    companion object {
        // Kept at class level so other code can update the badge. onDestroy points it at a
        // detached TextView once this screen's view is gone.
        lateinit var cart_itemcountTv:TextView
        // onPointSelect clears it and adds one entry, so after any selection its size is 1. The
        // back button copies that size to the badge.
        var selectedAgreement = ArrayList<SelectedBonusResponseResult>()
        // Cart entries, one per distinct productName. Its size is the number shown on the cart
        // badge.
        var tempList =ArrayList<SelectedBonusResponseResult>()

        // Runs parallel to tempList: index i holds the request map for tempList[i], with keys
        // scan_brand, scan_category, applyto, product_item, product_name_temp, required_scans,
        // bonus_points and commission.
        var finalListMap =ArrayList<HashMap<String,String>>()

        fun startActivity(context: Context) {
            val intent = Intent(context, YearlyAgreementActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Shows the back icon, hides the cart icon and shows the count badge. It then requests the
    // yearly brand list for the stored user id, and the reply is handled by agreementObserver.
    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        cart_itemcountTv = findViewById(R.id.tvCartItemCount)
        findViewById<TextView>(R.id.tvCartItemCount).showView()

        // tempList is in the companion, so items picked on an earlier visit are still counted when
        // the screen opens again.
        if (tempList.size > 0){
            cart_itemcountTv.text = tempList.size.toString()
        }else{
            cart_itemcountTv = findViewById(R.id.tvCartItemCount)
        }

        val inputParam = HashMap<String, String>()
        inputParam.set("listfor", "Yearly")
        inputParam.set("user_id", PreferenceHelper.getUserId())
        viewModel.getAgreementProductList(inputParam)
    }

    // Updates the badge whenever the screen comes back into view, for example after returning from
    // the add-to-cart screen, which was given this same tempList.
    override fun onResume() {
        super.onResume()
        cart_itemcountTv.text = tempList.size.toString()
    }

    override fun onDestroy() {
        // The companion field is only swapped when it still holds this activity's own view.
        // Otherwise the class-level reference would keep a destroyed activity's view, and its
        // context, alive.
        if (cart_itemcountTv === findViewById<TextView>(R.id.tvCartItemCount)) {
            cart_itemcountTv = TextView(applicationContext)
        }
        super.onDestroy()
    }

    // Handles the brand list. An empty response shows the info message and hides the list, and an
    // error does the same. list is declared further down, but this lambda only runs after
    // construction, so list is already set by then.
    private val agreementObserver =
        Observer<Any> { t ->
            when (t) {
                is Resource.Success -> {
                    val result = t.data as AgreementBrandResponse
                    list.clear()
                    // response!! throws if the server sent no response field.
                    if (result.response!!.size == 0) {
                        findViewById<TextView>(R.id.tv_msg_info).showView()
                        findViewById<RecyclerView>(R.id.agreementRecycler).hideView()
                    } else {
                        findViewById<TextView>(R.id.tv_msg_info).hideView()
                        findViewById<RecyclerView>(R.id.agreementRecycler).showView()
                        // This activity is passed in as the OnBrandClick listener as well, so the
                        // adapter can reach onBrandSelect.
                        agrrementAdapter = YearlyAgreementAdapter(this, this, result.response!!)
                        val layoutManager = LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.agreementRecycler).layoutManager =
                            layoutManager
                        findViewById<RecyclerView>(R.id.agreementRecycler).adapter =
                            agrrementAdapter
                    }
                }
                is Resource.Loading -> {
                    // isLoadingShow is cast to Boolean, so any other type throws a
                    // ClassCastException here.
                    if (t.isLoadingShow as Boolean) showProgressDialog(this)
                    else hideProgressDialog()
                }
                is Resource.Error -> {
                    hideProgressDialog()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                    findViewById<RecyclerView>(R.id.agreementRecycler).hideView()
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {
                }
                is Resource.ValidationError -> {
                }
                is Resource.ValidationCheck ->{
                }
            }
        }


    // Draws a brand's categories into brandCategoryRv, which is the RecyclerView from the latest
    // onBrandSelect. That lateinit field must be set before a success arrives, or reading it
    // throws.
    private val brandCategoryObserver =
        Observer<Any> { t ->
            when (t) {
                is Resource.Success -> {
                    val result = t.data as YearlyBonusResponse

                    list.clear()
                    list.addAll(result.response!!)
                    val layoutManager = LinearLayoutManager(this)
                    brandCategoryRv.layoutManager = layoutManager
                    // The adapter gets a copy, so the next list.clear() does not empty the data it
                    // is showing.
                    brandCategoryRv.adapter = YearlyBrandCategoryAdapter(this,this,ArrayList(list))

                }
                is Resource.Loading -> {
                    if (t.isLoadingShow as Boolean) showProgressDialog(this)
                    else hideProgressDialog()
                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, t.message.toString(), "error")
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {
                }
                is Resource.ValidationError -> {
                }
                is Resource.ValidationCheck ->{
                }
            }
        }


    // Only the first element of the response is read, so an empty response throws. "unselected"
    // shows the point options for the category. Any other flag collapses the views and shows
    // totalRequiredScans in a dialog.
    private val categoryPointObserver =
        Observer<Any> { t ->
            when (t) {
                is Resource.Success -> {
                    val result = t.data as BrandCategoryResponse
                    if (result.response!![0].selectedflag == "unselected") {
                        val selectedList = result.response!![0].selectedarr

                        pointSelectedAgreement.clear()

                        val layoutManager = LinearLayoutManager(this)
                        brandCategoryItemRv.layoutManager = layoutManager
                        // The category path passes "A2" to the point adapter, while the product
                        // path in productPointObserver passes "A1".
                        brandCategoryItemRv.adapter = YearlyBrandCategoryPointAdapter(this,"A2",result.response!![0].scan_brand,result.response!![0].scan_category,result.response!![0].applyto,this,selectedList)

                        // The category's expand view is shown here, when the data arrives, and not
                        // in onCategorySelect.
                        categoryItemExpandPointView.showView()
                        categoryAddPointView.showView()
                    }else{
                        categoryItemExpandPointView.hideView()
                        categoryAddPointView.hideView()
                        CommonUtils.showOkDialog(this,getString(R.string.app_name),result.response!![0].totalRequiredScans,false)
                    }

                }

                is Resource.Loading -> {
                    if (t.isLoadingShow as Boolean) showProgressDialog(this)
                    else hideProgressDialog()
                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, t.message.toString(), "error")
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {
                }
                is Resource.ValidationError -> {
                }
                is Resource.ValidationCheck ->{
                }
            }
        }

    // Puts the product items into brandCategoryItemRv, the same RecyclerView that category points
    // use, so the adapter there is swapped out.
    private val productItemObserver =
        Observer<Any> { t ->
            when (t) {
                is Resource.Success -> {
                    val result = t.data as ProductItemResponse

                    productItemList.addAll(result.response!!)
                    val layoutManager = LinearLayoutManager(this)
                    brandCategoryItemRv.layoutManager = layoutManager
                    // The response is cast to ArrayList, so any other List type throws. The
                    // adapter gets this response itself, not productItemList.
                    brandCategoryItemRv.adapter = YearlyProductItemAdapter(this,this,result.response as ArrayList<ProductItemResponseResult>)
                    categoryItemExpandPointView.showView()
                }
                is Resource.Loading -> {
                    if (t.isLoadingShow as Boolean) showProgressDialog(this)
                    else hideProgressDialog()
                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, t.message.toString(), "error")
                }
                is Resource.NoInternetError1 -> {

                }
                is Resource.UnAuthorisedRequest -> {
                }
                is Resource.ValidationError -> {
                }
                is Resource.ValidationCheck ->{
                }
            }
        }

    // Same flow as categoryPointObserver, but it draws into productItemPointRv, which was set by
    // onProductItemSelect.
    private val productPointObserver =
        Observer<Any> { t ->
            when (t) {
                is Resource.Success -> {
                    val result = t.data as BrandCategoryResponse
                    if (result.response!![0].selectedflag == "unselected") {
                        val selectedList = result.response!![0].selectedarr

                        pointSelectedAgreement.clear()

                        val layoutManager = LinearLayoutManager(this)

                        productItemPointRv.layoutManager = layoutManager
                        productItemPointRv.adapter = YearlyBrandCategoryPointAdapter(this,"A1",result.response!![0].scan_brand,result.response!![0].scan_category,result.response!![0].applyto,this,selectedList)

                        productItemExpandPointView.showView()
                        // A point request can begin from the category path or the product path.
                        // The flag picks whose add button to toggle, and that button's lateinit
                        // field must already be set by that path.
                        if (isFromCategoryPoint){
                            categoryAddPointView.showView()
                        }else {
                            productAddPointView.showView()
                        }
                    }else{
                        productItemExpandPointView.hideView()
                        if (isFromCategoryPoint){
                            categoryAddPointView.hideView()
                        }else {
                            productAddPointView.hideView()
                        }
                        // Reads the message from selectedarr[0], so this needs at least one entry
                        // in selectedarr.
                        CommonUtils.showOkDialog(this,getString(R.string.app_name),result.response!![0].selectedarr[0].message,false)
                    }

                }
                is Resource.Loading -> {
                    if (t.isLoadingShow as Boolean) showProgressDialog(this)
                    else hideProgressDialog()
                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, t.message.toString(), "error")
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {
                }
                is Resource.ValidationError -> {
                }
                is Resource.ValidationCheck ->{
                }
            }
        }

    // Each status LiveData is observed with this activity as lifecycle owner, so updates only
    // arrive while the activity is started.
    override fun addObserver() {
        viewModel.agreementStatus.observe(this, agreementObserver)
        viewModel.brandCategoryStatus.observe(this, brandCategoryObserver)
        viewModel.categoryPointStatus.observe(this, categoryPointObserver)
        viewModel.productItemStatus.observe(this, productItemObserver)
        viewModel.productPointStatus.observe(this, productPointObserver)
    }

    // Detaches the same five observer instances that addObserver registered.
    override fun removeObserver() {
        viewModel.agreementStatus.removeObserver(agreementObserver)
        viewModel.brandCategoryStatus.removeObserver(brandCategoryObserver)
        viewModel.categoryPointStatus.removeObserver(categoryPointObserver)
        viewModel.productItemStatus.removeObserver(productItemObserver)
        viewModel.productPointStatus.removeObserver(productPointObserver)
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlAgreementInnerCart).setOnClickListener(this)
    }

    override fun getLayout() = R.layout.activity_yearly_agreement

    override fun getModelClass() = DashboardViewModel::class

    // v!! throws if a null view is ever passed in.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> {
                // After any selection selectedAgreement holds one item, so the badge shows 1 just
                // before the screen closes.
                if (selectedAgreement.size > 0){
                    cart_itemcountTv.text = selectedAgreement.size.toString()
                }
                finish()
            }
            R.id.rlAgreementInnerCart ->{
                // When the cart is empty the tap does nothing and opens no screen.
                if (tempList.size > 0) {
                    println("Selected Agree > Main $tempList}")
                    println("Selected Agree > Main new $finalListMap}")
                    YearlyAgreementAddToCartActivity.startActivity(this, tempList,finalListMap)
                }
            }
        }
    }




    // The latest brand category response. It is cleared on each brand or category success.
    private val list : ArrayList<YearlyBonusResponseResult> = arrayListOf()

    // Toggles a brand row open or closed. Closing sends no request. Opening shows the expand view
    // at once and asks for the brand's categories, which brandCategoryObserver draws into the
    // RecyclerView stored first.
    override fun onBrandSelect(
        pos: Int,
        data: String,
        expandView: RelativeLayout,
        recyclerView: RecyclerView
    ) {
        brandCategoryRv = recyclerView
        if (expandView.visibility == View.VISIBLE){
            expandView.hideView()
        }else {
            val inputParam = HashMap<String, String>()
            inputParam.set("brand", data)
            viewModel.getYearlyBrandList(inputParam)
            expandView.showView()
        }
    }

    // Stores the views for this category so the later observer can fill them. For a signed
    // agreement it only refreshes the badge and collapses the row. Otherwise a visible row is
    // collapsed, and a hidden one starts a request.
    override fun onCategorySelect(
        pos: Int,
        data: YearlyBonusResponseResult,
        expandView: RelativeLayout,
        recyclerView: RecyclerView,addButtonView: TextView,isSignedAgreement:Boolean
    ) {
        brandCategoryItemRv = recyclerView
        categoryAddPointView = addButtonView
        categoryItemExpandPointView = expandView
        isFromCategoryPoint = true
        if (isSignedAgreement) {
            if (tempList.size > 0) {
                cart_itemcountTv.showView()
                cart_itemcountTv.text = tempList.size.toString()
            } else {
                cart_itemcountTv.text = "0"
            }
            expandView.hideView()
        }else {
            if (expandView.visibility == View.VISIBLE){
                expandView.hideView()
            }else {
                // applyto "category" asks for points straight away, handled by
                // categoryPointObserver. Any other value first asks for the product items under
                // the category, handled by productItemObserver.
                if (data.applyto == "category") {
                    val inputParam = HashMap<String, String>()
                    inputParam.set("user_id", PreferenceHelper.getUserId())
                    inputParam.set("scan_brand", data.product_brand)
                    inputParam.set("scan_category", data.product_name)
                    inputParam.set("applyto", data.applyto)
                    viewModel.getAgreementCategoryWisePointList(inputParam)
                } else {
                    val inputParam = HashMap<String, String>()
                    inputParam.set("brand", data.product_brand)
                    inputParam.set("category_name", data.product_name)
                    viewModel.getAgreementProductListFromCategory(inputParam)
                }
            }
        }
    }

    // Does the same as onCategorySelect for a product row, but always asks with applyto
    // "products". It also stores data.product_item in productItemName, which onPointSelect later
    // uses.
    override fun onProductItemSelect(
        pos: Int,
        data: ProductItemResponseResult,
        expandView: RelativeLayout,
        rvSubview: RecyclerView,
        addButtonView: TextView,
        isSignedAgreement:Boolean
    ){
        findViewById<TextView>(R.id.tvCartItemCount).showView()
        productItemExpandPointView = expandView
        isFromCategoryPoint = false
        productItemPointRv = rvSubview
        productAddPointView = addButtonView
        productItemName = data.product_item
        println("Alex > Product item >${productItemName}")
        if (isSignedAgreement) {
            if (tempList.size > 0) {
                cart_itemcountTv.showView()
                cart_itemcountTv.text = tempList.size.toString()
            } else {
                cart_itemcountTv.text = "0"
            }
            productItemExpandPointView.hideView()
        }else {
            if (productItemExpandPointView.visibility == View.VISIBLE) {
                productItemExpandPointView.hideView()
            } else {
                val inputParams = HashMap<String, String>()
                inputParams.set("user_id", PreferenceHelper.getUserId())
                inputParams.set("scan_brand", data.product_brand)
                inputParams.set("scan_category", data.category)
                inputParams.set("applyto", "products")
                inputParams.set("product_item", productItemName)
                viewModel.getAgreementProductWisePointList(inputParams)
            }
        }
    }



    // The map from the most recent onPointSelect. After the update loop it shows whether a cart
    // entry with the same name was found.
    var finalMaps = HashMap<String, String>()
    @SuppressLint("SuspiciousIndentation")
    override fun onPointSelect(
        pos: Int,
        data: SelectedBonusResponseResult,
        rbtnChecked: RadioButton,
        isChecked: Boolean,
        productItem:String,
        productBrand:String,
        applyTo:String
    ) {
        // Both lists are emptied first, so after this call each holds only this selection.
        pointSelectedAgreement.clear()
        selectedAgreement.clear()
        val map = HashMap<String, String>()
        map.set("scan_brand", productBrand)
        map.set("scan_category", productItem)
        map.set("applyto", applyTo)
        Log.e("scan_categor", "Brand : " + productBrand)
        Log.e("scan_categor", "productItem: " + productItem)
        Log.e("scan_categor: applyto", ": " + applyTo)

        if (applyTo == "category") {
            map.set("product_item", "")
            map.set("product_name_temp",productBrand + ": " + productItem)
            data.productName = productBrand + ": " + productItem
        } else {
            map.set("product_item", productItemName)
            map.set("product_name_temp",productBrand + ": " + productItem + ": " + productItemName)
            data.productName = productBrand + ": " + productItem + ": " + productItemName
        }


        // required_scans, bonus_points and commission are force-unwrapped, so a null value throws
        // before anything is added to the cart.
        map.set("required_scans", data.required_scans!!)


        map.set("bonus_points", data.bonus_points!!)
        map.set("commission", data.commission!!)
        pointSelectedAgreement.add(map)
        selectedAgreement.add(data)


        // The first selection is added directly and needs no name check.
        if (tempList.size == 0){
            tempList.add(data)
            finalListMap.add(map)
            finalMaps = map
        }else{
            // Update the cart entry that has the same product name
            for (i in 0..tempList.size-1){
                // productName!! throws if any cart entry has no name. HashMap.replace only
                // overwrites keys that exist, and every cart map already has these keys.
                // product_name_temp is left as is because it already matches.
                if (tempList[i].productName!! == data.productName){
                    finalMaps = map
                    tempList[i] = data
                    finalListMap[i].replace("scan_brand",productBrand)
                    finalListMap[i].replace("scan_category",productItem)
                    finalListMap[i].replace("applyto",applyTo)
                    finalListMap[i].replace("product_item",map.getValue("product_item"))
                    finalListMap[i].replace("required_scans",data.required_scans!!)
                    finalListMap[i].replace("bonus_points",data.bonus_points!!)
                    finalListMap[i].replace("commission",data.commission!!)
                }
            }

            // No matching entry was updated: append the selection as a new cart entry
            if (finalMaps.get("product_name_temp") == data.productName){
                finalMaps = map
            }else{
                finalMaps = map
                tempList.add(data)
                finalListMap.add(map)
            }
        }

        Log.e("scan_categor: finalMap ", finalListMap.toString())
    }


    // Filled in by onProductItemSelect. It is empty until a product row has been tapped, so a
    // product-level point chosen before that gets an empty product_item.
    private var productItemName = ""

    override fun onDeleteSelect(pos: Int) {


    }

}
