/*
 * Lists the products received for a dealer, showing each item's receiving date and name, with the
 * row layout supplied to BaseRecyclerViewAdapter through getItemLayout.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportProductDetailResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

import java.util.ArrayList

class ReplacementReportDealerDetailHistoryAdapter(private val list: ArrayList<ReplacementReportProductDetailResult>, private val callBack: (Int) -> Unit): BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base class bind runs first for every row. Only rows of view type 0 are then filled
        // from the list.
        if (getItemViewType(position) == 0) {
            val itemsList = list[position]
            holder.itemView.findViewById<TextView>(R.id.dealer_detail_date).text = itemsList.receiving_date
            holder.itemView.findViewById<TextView>(R.id.dealer_detail_product_name).text = itemsList.item_name
        }
    }
    override fun getItemLayout(): Int {
        return R.layout.item_replacement_report_dealer_detail_list
    }
}
