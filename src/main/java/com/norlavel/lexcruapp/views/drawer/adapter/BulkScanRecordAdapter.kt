/*
 * Shows bulk scan totals from DashboardBulkScanDataClass entries on top of BaseRecyclerViewAdapter
 * and reports taps through the callBack lambda. For view type 0 it writes totalboxes and
 * insertedbox as text and sets a row click that calls callBack with the bound position.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashboardBulkScanDataClass
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class BulkScanRecordAdapter(
    private val list: ArrayList<DashboardBulkScanDataClass>,
    private val callBack: (Int)->Unit) : BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getMyItemViewType(position)) {
            0 -> {
                val data = list[position]
                holder.itemView.findViewById<TextView>(R.id.tvTotalBonusScan).text = data.totalboxes.toString()
                holder.itemView.findViewById<TextView>(R.id.tvTotalBonusPoint).text = data.insertedbox.toString()
                holder.itemView.setOnClickListener {
                    // The host gets only the index, so it must look the entry up in the same list
                    // it passed in.
                    callBack(position)
                }
            }
        }
    }

    override fun getItemLayout(): Int = R.layout.layout_bulkscan_record_item
}
