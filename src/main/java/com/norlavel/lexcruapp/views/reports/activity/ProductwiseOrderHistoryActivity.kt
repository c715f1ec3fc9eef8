/*
 * Shows a list handed over in the launching intent's extras under "product_list" in a vertical
 * RecyclerView, and closes when the back icon is tapped. init reads the extras, wraps the list in
 * OrderHistoryProductDetailAdapter and attaches a LinearLayoutManager. setListeners routes
 * back-icon clicks to onClick.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryProductDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.adapter.OrderHistoryProductDetailAdapter
import kotlinx.android.synthetic.main.activity_productwise_order_history.*

class ProductwiseOrderHistoryActivity : BaseActivity<ReportsViewModel>(),View.OnClickListener {

    var orderHistoryProductDetailAdapter : OrderHistoryProductDetailAdapter?=null
    private var productDetailList=ArrayList<OrderHistoryProductDetailResponseResult>()
    private var list = ArrayList<String>()


    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_productwise_order_history
    }

    override fun init() {
        ivBackMenu.showView()
        ivCart.hideView()
        // Without extras, list keeps its empty initial value, so the adapter gets an empty list
        // and the screen shows no rows.
        if (intent.extras != null) {
            val bundle = intent.extras
            list = bundle!!.getStringArrayList("product_list")!!
            Log.d("Product Detail List",list.toString())
        }

        productDetailList=list as ArrayList<OrderHistoryProductDetailResponseResult>
        println("Morgan >> Product detail List ${productDetailList.size}")
        // The trailing lambda is the adapter's item callback; it is empty, so tapping a row does
        // nothing on this screen.
        orderHistoryProductDetailAdapter = OrderHistoryProductDetailAdapter(productDetailList) {

        }
        val layoutManager = LinearLayoutManager(this)
        rv_productdetail_orderhistory.setLayoutManager(layoutManager)
        rv_productdetail_orderhistory.setAdapter(orderHistoryProductDetailAdapter)

    }

    override fun getModelClass() = ReportsViewModel::class
    override fun setListeners() {
        ivBackMenu.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // v!! requires a non-null view. Only the back icon is matched, and finish() returns to the
        // previous screen.
        when (v!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }
}
