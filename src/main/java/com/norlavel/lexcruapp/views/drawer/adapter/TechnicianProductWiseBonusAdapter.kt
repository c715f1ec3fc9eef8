/*
 * Binds each TechnicianProductWiseBonusResponseDetail in the list to a
 * layout_productwise_bonus_item row. The list is passed to BaseRecyclerViewAdapter as well, and a
 * tapped row reports back to the caller through callBack.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusResponseDetail
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

import kotlinx.android.synthetic.main.layout_productwise_bonus_item.view.*

class TechnicianProductWiseBonusAdapter(
    private val list: ArrayList<TechnicianProductWiseBonusResponseDetail>,
    private val callBack: (Int, Boolean) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
       return R.layout.layout_productwise_bonus_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only view type 0 is filled in here. Rows of any other type keep what
        // super.onBindViewHolder set.
        when (getItemViewType(position)) {
            0 -> {
                val data = list[position]
                // Null and empty product_name are treated alike: in both cases the product block
                // is hidden and lblProduct1 still gets the value.
                if (data.product_name != "" && data.product_name != null) {
                    holder.itemView.llProduct.visibility = View.VISIBLE
                } else {
                    holder.itemView.llProduct.visibility = View.GONE
                }
                // The range joins the two strings with a spaced dash, so "A" and "B" show as "A -
                // B".
                holder.itemView.lblDate1.text = data.fromdate + " - " + data.todate
                holder.itemView.lblBrand1.text = data.brand
                holder.itemView.lblCategory1.text = data.category_name
                holder.itemView.lblProduct1.text = data.product_name
                holder.itemView.lblReqScan1.text = data.requiredscans
                holder.itemView.lblAchScan1.text = data.achievablepoints
                holder.itemView.lblInterval1.text = data.schemeinterval
                // The listener keeps the position from bind time, and the second callBack argument
                // is always true here.
                holder.itemView.setOnClickListener {
                    callBack(position, true)
                }
            }
        }
    }
}
