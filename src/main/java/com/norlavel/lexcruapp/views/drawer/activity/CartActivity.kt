/*
 * Shows the user's cart as a list and lets them choose a pickup quantity per row, then sends that
 * selection to a pickup screen. onResume asks the view model for the cart, but only when the
 * shared pickupList is empty, and cartObserver fills list and attaches a new CartAdapter. The
 * adapter calls back into onAdd, onRemove and onChecked, and those callbacks plus the select-all
 * checkbox keep pickupList up to date. Tapping llPickup starts a chain of calls: a maintenance
 * check, then a profile check through checkUserProfile, then either CartPickUpActivity with
 * pickupList or ProfileActivity. pickupList and the flags live in the companion, so they outlast
 * any single activity instance until the back handlers clear them.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickupProfileCheckResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.PickCartDataClass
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
import com.norlavel.lexcruapp.viewmodels.NewViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.drawer.adapter.CartAdapter
import kotlinx.android.synthetic.main.activity_cart.*
import kotlin.reflect.KClass

/**
 * Implements CartAdapter.OnItemClick so each row's add, remove and check events come back here,
 * and View.OnClickListener for the back and pickup buttons.
 */
class CartActivity : BaseActivity<NewViewModel>(), View.OnClickListener, CartAdapter.OnItemClick {
    companion object {
        /**
         * Holds one map per selected row, keyed product_code, product_name, total_qty, type and
         * pickup_quantity, and is the list handed to CartPickUpActivity.
         */
        var pickupList = ArrayList<HashMap<String, Any>>()
        /**
         * When true, the select-all listener leaves both the adapter and pickupList unchanged;
         * onResume sets it back to false whenever pickupList still has entries.
         */
        var isRowClicked: Boolean = false
        /**
         * Follows the select-all box; onAdd and onRemove set it false without unchecking the box.
         * When it is true, maintenanceObserver goes straight to the profile check, and onChecked
         * leaves cbSelectAll alone.
         */
        var isCheckAll: Boolean = false
        /**
         * Set true by onAdd and onRemove, and false when the select-all box changes or a row's
         * quantity drops to 0.
         */
        var isFromAddRemove: Boolean = false
        fun startActivity(context: Context) {
            val starter = Intent(context, CartActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned only in cartObserver, right after list is filled, so the select-all branches that
     * need list.size > 0 only run once the adapter exists.
     */
    private lateinit var cartAdapter: CartAdapter
    /**
     * The rows from the latest cart response; the adapter is given this same list object, and
     * every successful load clears and refills it.
     */
    private var list = ArrayList<CartResponseResult>()
    private var pickupDataClass = PickCartDataClass("", "", "", "", "")

    override fun getLayout(): Int {
        // Hides the status bar as a side effect before returning the layout id.
        hideStatusBar()
        return R.layout.activity_cart
    }

    override fun init() {
        ivBackMenu.showView()
        ivCart.hideView()
        // This listener also runs when code changes the box's state, for example when onChecked
        // sets cbSelectAll.isChecked to false.
        cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheckAll = isChecked
            isFromAddRemove = false
            if (!isRowClicked) {
                if (isChecked) {
                    if (list.size > 0) {
                        // selectAll marks every row, and notifyDataSetChanged then redraws them.
                        cartAdapter.selectAll(list);
                        cartAdapter.notifyDataSetChanged()
                        // Rebuilds pickupList with one map per row, with the same keys that onAdd,
                        // onRemove and onChecked build. Every row needs pickup_qty set here, or
                        // the !! throws.
                        pickupList.clear()
                        for (i in list.indices) {
                            val maps = HashMap<String, Any>()
                            maps["product_code"] = list[i].product_code
                            maps["product_name"] = list[i].product_name
                            maps["total_qty"] = list[i].total_qty
                            maps["type"] = list[i].type
                            maps["pickup_quantity"] = list[i].pickup_qty!!
                            pickupList.add(maps)
                        }
                    }

                } else {
                    // Unchecking select-all empties pickupList in full; if list is empty, nothing
                    // happens.
                    if (list.size > 0) {
                        cartAdapter.deselectAll(list)
                        pickupList.clear()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty pickupList means selections are still held, for example after coming back
        // from the pickup screen, so the cart is not reloaded and the current rows keep their
        // state.
        if(pickupList.size > 0)
        {
            isRowClicked=false
        }
        else {
            val hashMap = HashMap<String, String>()
            hashMap["user_id"] = PreferenceHelper.userId
            // Reloads the cart for the stored user id; the result arrives in cartObserver.
            viewModel.getCart(hashMap)
        }
    }
    /**
     * Sends the user id to cartProfileCheck; checkProfileObserver decides where to go next.
     */
    fun checkUserProfile()
    {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.userId
        Log.e("Reward Param",hashMap.toString())
        viewModel.cartProfileCheck(hashMap)
    }
    /**
     * Each LiveData gets its own observer field so that removeObserver can detach the very same
     * instances.
     */
    override fun addObserver() {
        viewModel.cartStatus.observe(this, cartObserver)
        viewModel.cartPickupUserCheck.observe(this,checkProfileObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)
    }

    override fun removeObserver() {
        viewModel.cartStatus.removeObserver(cartObserver)
        viewModel.cartPickupUserCheck.removeObserver(checkProfileObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)
    }

    override fun setListeners() {
        llPickup.setOnClickListener(this)
        ivBackMenu.setOnClickListener(this)
    }

    override fun getModelClass(): KClass<NewViewModel> {
        return NewViewModel::class
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> {
                // Clears the shared selection before finishing, so the next visit reloads the cart
                // in onResume.
                pickupList.clear()
                finish()
            }
            R.id.llPickup -> {
                // Only asks for maintenance status; maintenanceObserver carries out the pickup
                // flow.
                viewModel.checkMaintenance("redeem_reward")
            }
        }
    }

    /**
     * Handles the logout result: loading toggles the progress dialog, errors show a toast, and an
     * unauthorised result does nothing.
     */
    private val logoutObserver = Observer<Any> {

        when (it) {
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean, so any other type would throw here.
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.Success -> {
                hideProgressDialog()
                // On success, the stored user is reset first; then every placed ScanBarcodeWidget
                // receives an APPWIDGET_UPDATE broadcast with its ids, and the login screen opens.
                PreferenceHelper.resetUserObject()
                sendBroadcast(
                    Intent(
                        this,
                        ScanBarcodeWidget::class.java
                    ).apply {
                        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_IDS,
                            AppWidgetManager.getInstance(application).getAppWidgetIds(
                                ComponentName(application, ScanBarcodeWidget::class.java)
                            )
                        )
                    }
                )
                LoginActivity.startActivity(this)
                // finishAffinity closes every activity in this task below the login screen, so
                // Back cannot return to the cart.
                finishAffinity()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }

        }
    }

    /**
     * The checks run in order: maintenance must equal "Working", then user_lock decides between a
     * lock dialog and the selection check; any other maintenance value is shown as the dialog
     * message.
     */
    private val maintenanceObserver = Observer<Any> {
        when (it) {
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
            is Resource.Success -> {
                val data = it.data as MaintenanceResponse
                hideProgressDialog()
                // response is force-unwrapped, so a success with no response body throws here.
                if (data.response!!.maintenance.equals("Working")) {
                    if (data.response!!.user_lock.equals("Lock")) {
                        CommonUtils.showOkDialogWithCallback(
                            this,
                            resources.getString(R.string.user_lock_lbl),
                            resources.getString(R.string.user_lock_desc),
                            false
                        ) {
                            // After the user confirms the lock dialog, the user is logged out
                            // through logoutObserver.
                            logout()
                        }

                    } else {
                        // Select-all skips the empty-selection check, because the listener has
                        // already rebuilt pickupList from every row.
                        if(isCheckAll)
                        {
                            checkUserProfile()
                        }else {
                            if (pickupList != null && pickupList.size > 0) {
                                checkUserProfile()
                            } else {
                                // With nothing selected and select-all off, an error dialog is
                                // shown instead of the profile check.
                                CommonUtils.showOkDialog(
                                    this,
                                    resources.getString(R.string.app_name),
                                    resources.getString(R.string.err_pickup_entity),
                                    false
                                )
                            }
                        }
                    }
                } else {
                    CommonUtils.showOkDialog(
                        this,
                        resources.getString(R.string.maintenance_lbl),
                        data.response!!.maintenance,
                        true
                    )
                }

            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this, it.message.toString(), "error"
                )
            }
        }
    }

    /**
     * Each successful load replaces list and builds a fresh adapter and layout manager, so row
     * state held by an earlier adapter is dropped.
     */
    private val cartObserver = Observer<Any> {
        when (it) {
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.Success -> {
                // The cast throws if Success carries any type other than CartResponse.
                val data = it.data as CartResponse

                // A null response only switches to the empty message; list and the current adapter
                // stay as they were.
                if(data.response==null)
                {
                    tv_msg_info.showView()
                    rvCartReycler.hideView()
                }else {

                    list.clear()
                    // An empty response shows the message, but a zero-row adapter is still
                    // attached below.
                    if (data!!.response!!.size == 0) {
                        tv_msg_info.showView()
                        rvCartReycler.hideView()
                    } else {
                        tv_msg_info.hideView()
                        rvCartReycler.showView()
                    }
                    list.addAll(data!!.response!!)
                    cartAdapter = CartAdapter(this, list, this)
                    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
                    rvCartReycler.layoutManager = mLayoutManager
                    rvCartReycler.setItemViewCacheSize(100000)
                    rvCartReycler.adapter = cartAdapter
                }
            }
            is Resource.Error -> {
                // On failure the list is hidden behind the message view, whatever rows it held
                // before.
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
                tv_msg_info.showView()
                rvCartReycler.hideView()
            }
        }
    }

    /**
     * Routes the profile-check answer: "yes" opens the pickup screen with pickupList, and any
     * other value opens ProfileActivity with "Dashboard".
     */
    private val checkProfileObserver = Observer<Any> {
        when (it) {
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this) else hideProgressDialog()
            }
            is Resource.Success -> {
                val data = it.data as CartPickupProfileCheckResponse
                if(data.response.equals("yes"))
                {
                    println("Devon >> Final Pickup "+pickupList)
                    CartPickUpActivity.startActivity(this,pickupList)
                }
                else
                {
                    ProfileActivity.startActivity(this, "Dashboard")
                }
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")

            }
        }
    }
    /**
     * Keeps one map per product_name touched by onAdd or onRemove, holding its latest quantity;
     * entries in pickupList are replaced by these same map objects.
     */
    var tempList = ArrayList<HashMap<String,Any>>()
    /**
     * Each add or remove on a product already in tempList appends that call's map here.
     */
    var finalList = ArrayList<HashMap<String,Any>>()
    /**
     * The map built by the most recent add or remove, compared by product_name to tell a repeat
     * product from a new one.
     */
    var finalMaps = HashMap<String,Any>()
    /**
     * qValue is the quantity shown for the row before this tap. The new value is written to the
     * TextView, to item.pickup_qty and into tempList and pickupList.
     */
    override fun onAdd(
        pos: Int,
        qValue: Int,
        item: CartResponseResult,
        tv: TextView,
        cbPro: CheckBox
    ) {
        var qValue = qValue
        isCheckAll = false
        isFromAddRemove = true
        // total_qty must be a numeric string; toInt throws otherwise.
        val maxValue = item.total_qty!!.toInt()
        // A case-sensitive substring match picks the step of three.
        if(item.product_code!!.contains("INLINE SET"))
        {

            if (qValue + 3 <= maxValue) {
                // INLINE SET rows move in steps of three, and onRemove takes 3 off. For example,
                // with total_qty 6, a shown 0 becomes 3 and a shown 3 becomes 6.
                qValue = qValue + 3
                if(!cbPro.isChecked)
                {
                    cbPro.isChecked = true
                }
            } else {
                // At the cap the quantity stays the same; for example, INLINE SET with total_qty 2
                // and shown 0 gives 0 + 3 > 2, so the dialog shows and the value stays 0.
                if(qValue > 0)
                {
                    if(!cbPro.isChecked)
                    {
                        cbPro.isChecked = true
                    }
                }
                CommonUtils.showOkDialog(
                    this,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.err_quntity_excedded),
                    false
                )
            }
            tv.setText(qValue.toString())
        }
        else
        {

            // Other rows step by one up to total_qty; with total_qty 5, a shown 4 becomes 5, and a
            // further tap shows the dialog and keeps 5.
            if (qValue < maxValue) {
                qValue = qValue + 1
                if(qValue > 0)
                {
                    if(!cbPro.isChecked)
                    {
                        cbPro.isChecked = true
                    }
                }
            } else {
                if(qValue > 0)
                {
                    if(!cbPro.isChecked)
                    {
                        cbPro.isChecked = true
                    }
                }
                CommonUtils.showOkDialog(
                    this,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.err_quntity_excedded),
                    false
                )
            }
            tv.setText(qValue.toString())
        }
        // Stored on the row object so the select-all rebuild and onChecked later reuse the same
        // quantity.
        item.pickup_qty = qValue.toString()

        val maps = HashMap<String,Any>()
        maps.put("product_code",item.product_code)
        maps.put("product_name",item.product_name)
        maps.put("total_qty",item.total_qty)
        maps.put("type",item.type)
        maps.put("pickup_quantity",qValue.toString())

        // On the first add or remove since the activity was created, the map goes into tempList,
        // and into pickupList only if that list is empty.
        if(tempList.size==0)
        {
            if(pickupList.size==0)
            {
                pickupList.add(maps)
            }
            finalMaps=maps
            tempList.add(maps)
        }
        else
        {
            var count =0
            // count runs alongside i; a matching product gets its stored tempList map updated in
            // place.
            for(i in 0..tempList.size-1)
            {
                if(tempList.get(count).get("product_name")!!.equals(item.product_name))
                {
                    finalMaps=maps
                    maps.replace("pickup_quantity",item.pickup_qty!!)
                    tempList.get(count).replace("pickup_quantity",item.pickup_qty!!)
                }
                count = count+1
            }
            // Either a match above or a repeat tap on the same product makes finalMaps match, and
            // the map goes to finalList; a new product is appended to tempList instead. For
            // example, with tempList [A], a tap on B adds B, and another tap on A updates A.
            if(finalMaps.get("product_name")!!.equals(item.product_name))
            {
                finalMaps=maps
                maps.replace("pickup_quantity",item.pickup_qty!!)
                finalList.add(finalMaps)
            }
            else
            {
                finalMaps=maps
                tempList.add(maps)
            }
        }

        // An empty pickupList receives every map in tempList, not just the row that was tapped.
        if(pickupList.size == 0)
        {
            pickupList.clear()
            pickupList.addAll(tempList)
        }
        else
        {
            // Otherwise only entries with a matching product_name are replaced; a product not
            // already in pickupList is not added here.
            for(i in 0..pickupList.size-1)
            {
                for(j in 0..tempList.size-1)
                {
                    if(pickupList[i]["product_name"]!!.equals(tempList.get(j).get("product_name")))
                    {
                        // pickupList now holds the same map object as tempList, so later in-place
                        // edits to tempList show up in pickupList too.
                        pickupList[i] = tempList.get(j)
                    }
                }
            }
        }
    }

    /**
     * Mirrors onAdd, but lowers the quantity and takes entries out of pickupList once their
     * quantity reaches "0".
     */
    override fun onRemove(
        pos: Int,
        qValue: Int,
        item: CartResponseResult,
        tv: TextView,
        cbProd: CheckBox
    ) {
        var qValue = qValue
        isCheckAll = false
        isFromAddRemove = true
        if(item.product_code!!.contains("INLINE SET"))
        {
            // A shown 0 stays 0; for other rows a shown 1 becomes 0, which unchecks the row's box.
            if (qValue != 0) {
                qValue = qValue - 3
                if (qValue == 0) {
                    // The flag is cleared before the box is unchecked.
                    isFromAddRemove = false
                    cbProd.isChecked = false
                }
            }
            tv.setText(qValue.toString())
        }
        else
        {
            if (qValue != 0) {
                qValue = qValue - 1
                if (qValue == 0) {
                    isFromAddRemove = false
                    cbProd.isChecked = false
                }
            }
            tv.setText(qValue.toString())
        }

        val maps = HashMap<String,Any>()
        maps.put("product_code",item.product_code)
        maps.put("product_name",item.product_name)
        maps.put("total_qty",item.total_qty)
        maps.put("type",item.type)
        maps.put("pickup_quantity",qValue.toString())

        if(tempList.size==0)
        {
            if(pickupList.size==0)
            {
                pickupList.add(maps)
            }
            finalMaps=maps
            tempList.add(maps)
        }
        else
        {
            var count =0
            for(i in 0..tempList.size-1)
            {
                if(tempList.get(count).get("product_name")!!.equals(item.product_name))
                {
                    finalMaps=maps
                    maps.replace("pickup_quantity",qValue.toString())
                    tempList.get(count).replace("pickup_quantity",qValue.toString())
                }
                count = count+1
            }
            if(finalMaps.get("product_name")!!.equals(item.product_name))
            {
                finalMaps=maps
                maps.replace("pickup_quantity",qValue.toString())
                finalList.add(finalMaps)
            }
            else
            {
                finalMaps=maps
                tempList.add(maps)
            }
        }

        // An empty pickupList receives every map in tempList.
        if(pickupList.size == 0)
        {
            pickupList.clear()
            pickupList.addAll(tempList)
        }
        else
        {
            // Walk backwards so removing an entry does not shift the ones still to be visited
            for(i in pickupList.size-1 downTo 0)
            {
                val productName = pickupList[i]["product_name"]!!
                for(j in 0..tempList.size-1)
                {
                    if(productName.equals(tempList.get(j).get("product_name")))
                    {
                        // For example, pickupList [A:"1"] and a remove on A: tempList's A becomes
                        // "0", A is removed, and break stops scanning tempList for that slot.
                        if(tempList.get(j).get("pickup_quantity")!!.equals("0"))
                        {
                            pickupList.removeAt(i)
                            break
                        }
                        else
                        {
                            pickupList[i] = tempList.get(j)
                        }
                    }
                }
            }
        }

    }

    /**
     * Adds or removes a row's map in pickupList when its box changes; a negative pos is ignored.
     */
    override fun onChecked(
        pos: Int,
        isChecked: Boolean,
        item: CartResponseResult,
        cbProd: CheckBox,
        tv: TextView
    ) {
        if (!isCheckAll)
            // When select-all was checked, this fires its listener, which, unless isRowClicked is
            // true, deselects every row and clears pickupList.
            cbSelectAll.isChecked = false
        if (pos >= 0) {
            try {
                if (isChecked) {
                    tv.setText(item!!.pickup_qty)
                    val maps = HashMap<String, Any>()
                    maps["product_code"] = item!!.product_code!!
                    maps["product_name"] = item.product_name!!
                    maps["total_qty"] = item.total_qty!!
                    maps["type"] = item.type!!
                    maps["pickup_quantity"] = item.pickup_qty!!
                    // The map is appended without checking for an existing entry for the same
                    // product.
                    pickupList.add(maps)
                } else {
                    // Only the shown text is reset; item.pickup_qty keeps its value for the next
                    // time the box is checked.
                    tv.setText("0")
                    // Going in reverse lets every entry with this product_name be removed without
                    // skipping any.
                    for (i in pickupList.indices.reversed()) {
                        if(pickupList[i]["product_name"]!!.equals(item.product_name))
                        {
                            pickupList.removeAt(i)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a null field hitting a !!, is printed, and pickupList
                // stays as far as it had been updated.
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the shared selection after the default back handling, then opens the dashboard
        // explicitly.
        pickupList.clear()
        ActivityDashboard.startActivity(this)
    }
    /**
     * Requests logout for the stored user; logoutObserver handles the result.
     */
    fun logout() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PreferenceHelper.userId
        viewModel.logout(hashMap)
    }

}
