/*
 * Offers the same row-tap behaviour as the fragment's inline adapter lambda, as a Function2: on a
 * true flag it reads product_info at the tapped position in the fragment's list and starts
 * ProductwiseOrderHistoryActivity with it as "product_list".
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.content.Intent
import com.norlavel.lexcruapp.views.reports.activity.ProductwiseOrderHistoryActivity

internal class OrderPickupHistoryProductListener(private val orderHistoryPickupFragment: OrderPickupHistoryFragment) : Function2<Int, Boolean, Unit>
{
    override fun invoke(i: Int, b: Boolean)
    {
        if (b)
        {
            var product_info = orderHistoryPickupFragment.orderhistoryPickuplist[i]?.product_info
            val intent = Intent(orderHistoryPickupFragment.context, ProductwiseOrderHistoryActivity::class.java)
            intent.putStringArrayListExtra("product_list", product_info as ArrayList<String>)
            orderHistoryPickupFragment.startActivity(intent)
        }
    }
}
