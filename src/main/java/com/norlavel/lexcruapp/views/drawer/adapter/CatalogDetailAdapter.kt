/*
 * Lists the entries of one catalog category by title and reports a tapped entry's index through
 * callBack, which CatalogAdapter pairs with its own row position.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogDataResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class CatalogDetailAdapter(
    private val list: ArrayList<CatalogDataResponse>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
        return R.layout.layout_catalogdetail_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 0) {
            val response: CatalogDataResponse = list[position]
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitleOfCata).text = response.title_text
            holder.itemView.setOnClickListener {

                // The index passed is the position captured when this row was bound.
                callBack(position)
            }
        }
    }
}
