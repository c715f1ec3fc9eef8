/*
 * Adapts a list of CatalogDataResponse items for a RecyclerView on top of BaseRecyclerViewAdapter,
 * naming layout_monthdetail as the row layout; the superclass bind runs first, and rows of view
 * type 0 then get no further binding.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogDataResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class BikeRewardMonthDetailAdapter(
    private val list: ArrayList<CatalogDataResponse>,
    private val callBack: (Int)->Unit) : BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            0 -> {

            }
        }
    }

    override fun getItemLayout(): Int = R.layout.layout_monthdetail
}
