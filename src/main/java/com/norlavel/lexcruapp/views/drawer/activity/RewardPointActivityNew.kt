/*
 * Shows a reward catalogue and lets the user collect items into a cart whose point total must stay
 * within their balance. init shows cached points and requests the brand list, and onResume
 * refreshes the balance; the observers render both responses and cache the new balance. Tapping a
 * brand expands its products, tapping a product expands its claimable items, and a claim adds the
 * item to the companion's selectedPointList while totalPoint tracks the sum. The cart button first
 * runs a maintenance check, and only a "Working" reply without a user lock opens
 * AddToCartActivityNew; a locked user is logged out and sent to login.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointProductDetailResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointProductResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.LoginResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.ScanBarcodeWidget
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.drawer.adapter.claim.RewardPointAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.claim.RewardPointProductAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.claim.RewardPointProductDetailAdapterNew

import java.util.ArrayList
import java.util.HashMap

import kotlin.reflect.KClass

/**
 * Acts as click listener for its own views and as the callback target for all three nested
 * adapters, so brand, product and claim taps all return here.
 */
class RewardPointActivityNew : BaseActivity<DashboardViewModel>(), View.OnClickListener,
    RewardPointAdapter.OnRewardBrandClick, RewardPointProductAdapter.OnRewardProductClick,RewardPointProductDetailAdapterNew.OnRewardClaimClick {

    private var cartCount : String = ""
    /**
     * Brand rows from the last reward-point response; cleared before each refill so repeated
     * responses do not duplicate rows.
     */
    private var list: ArrayList<RewardPointResponseResult> = ArrayList()
    /**
     * One list reused for every brand expansion; onRewardBrandSelect clears it first, so it always
     * holds the products of the brand expanded last.
     */
    private var productList: ArrayList<RewardPointProductResponseResult> = ArrayList()
    /**
     * Claimable items of the product expanded last, refilled the same way by
     * onRewardProductSelect.
     */
    var pointList: ArrayList<RewardPointProductDetailResponseResult> = ArrayList()
    /**
     * Holds the balance rows from the last successful balance response.
     */
    private var bannerDatalist = ArrayList<DashboardRewardWidgetResponseResult>()
    private lateinit var rewardPointAdapter: RewardPointAdapter
    private lateinit var rewardPointProductAdapter: RewardPointProductAdapter
    private lateinit var rewardPointProductDetailAdapter: RewardPointProductDetailAdapterNew
    /**
     * Companion members outlive any single instance, so cart selections and their count survive
     * finish() and reopening the screen.
     */
    companion object{
        /**
         * cart_itemcountTv keeps a view in a static field; init rebinds it to the current
         * activity's view each time the screen starts.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var cart_itemcountTv: TextView
        /**
         * onResume copies this into totalPoint, so the running cart total follows whatever value
         * the companion holds when the screen returns.
         */
        var total_points: Int = 0
        /**
         * The cart contents; onClaimProductSelect adds to it, and the cart button and back button
         * read its size.
         */
        var selectedPointList: ArrayList<RewardPointProductDetailResponseResult> = arrayListOf()
        fun startActivity(context: Context) {
            val intent = Intent(context, RewardPointActivityNew::class.java)
            context.startActivity(intent)
        }

    }
    /**
     * Running sum of reward_points for items in the cart, compared with total_earn_points before
     * each claim.
     */
    var totalPoint=0
    /**
     * The spendable balance used as the cart limit; set from cached preferences in init and
     * overwritten by each balance response.
     */
    var total_earn_points = 0


    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<RelativeLayout>(R.id.rlCart).hideView()

        findViewById<TextView>(R.id.cart_itemcount).showView()
        cart_itemcountTv = findViewById(R.id.cart_itemcount)

        // Restores the cart badge for selections kept in the companion from an earlier visit.
        if (selectedPointList.size > 0) {
            cart_itemcountTv.text = selectedPointList.size.toString()

        } else {
            cart_itemcountTv = findViewById<TextView>(R.id.cart_itemcount)
        }

        findViewById<LinearLayout>(R.id.techPointsBar).showView()

        findViewById<LinearLayout>(R.id.dealerPointsBar).hideView()

        //Mobile -  Points
        findViewById<TextView>(R.id.tv_earn_point).text = PreferenceHelper.getEarnedPoints()
        findViewById<TextView>(R.id.tv_bonus_point).text = PreferenceHelper.getBonusPoints()
        findViewById<TextView>(R.id.tv_balance).text = PreferenceHelper.getRewardPoints()
        // toInt needs the stored reward points to be integer text; anything else throws
        // NumberFormatException here.
        total_earn_points = PreferenceHelper.getRewardPoints().toInt()

        //Tablet -  Points
        findViewById<TextView>(R.id.tv_Tearn_point).text = PreferenceHelper.getEarnedPoints()
        findViewById<TextView>(R.id.tv_Tbonus_point).text = PreferenceHelper.getBonusPoints()
        findViewById<TextView>(R.id.tv_Tbalance).text = PreferenceHelper.getRewardPoints()

        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        // The brand list arrives asynchronously in rewardPointObserver.
        viewModel.getRewardPoint(hashMap)

    }

    override fun onResume() {
        super.onResume()
        Log.e("Back Array resume ",selectedPointList.toString())
        Log.e("Total Points:", total_points.toString())
        // Reloads the running total from the companion so claims after returning continue from its
        // current value.
        totalPoint = total_points
        findViewById<TextView>(R.id.cart_itemcount).showView()
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        // Refreshes the balance each time the screen becomes visible; the reply is handled by
        // balanceObserver.
        viewModel.callBalanceAPI(hashMap)
    }

    /**
     * The observer properties are initialized at construction, so they already exist here even
     * though they are declared further down.
     */
    override fun addObserver() {
        viewModel.rewardPointStatus.observe(this, rewardPointObserver)
        viewModel.balanceStatus.observe(this,balanceObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)
    }

    override fun removeObserver() {
        viewModel.rewardPointStatus.removeObserver(rewardPointObserver)
        viewModel.balanceStatus.removeObserver(balanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
    }

    /**
     * Loading and any other states fall through with no action, so this observer never shows or
     * hides the progress dialog on its own.
     */
    private val balanceObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, (it.message.toString()),"error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { dashboardRewardWidgetResponse ->
                    val reward = (dashboardRewardWidgetResponse as DashboardRewardWidgetResponse)
                    // keep only the latest balance so index 0 is always current
                    bannerDatalist.clear()
                    reward.response?.let { res -> bannerDatalist.addAll(res) }
                    if (bannerDatalist.isNotEmpty()) {
                        // Index 0 exists here, since the response list is not empty.
                        findViewById<TextView>(R.id.tv_earn_point).text = bannerDatalist.get(0).box_earned_points
                        findViewById<TextView>(R.id.tv_product_earn_point).text = bannerDatalist.get(0).product_earned_points
                        findViewById<TextView>(R.id.tv_bonus_point).text = bannerDatalist.get(0).bonus_points
                        findViewById<TextView>(R.id.tv_balance).text = bannerDatalist.get(0).user_reward_points

                        //Tablet Points
                        findViewById<TextView>(R.id.tv_Tearn_point).text = bannerDatalist.get(0).box_earned_points
                        findViewById<TextView>(R.id.tv_Tbonus_point).text = bannerDatalist.get(0).bonus_points
                        findViewById<TextView>(R.id.tv_Tbalance).text = bannerDatalist.get(0).user_reward_points

                        // This server balance becomes the cap used by onClaimProductSelect,
                        // replacing the cached value read in init.
                        total_earn_points = bannerDatalist.get(0).user_reward_points.toInt()

                        // Persisting the four values lets the next init show them before the
                        // network replies.
                        PreferenceHelper.saveEarnedPoints(bannerDatalist.get(0).box_earned_points)
                        PreferenceHelper.saveProductEarnedPoints(bannerDatalist.get(0).product_earned_points)
                        PreferenceHelper.saveBonusPoints( bannerDatalist.get(0).bonus_points)
                        PreferenceHelper.saveRewardPoints(bannerDatalist.get(0).user_reward_points)
                    }
                }

            }

            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {}
        }
    }




    /**
     * Renders the brand list or the "no data" view; its Loading branch drives the progress dialog.
     */
    private val rewardPointObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, (it.message.toString()),"error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { rewardPointRes ->
                    val reward = (rewardPointRes as RewardPointResponse)
                    list.clear()
                    if (reward.response != null) {
                        list.addAll(reward.response!!)
                        // Only the first entry decides between the list and the "no data" view.
                        // An empty response shows the "no data" view.
                        if (list.isNotEmpty() && list.get(0).brand_name != null && list.get(0).dat != null) {
                            findViewById<TextView>(R.id.txt_datanotfound).hideView()
                            findViewById<RecyclerView>(R.id.rewardBrandRv).showView()
                            // A fresh adapter is built on every successful response, with this
                            // activity as context and as the brand-click listener.
                            rewardPointAdapter = RewardPointAdapter(this,this,list)
                            val mLayoutManager = LinearLayoutManager(this)
                            findViewById<RecyclerView>(R.id.rewardBrandRv).layoutManager = mLayoutManager
                            findViewById<RecyclerView>(R.id.rewardBrandRv).adapter = rewardPointAdapter
                        } else {
                            findViewById<TextView>(R.id.txt_datanotfound).showView()
                            findViewById<RecyclerView>(R.id.rewardBrandRv).hideView()
                        }
                    } else {
                        // With a null response the list stays empty and the visible views are left
                        // as they were; only the toast is shown.
                        showToast(this, ("You have no reward points"),"error ")
                    }
                }
            }

            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {}
            is Resource.Loading->{
                // The cast requires isLoadingShow to carry a Boolean; true shows the dialog and
                // false hides it.
                if (it.isLoadingShow as Boolean){
                    showProgressDialog(this)
                }else{
                    hideProgressDialog()
                }
            }
            else -> {}
        }
    }

    override fun setListeners() {
        findViewById<RelativeLayout>(R.id.rlCartInner).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }


    /**
     * Reached only through the cart button, which calls checkMaintenance when the cart is not
     * empty.
     */
    private val maintenanceObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, (it.message.toString()),"error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                it.data.let { MaintenanceCheckRes ->
                    val MaintenanceCheckResR = (MaintenanceCheckRes as MaintenanceResponse)
                    hideProgressDialog()
                    // Only the exact string "Working" counts as normal service; any other value is
                    // treated as maintenance text.
                    if(MaintenanceCheckResR.response!!.maintenance == "Working"){
                        if(MaintenanceCheckResR.response!!.user_lock.equals("Lock")){
                            // The dialog's callback calls logout(), whose reply is handled by
                            // logoutObserver.
                            CommonUtils.showOkDialogWithCallback(this,this.getResources().getString(R.string.user_lock_lbl),this.getResources().getString(R.string.user_lock_desc), false){
                                logout()
                            }
                        }else{
                            Log.e("Back Cart Array", selectedPointList.toString())
                            // Passes the shared selectedPointList itself to the cart screen.
                            AddToCartActivityNew.startActivity(this, selectedPointList)
                        }
                    }else{
                        // The maintenance field's own text is shown as the dialog message.
                        CommonUtils.showOkDialog(this,this.getResources().getString(R.string.maintenance_lbl),MaintenanceCheckResR.response!!.maintenance,  true)
                    }
                }

            }

            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {}
        }
    }


    fun logout() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.getUserId()
        viewModel.logout(hashMap)
    }


    /**
     * Handles the reply to logout() and ends the signed-in session on this device.
     */
    private val logoutObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, (it.message.toString()),"error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                hideProgressDialog()
                it.data.let { logout ->
                    logout as LoginResponse
                    // Stored user data is cleared before any widget refresh or navigation.
                    PreferenceHelper.resetUserObject()
                    val context: Context = this
                    val intent = Intent(context, ScanBarcodeWidget::class.java)
                    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    // Collects every placed instance of ScanBarcodeWidget so the update broadcast
                    // reaches all of them.
                    val ids: IntArray = AppWidgetManager.getInstance(application).getAppWidgetIds(ComponentName(application, ScanBarcodeWidget::class.java))
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    // Sends ACTION_APPWIDGET_UPDATE so the home-screen widgets redraw for the
                    // signed-out state.
                    sendBroadcast(intent)
                    LoginActivity.startActivity(context)
                    // finishAffinity closes every activity of this task, so back cannot return to
                    // signed-in screens.
                    finishAffinity()
                }

            }

            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {}
            is Resource.Loading->{
                if (it.isLoadingShow as Boolean)
                    showProgressDialog(this)
                else
                    hideProgressDialog()
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.rlCartInner -> {
                // An empty cart does nothing; a non-empty one goes to AddToCartActivityNew only
                // via the maintenance check.
                if (selectedPointList.size > 0) {
                    viewModel.checkMaintenance("redeem_point",PreferenceHelper.getUserId())
                }
            }
            R.id.ivBackMenu -> {

                // Selections stay in the companion after finish(), so the badge keeps the same
                // count on return.
                if (selectedPointList.size > 0) {
                    cart_itemcountTv.text = selectedPointList.size.toString()
                }
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_reward_point
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun onRewardBrandSelect(
        pos: Int,
        data: RewardPointResponseResult,
        expandView: RelativeLayout,
        recyclerView: RecyclerView
    ) {
        // Toggles the brand's nested product list: a visible one is collapsed, otherwise it is
        // filled with data.dat and shown.
        if (expandView.visibility == View.VISIBLE) {
            expandView.hideView()
        } else {
            productList.clear()
            productList.addAll(data.dat)
            rewardPointProductAdapter = RewardPointProductAdapter(this, this, productList)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = rewardPointProductAdapter
            expandView.showView()
        }

    }

    override fun onRewardProductSelect(
        pos: Int,
        data: RewardPointProductResponseResult,
        expandView: RelativeLayout,
        recyclerView: RecyclerView
    ) {
        // Same toggle one level down: a product's cat_arr items fill the nested detail list, whose
        // adapter reports claims back to this activity.
        if (expandView.visibility == View.VISIBLE) {
            expandView.hideView()
        } else {
            pointList.clear()
            pointList.addAll(data.cat_arr)
            // The "product_detail" value is passed to the adapter as given; this screen only
            // implements the claim callback in full.
            rewardPointProductDetailAdapter = RewardPointProductDetailAdapterNew(this,"product_detail",this,pointList)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = rewardPointProductDetailAdapter
            expandView.showView()
        }


    }

    /**
     * Adds an item to the cart if the balance allows it and it is not already there; reward_point
     * is not used, and the sum comes from item.reward_points.
     */
    override fun onClaimProductSelect(
        pos: Int,item: RewardPointProductDetailResponseResult,reward_point: Int
    ) {
        findViewById<TextView>(R.id.cart_itemcount).showView()
        // Claims are ignored entirely when no user id is stored.
        if(PreferenceHelper.getUserId().length>0){
            // totalPoint accumulates the reward_points of every item added, and reward_points must be
            // integer text. Both branches give the same sum, because the first one starts from 0; an
            // item that is not added is taken off again below.
            if(totalPoint==0){
                totalPoint=item.reward_points.toInt()
            }else{
                totalPoint+=item.reward_points.toInt()
            }

            // The claim is refused when the running total exceeds the balance. With a balance of
            // 500, picking 200 and then 300 gives a total of 500, and 500 >= 500
            // holds, so the second item is accepted.
            if (total_earn_points >= totalPoint) {
                // contains uses the item's equals. Example: item A (200) is in the cart, so
                // totalPoint is 200; claiming A again raises it to 400, contains is true, and 400
                // - 200 brings it back to 200.
                if (selectedPointList != null &&!selectedPointList.contains(item)) {
                    selectedPointList.add(item)
                    showToast(this, this.resources.getString(R.string.item_added_in_cart),"success")
                } else {
                    totalPoint -= item.reward_points.toInt()
                    showToast(this, this.resources.getString(R.string.item_exists_in_cart),"warning")
                }
            } else {
                // Example: balance 500, total 400, new item 200 gives 600 > 500, so the total goes
                // back to 400 and the limit dialog appears.
                totalPoint -= item.reward_points.toInt()
                findViewById<TextView>(R.id.cart_itemcount).showView()
                CommonUtils.showOkDialog(this, this.resources.getString(R.string.alert),this.resources.getString(R.string.reward_pont_limit_exceed) , false)
            }
            // The badge is rewritten after every claim, whatever the outcome, so it always matches
            // selectedPointList.size.
            if (selectedPointList.size > 0) {
                cart_itemcountTv.showView()
                cart_itemcountTv.text = selectedPointList.size.toString()
            } else {
                cart_itemcountTv.text = "0"
            }
        }

    }

    /**
     * Left empty: quantity increases from the detail adapter have no effect on this screen.
     */
    override fun onAddProductQty(
        pos: Int,
        value: Int,
        rewardPoints: Int,
        textview: TextView,
        data: RewardPointProductDetailResponseResult
    ) {
    }

    /**
     * Left empty: deletions are not handled on this screen, so the cart changes only through
     * onClaimProductSelect.
     */
    override fun onDeleteProduct(
        pos: Int,
        textview: TextView,
        item: RewardPointProductDetailResponseResult
    ) {
    }

    /**
     * Left empty: quantity decreases have no effect here, and totalPoint changes only in
     * onClaimProductSelect and onResume.
     */
    override fun onRemoveProductQty(
        pos: Int,
        value: Int,
        totalPoints: Int,
        textview: TextView,
        data: RewardPointProductDetailResponseResult
    ) {
    }
}
