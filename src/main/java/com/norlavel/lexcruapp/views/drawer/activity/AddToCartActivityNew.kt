/*
 * Shows the reward-point cart handed over in an intent, lets the user change quantities within
 * their earned points or delete items, and submits a pick-up claim. startActivity packs the list,
 * getDataFromIntent stores it in the static addtocart, and init reads it to sum the points and
 * bind the adapter, so the list must be filled before init runs. The adapter's add, remove and
 * delete callbacks change total_points_main and replace entries in temp, which addtocart then
 * points to. onClick turns the cart into a request for the view model, and rewardClaimObserver
 * handles the reply. The cart, total and badge are shared with RewardPointActivityNew through its
 * static members.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointProductDetailResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponseResult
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
import com.norlavel.lexcruapp.views.drawer.adapter.claim.RewardPointProductDetailAdapterNew
import kotlin.reflect.KClass

class AddToCartActivityNew : BaseActivity<DashboardViewModel>(), View.OnClickListener,
    RewardPointProductDetailAdapterNew.OnRewardClaimClick {
    lateinit var responseList : ArrayList<RewardPointProductDetailResponseResult>
    lateinit var rewardPointProductDetailAdapter: RewardPointProductDetailAdapterNew
    /**
     * Earned reward points, read from PreferenceHelper in init; onAddProductQty rejects any add
     * that would take the cart total above this value.
     */
    var total_earn_points=0
    /**
     * Running cart total in points. init computes it, the quantity and delete callbacks change it,
     * onClick sends it as total_reward_points, and onBackPressed passes it back to
     * RewardPointActivityNew.total_points.
     */
    var total_points_main=0
    /**
     * Gets the claim response items on success; the shown code only appends to it.
     */
    private var list: ArrayList<RewardPointResponseResult> = arrayListOf()
    var rewardName:String=""
    /**
     * Working copy of the cart. After init it is the same list object as addtocart, so quantity
     * edits replace entries here and addtocart is then pointed back at it.
     */
    var temp=ArrayList<RewardPointProductDetailResponseResult>()

    companion object {
        // Kept in the companion, so it outlives any one instance of this screen and is shared with
        // other screens; each getDataFromIntent replaces it.
        var addtocart=ArrayList<RewardPointProductDetailResponseResult>()
        fun startActivity(context: Context, itemArray:ArrayList<RewardPointProductDetailResponseResult>) {
            val intent = Intent(context, AddToCartActivityNew::class.java)
            // The key must match the one getDataFromIntent reads, and the items must be
            // Serializable for the list to travel as an extra.
            intent.putExtra("cart_items",itemArray)
            // NEW_TASK lets a non-activity context start this screen; CLEAR_TOP removes activities
            // above an existing instance in the task.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)

        }
    }

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_add_to_cart
    }

    override fun getDataFromIntent() {
        // The extra must be present, because a missing extra gives null and the cast to a non-null
        // list throws.
        addtocart = intent.getSerializableExtra("cart_items") as ArrayList<RewardPointProductDetailResponseResult>
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<RelativeLayout>(R.id.rlCart).hideView()

        Log.e("Selected Array",addtocart.toString())

        total_earn_points = PreferenceHelper.getRewardPoints().toInt()

        // temp refers to the same list as the cart items
         temp = addtocart

        // The adapter gets this activity both as context and as click listener, along with the
        // same list object as addtocart.
        rewardPointProductDetailAdapter =
            RewardPointProductDetailAdapterNew(this,"addtocart",this, addtocart)
        val mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_add_to_cart).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv_add_to_cart).adapter = rewardPointProductDetailAdapter
        //here find total points of all items of add to cart
        for (item in addtocart){
            if (total_points_main == 0)
            {
                total_points_main=item.reward_points.toInt()
                if (item.newQty > 0)
                {
                    total_points_main=item.newQty * item.reward_points.toString().toInt()
                }
            }
            else
            {
                total_points_main += if (item.newQty > 0) item.newQty * item.reward_points.toInt() else item.reward_points.toInt()
            }
        }

        findViewById<TextView>(R.id.tv_totalpoints).text="Total Reward Points:"+"$total_points_main"

    }

    override fun setListeners() {
        findViewById<Button>(R.id.btn_cliam_all_product).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_cliam_all_product ->{

                // An empty cart only shows a message, and no request is built.
                if (addtocart.size>0) {
                    CommonUtils.showDialogWithPositiveCallback(
                        this,
                        resources.getString(R.string.app_name),
                        "Do you want to Pick-up Product right now ?",
                        resources.getString(android.R.string.yes),
                        resources.getString(android.R.string.no)
                    ) { aBoolean ->
                        if (!aBoolean) {
                            // The claim is built and sent only when the dialog callback gets
                            // false.
                            val map = HashMap<String, Any>()
                            map["user_id"] = PreferenceHelper.getUserId()
                            map["total_reward_points"] = total_points_main.toString()
                            val items_list = ArrayList<Any>()
                            for (i in addtocart) {
                                val data = HashMap<String, Any>()
                                // Each entry sends reward_qty as newQty when that is positive,
                                // otherwise product_qty. For example, newQty 0 and product_qty 2
                                // send 2.
                                data["reward_id"] = i.reward_id
                                if (i.newQty > 0)
                                {
                                    data["reward_qty"] = i.newQty
                                }
                                else
                                {
                                    data["reward_qty"] = i.product_qty
                                }


                                items_list.add(data)
                            }
                            map["items"] = items_list
                            Log.d("Reward Param", "$map")
                            // The reply arrives through rewardClaimStatus and is handled by
                            // rewardClaimObserver, which addObserver registers.
                            viewModel.getRewardPointClaim(map)
                        }
                    }
                }
                else
                {
                    CommonUtils.showOkDialog(this, resources.getString(R.string.app_name),"SORRY! YOUR CART IS EMPTY",false)
                }
            }

            R.id.ivBackMenu ->{
                finish()
            }

        }

    }

    override fun addObserver() {
        viewModel.rewardClaimStatus.observe(this, rewardClaimObserver)

    }

    override fun removeObserver() {
        // This removes the same observer instance that addObserver registered, so the pair must
        // keep using rewardClaimObserver.
        viewModel.rewardClaimStatus.removeObserver(rewardClaimObserver)

    }

    override fun getModelClass(): KClass<DashboardViewModel> = DashboardViewModel::class


    override fun onClaimProductSelect(
        pos: Int,
        data: RewardPointProductDetailResponseResult,
        reward_point: Int
    ) {

    }

    /**
     * Error hides the progress dialog and shows the message. Success with a non-null response
     * clears both carts, resets the badge and total, refreshes the widget and moves to
     * CartActivity. Loading shows or hides the progress dialog. The other states are ignored.
     */
    private val rewardClaimObserver = Observer<Any> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")


            }

            is Resource.UnAuthorisedRequest -> {
            }

            is Resource.Success -> {
                val data = it.data as RewardPointResponse
                if (data.response!=null)
                {
                    list.addAll(data.response!!)

                    // onResume makes selectedPointList the same object as addtocart, so the next
                    // line may be clearing a list that is already empty.
                    addtocart.clear()
                    RewardPointActivityNew.selectedPointList.clear()
                    RewardPointActivityNew.cart_itemcountTv.hideView()
                    RewardPointActivityNew.cart_itemcountTv.text="0"
                    findViewById<TextView>(R.id.tv_totalpoints).text="Total Reward Points:"+"0"
                    // This sends ACTION_APPWIDGET_UPDATE carrying every ScanBarcodeWidget id, so
                    // each placed widget refreshes after a claim.
                    val intent: Intent = Intent(this, ScanBarcodeWidget::class.java)
                    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    val appWidgetManager: AppWidgetManager =
                        AppWidgetManager.getInstance(this.application)
                    val thisWidget =
                        ComponentName(this.application, ScanBarcodeWidget::class.java)
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                    sendBroadcast(intent)
                    // finish() does not stop this block, so the lines after it still run and
                    // CartActivity is started.
                    finish()

                    RewardPointActivityNew.selectedPointList.clear()
                    CartActivity.startActivity(this)

                }
            }

            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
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

    /**
     * value is the quantity shown before the click and rewardPoints the points for one unit. A
     * valid add raises the total by one unit and shows value + 1. The cart entry is then rebuilt
     * with newQty read back from that text.
     */
    override fun onAddProductQty(
        pos: Int,
        value: Int,
        rewardPoints: Int,
        textview: TextView,
        data: RewardPointProductDetailResponseResult
    ) {
        var value1=value+1
        val result=total_points_main + rewardPoints

            // An add is allowed only while the result stays at or below the earned points. With
            // 100 earned, a total of 70 and 30 per unit, the result is 100 and the add is accepted,
            // so this path never lets the total go past the earned points.
            if(total_points_main < total_earn_points)
            {
                if (result <= total_earn_points)
                {
                    total_points_main  += rewardPoints
                    findViewById<TextView>(R.id.tv_totalpoints).text = "Total Reward Points:" + "" + "$total_points_main"

                    textview.text = "$value1"

                    //Here a new item has been created and assigned to add to cart array in order to replace the actual item
                    val item = RewardPointProductDetailResponseResult()

                    Log.e("Add to cart size:","${pos}cart size:${addtocart.size}")
                    showToast(this,"${pos}cart size:${addtocart.size}","normal")
                    item.reward_id=addtocart[pos].reward_id
                    item.reward_name=addtocart[pos].reward_name
                    item.reward_type=addtocart[pos].reward_type
                    item.image_url=addtocart[pos].image_url
                    item.product_code=addtocart[pos].product_code
                    item.product_qty=addtocart[pos].product_qty
                    item.reward_points=addtocart[pos].reward_points
                    item.remarks=addtocart[pos].remarks
                    item.user_reward_points=addtocart[pos].user_reward_points
                    item.eligible_status=addtocart[pos].eligible_status
                    item.newQty=textview.text.toString().toInt()

                    //here the temp list is checked for emptiness; a non-empty list gets the matching item replaced
                    if (temp.size>0) {

                        // Entries are matched by reward_name. Each match is removed and the copy
                        // is inserted at pos, so the size stays the same and the index range fixed
                        // when the loop starts stays in bounds.
                        for (i in 0..temp.size-1){
                            if (temp[i].reward_name == item.reward_name)
                            {
                                temp.removeAt(i)
                                temp.add(pos, item)
                            }
                        }
                    }
                    else{

                        //in case of empty list, add the item at the clicked position
                        temp.add(pos,item)
                    }

                    Log.e("Temp Cart", temp.toString())

                    //the cart now refers to the temp list
                    addtocart=temp


                    Log.e("New Cart", addtocart.toString())
                    Log.e("New Cart", addtocart.toString())
                }
                else
                {
                    CommonUtils.showOkDialog(this, resources.getString(R.string.alert),resources.getString(R.string.reward_pont_limit_exceed),false)
                }

            }
            else
            {
                //here user will be restricted to add more items if the total points reach the earned points
                CommonUtils.showOkDialog(this, resources.getString(R.string.alert),resources.getString(R.string.reward_pont_limit_exceed),false)
            }

    }

    /**
     * The quantity never drops below one here. A click at quantity 1 changes nothing, so removing
     * an item goes through onDeleteProduct.
     */
    override fun onRemoveProductQty(
        pos: Int,
        value: Int,
        rewardPoints: Int,
        textview: TextView,
        data: RewardPointProductDetailResponseResult,

    ) {

        if (value!=1)
        {
            var value1=value-1

            // The decrement runs whenever the total covers this item's points, even when the total
            // is at or above the earned points.
            if(total_points_main >= rewardPoints)
            {
                // With 20 points per unit, quantity 3 and a total of 100, the total becomes 80 and
                // the quantity shows 2.
                total_points_main -= rewardPoints

                findViewById<TextView>(R.id.tv_totalpoints).text="Total Reward Points:"+""+"${total_points_main}"

                textview.text="$value1"

                //Here an item has been created and assigned to add to cart array in order to replace the actual item
                val item = RewardPointProductDetailResponseResult()

                // The same copy-and-replace as in onAddProductQty, keyed on reward_name, using the
                // lowered quantity.
                item.reward_id=addtocart[pos].reward_id
                item.reward_name=addtocart[pos].reward_name
                item.reward_type=addtocart[pos].reward_type
                item.image_url=addtocart[pos].image_url
                item.product_code=addtocart[pos].product_code
                item.product_qty=addtocart[pos].product_qty
                item.reward_points=addtocart[pos].reward_points
                item.remarks=addtocart[pos].remarks
                item.user_reward_points=addtocart[pos].user_reward_points
                item.eligible_status=addtocart[pos].eligible_status
                item.newQty=textview.text.toString().toInt()

                //here the temp list is checked for emptiness; a non-empty list gets the matching item replaced
                if (temp.size>0) {
                    for (i in 0 until temp.size){
                        if (temp[i].reward_name == item.reward_name)
                        {
                            temp.removeAt(i)
                            temp.add(pos, item)
                        }
                    }
                }
                else{
                    //in case of empty list, add the item at the clicked position
                    temp.add(pos,item)
                }

                Log.e("Temp Cart", temp.toString())

                //the cart now refers to the temp list
                addtocart=temp
                Log.e("New Cart", addtocart.toString())
            }
        }

    }

    override fun onDeleteProduct(pos:Int,textview: TextView,item:RewardPointProductDetailResponseResult) {

        // The points removed are the unit points times the quantity shown in the row. For 20
        // points and a text of "3", the total drops by 60.
        val points=item.reward_points.toInt()*textview.text.toString().toInt()
        total_points_main-= points

        findViewById<TextView>(R.id.tv_totalpoints).text="Total Reward Points:"+"${total_points_main}"

        // Membership and removal use the item's equality, so an entry replaced by a quantity edit
        // must still compare equal to the row's data for the delete to take effect.
        if (addtocart.contains(item)) {

            //remove the item from the cart and rebuild the adapter
            addtocart.remove(item)
            temp = addtocart

            Log.e("last Array:",addtocart.toString())
            // A new adapter is bound over the shortened list instead of the old one being
            // notified.
            rewardPointProductDetailAdapter =
                RewardPointProductDetailAdapterNew(this,"addtocart",this, addtocart)
            val mLayoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_add_to_cart).layoutManager = mLayoutManager
            findViewById<RecyclerView>(R.id.rv_add_to_cart).adapter = rewardPointProductDetailAdapter

            Log.e("Back Delete Array",RewardPointActivityNew.selectedPointList.toString())
            // The same item is also removed from the product screen's selection, and the badge is
            // set to the count that remains.
            RewardPointActivityNew.selectedPointList.remove(item)


            if (RewardPointActivityNew.selectedPointList.size > 0)
            {
                RewardPointActivityNew.cart_itemcountTv.showView()
                RewardPointActivityNew.cart_itemcountTv.text=RewardPointActivityNew.selectedPointList.size.toString()

            }
            else
            {

                Log.e("Back Delete Array else ",RewardPointActivityNew.selectedPointList.toString())
                // With nothing left selected, this goes back through onBackPressed, which finishes
                // the screen and sets the shared total. The clears after it then empty both lists
                // and set the badge to "0".
                onBackPressed()
                    RewardPointActivityNew.selectedPointList.clear()
                    addtocart.clear()
                RewardPointActivityNew.cart_itemcountTv.showView()
                RewardPointActivityNew.cart_itemcountTv.text="0"

                Log.e("Selected Cart Array",addtocart.toString())
            }

        }

    }

    /**
     * super runs first, so the screen finishes before the shared state below is updated.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (addtocart.size>0)
        {

            Log.e("Selected Point List",RewardPointActivityNew.selectedPointList.toString())
        }
        else
        {
            // When the cart is empty, selectedPointList is cleared and then pointed at the same
            // list object as addtocart.
            addtocart = temp
            RewardPointActivityNew.selectedPointList.clear()
            RewardPointActivityNew.selectedPointList=addtocart

        }

        //pass the cart total back to the reward point product screen
        RewardPointActivityNew.total_points = total_points_main

        Log.e("Add to Cart Array",addtocart.toString())
        Log.e("Selected Cart Array",RewardPointActivityNew.selectedPointList.toString())
    }
    /**
     * onResume runs each time this screen comes to the front.
     */
    override fun onResume() {
        super.onResume()
        // After this, selectedPointList is the same list object as addtocart, so changes made on
        // this screen also show up in RewardPointActivityNew.
        RewardPointActivityNew.selectedPointList=addtocart
    }


}
