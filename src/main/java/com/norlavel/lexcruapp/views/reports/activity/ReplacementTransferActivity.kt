/*
 * Lets the user browse outward and inward replacement transfers in a two-tab pager and send
 * products to another dealer through a dialog. Tapping the outward button fetches the user's
 * transferable products, and a non-empty result opens the dialog. In the dialog a mobile number is
 * looked up to find the receiving dealer, which reveals the product rows with quantity controls.
 * The adapter calls onAdd, onRemove and onCheckChange, which keep tempList (one working map per
 * product) and transferFinalList (sent as product_detail on submit) in step. Each request's
 * outcome reaches a LiveData observer registered in addObserver, and a successful transfer
 * rebuilds the pager.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norlavel.lexcruapp.Adapter.ReplacementTransferAdapter
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.DealerPointTransferResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferArrData
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferOutwardHistoryResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.getValue
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.setErrorAndFocus
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.ReplacementPointTransferAdapter
import kotlin.reflect.KClass

/**
 * Implements the adapter's OnClick, so plus, minus and checkbox events from the dialog rows update
 * this activity's lists.
 */
class ReplacementTransferActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener,
    ReplacementPointTransferAdapter.OnClick {
    /**
     * Hides the status bar as a side effect each time the base class asks for the layout.
     */
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_replacement_transfer
    }

    /**
     * These dialog views are bound in showReplaceTransferDialog. Reading them before the first
     * dialog opens throws UninitializedPropertyAccessException.
     */
    lateinit var tvName: TextView
    lateinit var btnNext: RelativeLayout
    lateinit var btnSubmit: RelativeLayout
    lateinit var ivBackMenu: ImageView
    /**
     * Set in init and dereferenced with !! afterwards, so any use before init throws.
     */
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    lateinit var rvTransConstLayout: ConstraintLayout

    /**
     * The receiving dealer's user_id, sent as dealer_id. It keeps its initial value until a lookup
     * returns a non-null id.
     */
    var toUserId = ""

    lateinit var rvTrasnfer: RecyclerView
    /**
     * The dialog's adapter receives this same list instance, so clearing and refilling it in
     * transferOutwardObserver changes what the next dialog lists.
     */
    var trasnferArray = arrayListOf<TransferArrData>()

    /**
     * Maps of product_name and qty that become product_detail on submit. The row callbacks add,
     * replace and remove entries by product name.
     */
    private val transferFinalList = arrayListOf<HashMap<String, Any?>>()

    /**
     * Shared by every instance rather than held per activity. isFromAddRemove turns true on each
     * plus or minus tap and false when a minus brings a row to zero.
     */
    companion object {
        var isFromAddRemove = false
        var isRowClicked = false
    }

    override fun init() {
        ivBackMenu = findViewById(R.id.ivBackMenu)
        showView(ivBackMenu)
        val ivCart = findViewById<AppCompatImageView>(R.id.ivCart)
        hideView(ivCart)

        tabLayout = findViewById(R.id.tablayout_replacement_transfer)
        viewPager = findViewById(R.id.view_pager_replecement_transfer)

        // The tabs are added before the pager adapter is built, so tabCount is 2 when it is passed
        // in.
        tabLayout!!.addTab(tabLayout!!.newTab().setText("OUTWARD"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("INWARD"))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL
        val adapter1 = ReplacementTransferAdapter(
            this,
            supportFragmentManager,
            tabLayout!!.tabCount
        )
        viewPager!!.adapter = adapter1
        // The two listeners sync pager and tabs in both directions: a swipe moves the tab
        // indicator, and a tab tap moves the page.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
                // The outward transfer button is only visible while the first tab, OUTWARD, is
                // selected.
                if (tab.position == 0) {
                    findViewById<AppCompatTextView>(R.id.btn_replacement_transfer_outward).visibility =
                        View.VISIBLE
                } else {
                    findViewById<AppCompatTextView>(R.id.btn_replacement_transfer_outward).visibility =
                        View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


    }

    override fun setListeners() {
        findViewById<AppCompatTextView>(R.id.btn_replacement_transfer_outward).setOnClickListener(
            this
        )
        ivBackMenu.setOnClickListener(this)
    }

    /**
     * The !! on v throws if the click arrives with a null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_replacement_transfer_outward -> {
                checkUserData()
            }
            R.id.ivBackMenu -> {
                finish()
            }

        }
    }

    /**
     * Requests the logged-in user's transferable products. The reply goes to
     * transferOutwardObserver, which decides whether the dialog opens.
     */
    private fun checkUserData() {
        val request = java.util.HashMap<String, String>()
        request["user_id"] = PreferenceHelper.getUserId()
        viewModel.transferOutwardList(request)
    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }


    /**
     * removeObserver detaches these same observer instances, so the observer fields must keep
     * their identity for removal to work.
     */
    override fun addObserver() {
        viewModel.replaceTransferOutwardStatus.observe(this, transferOutwardObserver)
        viewModel.dealerUserDetailStatus.observe(this, dealerUserDetailObserver)
        viewModel.dealerPointTransferStatus.observe(this, dealerPointTransferObserver)
    }

    override fun removeObserver() {
        viewModel.replaceTransferOutwardStatus.removeObserver(transferOutwardObserver)
        viewModel.dealerUserDetailStatus.removeObserver(dealerUserDetailObserver)
        viewModel.dealerPointTransferStatus.removeObserver(dealerPointTransferObserver)
    }

    /**
     * Loading shows or hides the progress dialog, and Error hides it and shows a toast. The
     * remaining Resource states do nothing, as in the two observers below.
     */
    private val transferOutwardObserver = Observer<Any> { state ->
        when (state) {
            is Resource.Success -> {

                state.data.let {
                    // The cast throws ClassCastException if the data is of any other type.
                    val response = it as TransferOutwardHistoryResponse

                    val tv_replacement_transfer_msg =
                        findViewById<TextView>(R.id.tv_replacement_transfer_msg)
                    hideView(tv_replacement_transfer_msg)


                    trasnferArray.clear()
                    // A null response, an empty response list or a null transferarr each give an
                    // empty list here. Only the first response element is read.
                    val transfers = response.response?.firstOrNull()?.transferarr.orEmpty()
                    trasnferArray.addAll(transfers)
                    // An empty or missing transfer list shows an alert instead of the transfer dialog.
                    if (transfers.isEmpty()) {
                        CommonUtils.showOkDialog(
                            this,
                            resources.getString(R.string.alert),
                            "Sorry No Data to Transfer.!",
                            false
                        )
                    } else {
                        showReplaceTransferDialog(this)
                    }
                }
            }

            is Resource.Loading -> {
                (state.isLoadingShow as Boolean).let {
                    if (it) showProgressDialog(this) else hideProgressDialog()
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, state.message.toString(), "error")
            }

            is Resource.NoInternetError1 -> {

            }

            is Resource.ValidationError -> {

            }

            is Resource.ValidationCheck -> {

            }

            is Resource.UnAuthorisedRequest -> {

            }
        }
    }

    /**
     * Builds the transfer dialog. The lookup observer later shows the dealer name and product list
     * and swaps Next for Submit.
     */
    fun showReplaceTransferDialog(context: Context) {

        // Each dialog starts with nothing picked, so an earlier transfer's products are not sent
        // again.
        tempList.clear()
        transferFinalList.clear()
        val dlg = Dialog(context, R.style.MyDialog)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(R.layout.dialog_point_transfer_replacement)
        dlg.setCancelable(true)

        val edtMobileNumber = dlg.findViewById<View>(R.id.edtMobileNumber) as AppCompatEditText

        rvTrasnfer = dlg.findViewById(R.id.rvTrasnfer)
        rvTransConstLayout = dlg.findViewById(R.id.rvTransConstLayout)
        tvName = dlg.findViewById(R.id.tvName)

        val btnHome = dlg.findViewById<View>(R.id.btnHome) as RelativeLayout

        btnNext = dlg.findViewById(R.id.btnNext)
        btnSubmit = dlg.findViewById(R.id.btnSubmit)


        // Each row's taps come back through this activity's onAdd, onRemove and onCheckChange.
        val adapter = ReplacementPointTransferAdapter(trasnferArray, this)
        val mLayoutManager = LinearLayoutManager(this)
        rvTrasnfer.layoutManager = mLayoutManager
        rvTrasnfer.adapter = adapter


        btnHome.setOnClickListener {
            dlg.dismiss()
        }

        btnNext.setOnClickListener {
            hideKeyboard()

            // Empty input and input shorter than 10 characters each get their own error. For
            // example, 98765 fails the length check. No other format check is made before the
            // lookup.
            if (edtMobileNumber.getValue()!!.isEmpty()) {
                edtMobileNumber.setErrorAndFocus(resources.getString(R.string.err_mobile_no))
            } else if (edtMobileNumber.getValue()!!.length < 10) {
                edtMobileNumber.setErrorAndFocus(resources.getString(R.string.err_valid_mobile_no))
            } else {
                getDealerName(edtMobileNumber.text.toString())
            }


        }

        // The dialog closes before the request is sent. dealerPointTransferObserver reports the
        // outcome.
        btnSubmit.setOnClickListener {
            dlg.dismiss()
            replacementTransferRequest()
        }

        dlg.show()
    }

    private fun getDealerName(mnumber: String) {
        val request = java.util.HashMap<String, String>()
        request["mobile_no"] = mnumber
        viewModel.dealerUserDetail(request)
    }

    /**
     * Sends the transferFinalList instance itself as product_detail. dealer_id carries whatever
     * toUserId holds, which is its initial value unless a lookup succeeded.
     */
    private fun replacementTransferRequest() {
        val request = java.util.HashMap<String, Any>()
        request["user_id"] = PreferenceHelper.getUserId().toString()
        request["dealer_id"] = toUserId
        request["product_detail"] = transferFinalList
        System.out.println("Transferred Array: Submit $transferFinalList")

        viewModel.dealerPointTransferRequest(request)

    }

    /**
     * Reads only the first user in the response. A null or empty list makes the !! or the index
     * throw. When user_id is null, the dialog stays unchanged.
     */
    private val dealerUserDetailObserver = Observer<Any> { state ->
        when (state) {
            is Resource.Success -> {

                state.data.let {
                    val response = it as CartPickUpUserDetailsResponse
                    val id = response.response!![0].user_id
                    val name = response.response!![0].name
                    response.response!![0].role


                    if (id != null) {
                        // Stores the id for submit and moves the dialog to its second stage: name
                        // and list shown, Next hidden, Submit shown.
                        toUserId = id
                        showView(tvName)
                        tvName.text = name
                        showView(rvTrasnfer)
                        showView(rvTransConstLayout)
                        hideView(btnNext)
                        showView(btnSubmit)
                    }
                }
            }

            is Resource.Loading -> {
                (state.isLoadingShow as Boolean).let {
                    if (it) showProgressDialog(this) else hideProgressDialog()
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, state.message.toString(), "error")
            }

            is Resource.NoInternetError1 -> {

            }

            is Resource.ValidationError -> {

            }

            is Resource.ValidationCheck -> {

            }

            is Resource.UnAuthorisedRequest -> {

            }
        }
    }

    /**
     * On success, shows the server's message in an OK dialog before the pager is rebuilt.
     */
    private val dealerPointTransferObserver = Observer<Any> { state ->
        when (state) {
            is Resource.Success -> {

                state.data.let {
                    val response = it as DealerPointTransferResponse
                    Log.e("Transfer Data:", response.response.toString())
                    CommonUtils.showOkDialog(this, resources.getString(R.string.app_name), response.message, false)
                    // Recreate the pager adapter so both tabs reload
                    val adapter1: ReplacementTransferAdapter = ReplacementTransferAdapter(this, supportFragmentManager,
                            tabLayout!!.getTabCount())
                    viewPager!!.setAdapter(adapter1)
                }
            }

            is Resource.Loading -> {
                (state.isLoadingShow as Boolean).let {
                    if (it) showProgressDialog(this) else hideProgressDialog()
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, state.message.toString(), "error")
            }

            is Resource.NoInternetError1 -> {

            }

            is Resource.ValidationError -> {

            }

            is Resource.ValidationCheck -> {

            }

            is Resource.UnAuthorisedRequest -> {

            }
        }
    }


    /**
     * Raises the row's count by one, up to item.quantity, and records it in tempList and
     * transferFinalList. For example, with quantity "3", a row at 2 goes to 3 and pickup_qty
     * becomes "3". Another tap keeps 3 and shows the exceeded-quantity dialog. In both branches
     * the checkbox is ticked if the count is above zero.
     */
    override fun onAdd(pos: Int, item: TransferArrData, tv: TextView, cbProd: CheckBox) {
        var getQty = 0
        isFromAddRemove = true
        getQty =
            item.quantity.toInt()
        // The TextView's text is the current count. Non-numeric text, or a non-numeric
        // item.quantity, makes toInt throw a NumberFormatException outside the try block.
        var prevQty = tv.text.toString().toInt()

        System.out.println("Current Qty: $prevQty >> Total $getQty")
        if (prevQty < getQty) {
            prevQty++
            if (prevQty > 0 && !cbProd.isChecked) {
                cbProd.isChecked = true
            }
        } else {
            if (prevQty > 0 && !cbProd.isChecked) {
                cbProd.isChecked = true
            }
            CommonUtils.showOkDialog(
                this,
                resources.getString(R.string.app_name),
                resources.getString(R.string.err_quntity_excedded),
                false
            )
        }

        tv.text = prevQty.toString()
        item.pickup_qty = prevQty.toString()


        try {

            //Direct array submit
            var tempMaps = hashMapOf<String, Any?>()
            tempMaps["product_name"] = item.productname
            tempMaps["qty"] = item.pickup_qty

            // First tap since the dialog opened: the map enters tempList, and it also enters
            // transferFinalList if that list is empty.
            if (tempList.size == 0) {
                if (transferFinalList.size == 0) {
                    transferFinalList.add(tempMaps)
                }

                finalMaps = tempMaps
                tempList.add(tempMaps)
            } else {
                // Updates qty in place on the tempList entry with the same product name, so
                // tempList keeps one map per product.
                for (i in 0 until tempList.size) {
                    val depts =
                        tempList[i]["product_name"]!! // product name of an existing entry
                    if (depts == item.productname) {
                        finalMaps = tempMaps
                        finalMaps.replace("qty", item.pickup_qty)
                        tempList.get(i).replace("qty", item.pickup_qty)
                    }
                }
                // finalMaps carries this product's name only when the loop above matched it.
                // Otherwise the product is new and its map is appended. For example, if tempList
                // holds A and B is tapped, there is no match, finalMaps is still named A, and B is
                // appended.
                if (finalMaps["product_name"]!! == item.productname) {
                    finalMaps = tempMaps
                    finalMaps.replace("qty", item.pickup_qty)
                    finalList.add(finalMaps)
                } else {
                    finalMaps = tempMaps
                    tempList.add(tempMaps)
                }

            }

            // An empty transferFinalList takes a copy of all of tempList. Otherwise, only entries
            // already present are replaced by the tempList map of the same product, and no new
            // product is added here.
            if (transferFinalList.size == 0) {
                transferFinalList.clear()
                transferFinalList.addAll(tempList)
            } else {
                for (k in 0 until transferFinalList.size) {
                    val baseDept =
                        transferFinalList[k]["product_name"] // product name of the entry to submit
                    for (m in 0 until tempList.size) {
                        if (baseDept!! == tempList[m]["product_name"]) {
                            transferFinalList[k] =
                                tempList[m]
                        }
                    }
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Lowers the row's count by one, never below zero, and mirrors the new count into tempList and
     * transferFinalList. Reaching zero unticks the checkbox.
     */
    override fun onRemove(pos: Int, item: TransferArrData, tv: TextView, cbProd: CheckBox) {
        var getQty = 0
        isFromAddRemove = true
        getQty =
            item.quantity.toInt()
        var prevQty = tv.text.toString().toInt()

        // A count already at 0 stays at 0, and the checkbox is left as it is.
        if (prevQty != 0) {
            prevQty -= 1
            if (prevQty == 0) {
                isFromAddRemove = false
                cbProd.isChecked = false
            }
        }

        tv.text = prevQty.toString()

        try {

            //Direct array submit
            var tempMaps = hashMapOf<String, Any?>()
            tempMaps["product_name"] = item.productname
            // Here qty comes from prevQty, not from item.pickup_qty.
            tempMaps["qty"] = prevQty.toString()

            if (tempList.size == 0) {
                if (transferFinalList.size == 0) {
                    transferFinalList.add(tempMaps)
                }

                finalMaps = tempMaps
                tempList.add(tempMaps)
            } else {
                for (i in 0 until tempList.size) {
                    val depts =
                        tempList[i]["product_name"]!! // product name of an existing entry
                    if (depts == item.productname) {
                        finalMaps = tempMaps
                        finalMaps.replace("qty", prevQty.toString())
                        tempList.get(i).replace("qty", prevQty.toString())
                    }
                }
                if (finalMaps["product_name"]!! == item.productname) {
                    finalMaps = tempMaps
                    finalMaps.replace("qty", prevQty.toString())
                    finalList.add(finalMaps)
                } else {
                    finalMaps = tempMaps
                    tempList.add(tempMaps)
                }

            }

            if (transferFinalList.size == 0) {
                transferFinalList.clear()
                transferFinalList.addAll(tempList)
            } else {
                // Walked backwards, so a removal does not shift the entries still to be visited.
                for (k in transferFinalList.indices.reversed()) {
                    val baseDept =
                        transferFinalList[k]["product_name"] // product name of the entry to submit
                    for (m in 0 until tempList.size) {
                        if (baseDept!! == tempList[m]["product_name"]) {
                            val value = tempList[m]["qty"]!!
                            // An entry whose tempList qty is "0" leaves transferFinalList. For
                            // example, a row at 1 tapped minus goes to 0, so that product drops
                            // out of what Submit sends.
                            if (value == "0") {
                                transferFinalList.removeAt(k)
                            } else {
                                transferFinalList[k] =
                                    tempList[m]
                            }
                        }
                    }
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Working maps, one per product touched by plus or minus since the dialog opened. It is
     * cleared when the dialog opens.
     */
    var tempList = arrayListOf<HashMap<String, Any?>>()
    var finalList = arrayListOf<HashMap<String, Any?>>()
    /**
     * The map from the most recent plus or minus. Its product name tells the next tap whether its
     * product already has a tempList entry.
     */
    var finalMaps = hashMapOf<String, Any?>()

    /**
     * Acts only for pos >= 0, and tempList is left untouched. Ticking shows item.pickup_qty in the
     * row and appends a map with that qty to transferFinalList. Unticking shows 0 and removes
     * every entry for the product. For example, ticking with pickup_qty "2" shows 2 and appends a
     * map with qty "2".
     */
    override fun onCheckChange(
        pos: Int,
        isChecked: Boolean,
        item: TransferArrData,
        cbProd: CheckBox,
        tv: TextView
    ) {

        if (pos >= 0) {
            try {

                //Direct array submit
                if (isChecked) {
                    tv.text = item.pickup_qty
                    val map = HashMap<String, Any?>()
                    map["product_name"] = item.productname
                    // qty is read back from the TextView just set, so it equals item.pickup_qty.
                    map["qty"] = tv.text.toString()

                    transferFinalList.add(map)
                } else {
                    tv.text = "0"
                    // Walked backwards, so a removal does not shift the entries still to be visited.
                    for (k in transferFinalList.indices.reversed()) {
                        if (transferFinalList[k]["product_name"]!! == item.productname) {
                            transferFinalList.removeAt(k)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
}
