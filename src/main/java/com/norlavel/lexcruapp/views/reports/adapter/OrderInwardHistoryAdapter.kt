/*
 * Gives BaseRecyclerViewAdapter the list and the inward history row layout. Binding defers to the
 * base class, and the branch for view type 0 sets no fields, so rows show only what the layout and
 * the base bind provide.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class OrderInwardHistoryAdapter(private val list: ArrayList<OrderHistoryProductDetailAdapter>, private val callBack: (pos: Int) -> Unit) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
        return R.layout.item_order_history_inward
    }

    var context : Context? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when {
            getItemViewType(position) == 0 -> {
            }
        }

    }
}
