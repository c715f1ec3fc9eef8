/*
 * Shows the per-interval detail rows of a technician's product-wise bonus, one row per entry in
 * the list given to the constructor. The same list is also passed to the base adapter.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusDetailResponseResultDetailsArr
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class ProductWiseBonusDetailAdapter(
    private val list: ArrayList<TechnicianProductWiseBonusDetailResponseResultDetailsArr>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int = R.layout.layout_productwise_bonus_item_details

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each data row fills four text fields directly from its entry: week number into the
        // interval field, then required scans, achievable points and status. The values are
        // assigned unchanged, with no formatting.
        if (getItemViewType(position) == 0) {
            val result = list[position]
            holder.itemView.findViewById<TextView>(R.id.txt_interval).text = result.weekno
            holder.itemView.findViewById<TextView>(R.id.txt_requiredscan).text =
                result.required_scans
            holder.itemView.findViewById<TextView>(R.id.txt_achevable_point).text =
                result.achievablepoints
            holder.itemView.findViewById<TextView>(R.id.txt_status).text = result.status

        }

    }
}
