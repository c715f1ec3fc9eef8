/*
 * Gives BaseRecyclerViewAdapter the inward detail results and the same product-wise row layout
 * that OrderHistoryProductDetailAdapter uses. Binding is left to the base class, and the view type
 * read afterwards is neither kept nor acted on, so no fields are set here.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryInwardDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class OrderInwardHistoryProductDetailAdapter(private val list: ArrayList<OrderHistoryInwardDetailResponseResult>, private val callBack: (pos: Int) -> Unit) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
        return R.layout.item_order_history_productwise_report
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItemViewType(position)

    }
}
