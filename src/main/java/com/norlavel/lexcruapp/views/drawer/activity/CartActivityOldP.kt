/*
 * Shows the signed-in user's cart, lets them choose a pickup quantity for each product, and starts
 * a pickup request after a maintenance check and a profile check. onResume fetches the cart, and
 * cartObserver fills list and builds a CartAdapter. The adapter calls back onAdd, onRemove and
 * onChecked, which record each product's latest quantity in tempList and rebuild the
 * companion-level pickupList from its non-zero entries. Tapping llPickup calls checkMaintenance.
 * maintenanceObserver then logs out a locked user, shows a maintenance message, or fills or checks
 * pickupList and calls checkUserProfile. checkProfileObserver sends users whose check does not
 * return "yes" to ProfileActivity.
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
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity
import com.norlavel.lexcruapp.views.drawer.adapter.CartAdapter
import kotlinx.android.synthetic.main.activity_cart.*
import kotlin.reflect.KClass

/**
 * Acts as the click listener for the pickup button and the back icon, and as the
 * CartAdapter.OnItemClick target that the adapter calls on quantity and checkbox changes.
 */
class CartActivityOldP : BaseActivity<DashboardViewModel>(), View.OnClickListener, CartAdapter.OnItemClick {

    private lateinit var cartAdapter: CartAdapter

    /**
     * Mirrors the select-all checkbox. When it is true, maintenanceObserver ignores the per-row
     * choices and sends every cart row at its full total_qty.
     */
    private var isCheckAll = false
    /**
     * Holds the rows from the last successful cart response. The adapter, the select-all listener
     * and the select-all loop in maintenanceObserver all read this same instance.
     */
    private var list = ArrayList<CartResponseResult>()
    private var pickupDataClass = PickCartDataClass("","","","","")

    /**
     * Members here belong to the class, not to one screen instance, so pickupList outlives a
     * finished CartActivityOldP and is still there when the screen is opened again.
     */
    companion object {
        // Holds one map per product with a non-zero pickup quantity. Its keys are product_code,
        // product_name, total_qty, type and pickup_quantity. Both back paths clear it, and
        // onResume reads its size to decide whether to fetch the cart.
        var pickupList = ArrayList<HashMap<String, Any>>()
        // In this file it is only reset to false, by onResume when a selection is still held.
        var isRowClicked = false
        // Set to true at the start of every onAdd and onRemove call.
        var isFromAddRemove = false

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CartActivityOldP::class.java))
        }
    }

    /**
     * Hides the status bar as a side effect of supplying the layout id.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_cart

    }

    /**
     * Wires only the select-all checkbox. The flag isCheckAll is updated even when the cart is
     * empty, so a later pickup tap still takes the select-all path.
     */
    override fun init() {

        ivBackMenu.showView()
        ivCart.hideView()

        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            isCheckAll = isChecked
            if (isChecked) {

                // The size check keeps the lateinit cartAdapter from being touched before it
                // exists, because list only gains rows in the cart response handler that also
                // assigns the adapter.
                if (list.size > 0) {
                    cartAdapter.selectAll(list)
                    cartAdapter.notifyDataSetChanged()
                }


            } else {

                if (list.size > 0) {
                    cartAdapter.deselectAll(list)

                    // Both lists are cleared, so the next onAdd or onRemove does not bring the
                    // deselected products back into pickupList.
                    tempList.clear()
                    pickupList.clear()

                }
            }
        }

    }

    /**
     * A non-empty pickupList means a selection is still held, so the cart is not fetched again and
     * the screen keeps what it shows. Otherwise the cart is requested for the stored user id, and
     * the result arrives in cartObserver.
     */
    override fun onResume() {
        super.onResume()
        if (pickupList.size > 0) {
            isRowClicked = false
        } else {
            val map = java.util.HashMap<String, String>()
            map["user_id"] = PreferenceHelper.userId
            viewModel.getCart(map)
        }
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return (DashboardViewModel::class)
    }

    /**
     * Asks the server whether the user's profile allows a pickup, and the answer arrives in
     * checkProfileObserver. maintenanceObserver calls it only once pickupList has entries or has
     * been filled by select-all.
     */
    fun checkUserProfile() {
        val map = java.util.HashMap<String, String>()

        map["user_id"] = PreferenceHelper.userId
        Log.e("Reward Param", map.toString())
        viewModel.cartProfileCheck(map)

    }

    /**
     * Each of the four LiveData streams is observed with this activity as the lifecycle owner, and
     * removeObserver detaches the same four instances.
     */
    override fun addObserver() {
        viewModel.cartStatus.observe(this, cartObserver)
        viewModel.cartPickupUserCheck.observe(this, checkProfileObserver)
        viewModel.maintenanceStatus.observe(this, maintenanceObserver)
        viewModel.logoutStatus.observe(this, logoutObserver)

    }

    override fun removeObserver() {
        viewModel.cartStatus.removeObserver(cartObserver)
        viewModel.cartPickupUserCheck.removeObserver(checkProfileObserver)
        viewModel.maintenanceStatus.removeObserver(maintenanceObserver)
        viewModel.logoutStatus.removeObserver(logoutObserver)

    }

    /**
     * A successful response with a null response field shows the info message instead of the list.
     * Any other success replaces the contents of list and attaches a newly built adapter and
     * layout manager each time.
     */
    private val cartObserver =
        Observer<Any> {
            when (it) {

                is Resource.Success -> {

                    val model = it.data as CartResponse

                    if (model.response == null) {
                        tv_msg_info.showView()
                        rvCartReycler.hideView()
                    } else {
                        tv_msg_info.hideView()
                        rvCartReycler.showView()
                        // The list is cleared and refilled rather than reassigned, so the
                        // select-all listener and the maintenance loop keep reading the same
                        // object that the adapter holds.
                        list.clear()
                        // The null check just above is what keeps this !! from throwing.
                        list.addAll(model.response!!)

                        cartAdapter = CartAdapter(this, list, this)
                        val layoutManager = LinearLayoutManager(this)
                        rvCartReycler.layoutManager = layoutManager
                        rvCartReycler.adapter = cartAdapter

                    }


                }

                is Resource.Loading -> {
                    // isLoadingShow must be a Boolean, because any other type makes this cast
                    // throw a ClassCastException.
                    if (it.isLoadingShow as Boolean) showProgressDialog(
                        this
                    ) else hideProgressDialog()
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {

                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, it.message.toString(), "error")

                }

                else -> {
                }
            }
        }


    /**
     * Only the string "yes" lets the pickup go on, and in this file that path only logs the final
     * pickupList. A null response also compares as false through Kotlin's nullable equals, so it
     * opens the profile screen too.
     */
    private val checkProfileObserver =
        Observer<Any> {
            when (it) {

                is Resource.Success -> {

                    val model = it.data as CartPickupProfileCheckResponse

                    if (model.response.equals("yes") == true) {

                        Log.e("Final Pickup List:", pickupList.toString())

                    } else {
                        ProfileActivity.startActivity(this, "Dashboard")
                    }


                }

                is Resource.Loading -> {
                    if (it.isLoadingShow as Boolean) showProgressDialog(
                        this
                    ) else hideProgressDialog()
                }
                is Resource.NoInternetError1 -> {
                }
                is Resource.UnAuthorisedRequest -> {

                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, it.message.toString(), "error")

                }

                else -> {
                }
            }
        }

    /**
     * Keeps one entry for every product the user has changed, including those now at "0".
     * pickupList is always rebuilt as the non-zero subset of this list.
     */
    var tempList = ArrayList<HashMap<String, Any>>()
    var finalList = ArrayList<HashMap<String,Any>>()
    /**
     * Holds the map built by the most recent onAdd or onRemove match or insert. The next call
     * compares its product_name with the new map to decide whether the product is already in
     * tempList.
     */
    var finalMaps = HashMap<String, Any>()
      /**
       * quntity is the quantity the row currently shows. An INLINE SET product goes up by 3 and
       * any other product by 1, never past total_qty. At the limit an "exceeded" dialog appears
       * and the shown number stays unchanged.
       */
      override fun onAdd(pos:Int,quntity: Int, item: CartResponseResult, tv: TextView, cbPro: CheckBox) {
          var qValue = quntity
          isFromAddRemove = true
          // total_qty is parsed here, so a value that is not a whole number throws a
          // NumberFormatException before anything changes.
          val qty = item.total_qty.toInt()

          // The match is case-sensitive and finds "INLINE SET" anywhere in product_code.
          if (item.product_code.contains("INLINE SET")) {
              if (qValue + 3 <= qty) {
                  // INLINE SET items count up in steps of 3 instead of one. For example, with
                  // total_qty 6, a shown 0 becomes 3 and a shown 3 becomes 6.
                  qValue += 3

                  if (!cbPro.isChecked) {
                      cbPro.isChecked = true
                  }

              } else {
                  // At the limit the quantity stays as it is, and the box is still ticked if that
                  // quantity is above zero.
                  if (qValue > 0 && !cbPro.isChecked) {
                      cbPro.isChecked = true
                  }
                  CommonUtils.showOkDialog(
                      this,
                      resources.getString(R.string.app_name),
                      resources.getString(R.string.err_quntity_excedded),
                      false
                  )

              }
              tv.text = qValue.toString()
              // INLINE SET rows are stored through recordPick. Other products go through the
              // inline merge below, which reaches the same tempList and pickupList state.
              recordPick(item, qValue.toString())


          } else {


                  // For example, with total_qty 2, a shown 1 becomes 2, and a shown 2 fails this
                  // test and opens the dialog.
                  if (qValue < qty) {
                      qValue += 1

                      if (qValue > 0 && !cbPro.isChecked) {
                          cbPro.isChecked = true
                      }
                      val maps = HashMap<String, Any>()
                      maps["product_code"] = item.product_code
                      maps["product_name"] = item.product_name
                      maps["total_qty"] = item.total_qty
                      maps["type"] = item.type
                      maps["pickup_quantity"] = qValue.toString()


                          // If tempList already has entries, every entry with the same
                          // product_name gets the new pickup_quantity in place.
                          if (tempList.size > 0) {
                          Log.e("Maps", maps.toString())
                          Log.e("Final Maps" , finalMaps.toString())

                          for (i in 0..tempList.size -1){
                              if (maps["product_name"] == tempList.get(i).get("product_name")){
                                  finalMaps =maps
                                  maps.replace("pickup_quantity",qValue.toString())
                                  tempList.get(i).replace("pickup_quantity",qValue.toString())
                                  Log.d("latest templist",tempList.toString())
                              }
                          }

                           // When the loop matched, finalMaps is now this map, so the names agree
                           // and the product needs no new tempList entry. When nothing matched,
                           // finalMaps still holds an earlier call's map for another product, so
                           // the else branch appends this one. For example, with tempList holding
                           // A, tapping B appends B, and tapping A again only updates it.
                           if (maps["product_name"] == finalMaps["product_name"]){
                              finalMaps =maps
                              maps.replace("pickup_quantity",qValue.toString())
                              finalList.add(finalMaps)


                              Log.e("TempList:", tempList.toString())
                              Log.e("Pickup List:", pickupList.toString())
                              Log.e("Final List:", finalList.toString())

                          }
                          else {

                              finalMaps =maps
                              tempList.add(maps)
                              Log.e("TempList1:", tempList.toString())
                              Log.e("Pickup List2:", pickupList.toString())
                              Log.e("Final List3:", finalList.toString())

                          }


                      }
                      else {

                          // This is the first product touched since tempList was last cleared, so
                          // it is added directly.
                          pickupList.add(maps)
                          finalMaps =maps
                          tempList.add(maps)
                          Log.e("New Map: Temp Null:", tempList.toString())
                          Log.e("New Map: Pickup New:", pickupList.toString())

                      }

                      // pickupList is rebuilt from tempList after every change, leaving out
                      // products at 0. This also replaces the map added just above in the empty
                      // case.
                      pickupList.clear()
                      // Quantities are stored as strings, so the filter compares against the
                      // string "0".
                      pickupList.addAll(tempList.filter { it["pickup_quantity"] != "0" })
                      Log.e("Devika >> Onchecked " ,pickupList.toString())


                  } else {
                      if (qValue > 0 && !cbPro.isChecked) {
                          cbPro.isChecked = true
                      }
                      CommonUtils.showOkDialog(
                          this,
                          resources.getString(R.string.app_name),
                          resources.getString(R.string.err_quntity_excedded),
                          false
                      )

                  }
                  // The text is written even after the dialog, which resets it to the unchanged
                  // value.
                  tv.text = qValue.toString()

          }


      }

    /**
     * Steps the shown quantity down by 3 for INLINE SET products and by 1 for other products. For
     * example, an INLINE SET row goes from 6 to 3 to 0. A shown 0 is left alone, and reaching 0
     * unticks the row.
     */
    override fun onRemove(pos:Int, quntity: Int, item: CartResponseResult, tv: TextView, cbProd: CheckBox) {
        var qValue = quntity
        isFromAddRemove = true
        if (item.product_code.contains("INLINE SET")) {
            if (qValue != 0) {
                qValue -= 3
                if (qValue == 0) {
                    cbProd.isChecked = false
                }
            }

            tv.text = qValue.toString()
            recordPick(item, qValue.toString())

        } else {
            if (qValue != 0) {
                qValue -= 1
                if (qValue == 0) {
                    cbProd.isChecked = false
                }
            }
            tv.text = qValue.toString()


            // A product reduced to 0 stays in tempList with pickup_quantity "0", and is left out
            // of pickupList.
            val maps = HashMap<String, Any>()
            maps["product_code"] = item.product_code
            maps["product_name"] = item.product_name
            maps["total_qty"] = item.total_qty
            maps["type"] = item.type
            maps["pickup_quantity"] = qValue.toString()


            if (tempList.size > 0) {
                Log.e("Maps", maps.toString())
                Log.e("Final Maps" , finalMaps.toString())

                // This is the same merge as in onAdd: a product already in tempList is updated in
                // place, and an unseen product is appended.
                for (i in 0..tempList.size -1){
                    if (maps["product_name"] == tempList.get(i).get("product_name")){
                        finalMaps =maps
                        maps.replace("pickup_quantity",qValue.toString())
                        tempList.get(i).replace("pickup_quantity",qValue.toString())
                        Log.d("latest templist",tempList.toString())
                    }
                }

                if (maps["product_name"] == finalMaps["product_name"]){
                    finalMaps =maps
                    maps.replace("pickup_quantity",qValue.toString())
                    finalList.add(finalMaps)


                    Log.e("TempList:", tempList.toString())
                    Log.e("Pickup List:", pickupList.toString())
                    Log.e("Final List:", finalList.toString())

                }
                else {

                    finalMaps =maps
                    tempList.add(maps)
                    Log.e("TempList1:", tempList.toString())
                    Log.e("Pickup List2:", pickupList.toString())
                    Log.e("Final List3:", finalList.toString())

                }


            }
            else {

                // This is the first entry after tempList was cleared.
                pickupList.add(maps)
                finalMaps =maps
                tempList.add(maps)
                Log.e("New Map: Temp Null:", tempList.toString())
                Log.e("New Map: Pickup New:", pickupList.toString())

            }

            // A product that has dropped to "0" leaves pickupList here but stays in tempList.
            pickupList.clear()
            pickupList.addAll(tempList.filter { it["pickup_quantity"] != "0" })
            Log.e("Devika >> Onchecked " ,pickupList.toString())

        }


    }

    override fun onChecked(pos:Int,
        isChecked: Boolean,
        item: CartResponseResult,
        cbProd: CheckBox,
        tv: TextView
    ) {
        // A tick picks the quantity the adapter set on the row, and an untick picks none.
        tv.text = if (isChecked) item.pickup_qty else "0"
        // The row's text is stored as the quantity, so tempList holds exactly what the row shows.
        // An untick stores "0", which keeps the product in tempList but drops it from pickupList.
        recordPick(item, tv.text.toString())
    }

    // The product's latest quantity replaces its earlier entry in tempList, and pickupList is
    // rebuilt from it without the products at 0.
    private fun recordPick(item: CartResponseResult, quantity: String) {
        // The old entry is found by product_name, not product_code. The new entry goes to the end,
        // so pickupList lists products in the order they were last changed. For example, changing
        // A, then B, then A again gives the order B, A.
        tempList.removeAll { it["product_name"] == item.product_name }
        tempList.add(hashMapOf("product_code" to item.product_code, "product_name" to item.product_name,
            "total_qty" to item.total_qty, "type" to item.type, "pickup_quantity" to quantity))
        pickupList.clear()
        pickupList.addAll(tempList.filter { it["pickup_quantity"] != "0" })
    }

    /**
     * Runs after a pickup tap. Only the maintenance value "Working" lets the pickup go on. A
     * user_lock of exactly "Lock", compared case-sensitively, shows a dialog whose callback logs
     * the user out. Any other maintenance value is shown as the dialog text. This when has no
     * Loading branch, so loading states fall into else and do nothing.
     */
    private val maintenanceObserver =
        Observer<Any> {
            it?.let { it1 ->

                when (it1) {
                    is Resource.Success -> {
                        val response = it1.data as MaintenanceResponse

                        hideProgressDialog()

                        // A success with a null response field throws here.
                        if (response.response!!.maintenance == "Working") {

                            if (response.response!!.user_lock.equals("Lock", ignoreCase = false)) {
                                CommonUtils.showOkDialogWithCallback(
                                    this,
                                    resources.getString(R.string.user_lock_lbl),
                                    resources.getString(R.string.user_lock_desc),
                                    false
                                ) {
                                    logout()
                                }

                            } else {

                                // With select-all on, pickupList is rebuilt with every cart row
                                // and its full total_qty as the pickup quantity.
                                if (isCheckAll){
                                    pickupList.clear()

                                    // Each row goes in with its whole total_qty. For example, rows
                                    // with totals 5 and 3 give two maps with pickup_quantity 5 and
                                    // 3. tempList is left unchanged.
                                    for (i in 0 .. list.size -1){

                                        val map1 =HashMap<String,Any>()
                                        map1.put("product_code",list.get(i).product_code)
                                        map1.put("product_name",list.get(i).product_name)
                                        map1.put("total_qty",list.get(i).total_qty)
                                        map1.put("type",list.get(i).type)
                                        map1.put("pickup_quantity",list.get(i).total_qty)
                                        pickupList.add(map1)
                                    }

                                    checkUserProfile()

                                }
                                else {
                                    // Without select-all, at least one product must have a
                                    // non-zero quantity. Otherwise the err_pickup_entity dialog
                                    // appears and no profile check is made.
                                    if (pickupList.size > 0){
                                        checkUserProfile()
                                    }else {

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
                                response.response!!.maintenance,
                                true
                            )


                        }

                    }

                    is Resource.NoInternetError1 -> {
                    }
                    is Resource.UnAuthorisedRequest -> {

                    }
                    is Resource.Error -> {
                        hideProgressDialog()
                        showToast(this, it1.message.toString(), "error")

                    }

                    else -> {
                    }
                }
            }
        }


    /**
     * Sends the logout request for the stored user id, and the result arrives in logoutObserver.
     */
    fun logout() {
        val map = HashMap<String, String>()

        map["user_id"] = PreferenceHelper.userId

        viewModel.logout(map)
    }

    /**
     * On success the stored user is reset, and every placed ScanBarcodeWidget is told to update.
     * Then the login screen opens, and finishAffinity closes this activity and the ones below it
     * in the task that share its affinity.
     */
    private val logoutObserver =
        Observer<Any> {

            when (it) {

                is Resource.Success -> {

                    hideProgressDialog()
                    PreferenceHelper.resetUserObject()
                    val appWidgetManager =
                        AppWidgetManager.getInstance(application)

                    // These are the ids of every ScanBarcodeWidget instance on the home screen,
                    // which may be none.
                    val widgetID = appWidgetManager.getAppWidgetIds(
                        ComponentName(
                            application,
                            ScanBarcodeWidget::class.java
                        )
                    )
                    val replayintent = Intent(this, ScanBarcodeWidget::class.java)
                    replayintent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    replayintent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetID)
                    sendBroadcast(replayintent)

                    LoginActivity.startActivity(this)
                    finishAffinity()


                }


                is Resource.Loading -> {
                    if (it.isLoadingShow as Boolean) showProgressDialog(
                        this
                    ) else hideProgressDialog()
                }

                is Resource.UnAuthorisedRequest -> {

                }
                is Resource.Error -> {
                    hideProgressDialog()
                    showToast(this, it.message.toString(), "error")

                }

                else -> {
                    // Nothing
                }
            }
        }


    override fun setListeners() {
        llPickup.setOnClickListener(this)
        ivBackMenu.setOnClickListener(this)

    }

    /**
     * The pickup button starts this chain: checkMaintenance, then maintenanceObserver, then
     * checkUserProfile, then checkProfileObserver. A null view makes the !! throw.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llPickup -> {
                viewModel.checkMaintenance("redeem_reward", PreferenceHelper.userId)
            }

            R.id.ivBackMenu -> {
                // pickupList is cleared before finishing, so the next time the screen opens
                // onResume sees it empty and fetches the cart.
                pickupList.clear()
                finish()
            }

        }

    }


    /**
     * super finishes this activity first. pickupList is then cleared, because it outlives the
     * screen, and the dashboard is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        pickupList.clear()
       ActivityDashboard.startActivity(this)
    }

}
