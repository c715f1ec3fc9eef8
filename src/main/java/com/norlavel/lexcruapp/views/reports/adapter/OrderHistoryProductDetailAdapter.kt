/*
 * Fills product-wise detail rows with quantity, product name and entry type. The list is handed to
 * BaseRecyclerViewAdapter and is also read here by position, so both see the same entries. The
 * base class receives its layout from getItemLayout, and its onBindViewHolder runs before the text
 * is set.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryProductDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class OrderHistoryProductDetailAdapter(private val list: ArrayList<OrderHistoryProductDetailResponseResult>, private val callBack: (pos: Int) -> Unit) : BaseRecyclerViewAdapter(list) {
    override fun getItemLayout(): Int {
        return R.layout.item_order_history_productwise_report
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when{
            // Only rows that the base class types as 0 get text; rows of any other type keep what
            // the base bind left.
            getItemViewType(position) == 0 -> {
                val responseResult = list[position]
                System.out.println("Jordan >> Product detail item " + responseResult.product_name)
                holder.itemView.findViewById<TextView>(R.id.tv_p_qty).text = responseResult.qty
                holder.itemView.findViewById<TextView>(R.id.tv_p_name).text = responseResult.product_name
                holder.itemView.findViewById<TextView>(R.id.tv_type).text = responseResult.entry_type
            }
        }
    }
}
