/*
 * Lists bonus point schemes for one product on top of BaseRecyclerViewAdapter and opens a detail
 * screen for a tapped scheme. For view type 0 it fills the date range, required scans and
 * achievable points from the matching list entry. It then sets a row click that copies the entry's
 * fields into Intent extras and starts TechnicalProductwiseBonusDetailsActivity with the adapter's
 * context. BonusProductAdapter creates one of these for each product row's nested list.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusPointDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.views.drawer.activity.TechnicalProductwiseBonusDetailsActivity

class BonusPointAdapter(
    val context: Context,
    private val list: ArrayList<BonusPointDetailResponseResult>) : BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            0 -> {
                val newData = list[position]

                // The two dates are joined with a literal TO, so an entry with fromdate A and
                // todate B shows as A TO B.
                holder.itemView.findViewById<TextView>(R.id.tv_bonus_point_date).text = newData.fromdate + " TO " + newData.todate
                holder.itemView.findViewById<TextView>(R.id.tv_bonus_point_required_scan).text = newData.requiredscans
                holder.itemView.findViewById<TextView>(R.id.tv_bonus_point).text = newData.achievablepoints

                holder.itemView.setOnClickListener {

                    val todate = newData.todate
                    val productname = newData.product_name
                    val categoryname = newData.category_name
                    val brandname = newData.brand
                    val schemeinterval = newData.schemeinterval
                    val requiredscan = newData.requiredscans
                    val achevablepoint = newData.achievablepoints

                    context.startActivity(
                        Intent(
                            context,
                            TechnicalProductwiseBonusDetailsActivity::class.java
                        ).apply {
                            // The extras travel under these fixed string keys, so the detail
                            // screen must read the same names; fromdate is not among them.
                            putExtra("todate_key", todate)
                            putExtra("productname_key", productname)
                            putExtra("categoryname_key", categoryname)
                            putExtra("brandname_key", brandname)
                            putExtra("schemeinterval_key", schemeinterval)
                            putExtra("requiredscan_key", requiredscan)
                            putExtra("achevablepoint_key", achevablepoint)

                    })
                }
            }
        }
    }

    override fun getItemLayout(): Int = R.layout.layout_bonus_point_item
}
