/*
 * Binds catalog entries into layout_bike_reward_month rows, each labelled with the fixed text "JAN
 * - MAR". When an entry's dat is null, the row hides the card, shows the no-data text and drops
 * its click. Otherwise the row shows a horizontal nested list built from dat, and tapping the row
 * toggles the rlExpand section. Tapping an item in the nested list opens that item's pdf_url
 * through the adapter's context.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView

class BikeRewardMonthAdapter(
    var context: Context,
    private val list: ArrayList<CatalogResponseResult>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {
    var bikeRewardMonthAdapter: BikeRewardMonthDetailAdapter? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // 0 is a regular item row
        when (getItemViewType(position)) {
            0 -> {
                val item = list[position]
                Log.e("Debug Check Point", item.cat_img_url)
                holder.itemView.findViewById<TextView>(R.id.tvMonth).text = "JAN - MAR"
                // Both branches set both visibilities and the click listener because a recycled
                // holder keeps whatever the previous binding left on it.
                if (item.dat == null) {
                    holder.itemView.findViewById<CardView>(R.id.catalog_cardview).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.catalog_nodata).visibility = View.VISIBLE
                    // Clears a toggle listener that an earlier bind may have set on this recycled
                    // view.
                    holder.itemView.setOnClickListener(null)
                } else {
                    holder.itemView.findViewById<CardView>(R.id.catalog_cardview).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.catalog_nodata).visibility = View.GONE
                    // The nested callback gets the tapped index, which indexes the same item.dat
                    // the nested adapter was built from. A new adapter is made on each bind, and
                    // the field keeps the last one.
                    bikeRewardMonthAdapter = BikeRewardMonthDetailAdapter(item.dat!!) {
                        val i = Intent(Intent.ACTION_VIEW)
                        // ACTION_VIEW with the parsed pdf_url leaves the choice of app to the
                        // system.
                        i.data = Uri.parse(item.dat!![it].pdf_url)
                        context.startActivity(i)
                    }
                    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    holder.itemView.findViewById<RecyclerView>(R.id.catalogDataList).layoutManager = linearLayoutManager
                    holder.itemView.findViewById<RecyclerView>(R.id.catalogDataList).adapter = bikeRewardMonthAdapter

                    holder.itemView.setOnClickListener {
                        // The section is looked up at tap time and toggled from its current
                        // visibility, so two taps return it to where it started.
                        val layout = holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand)
                        if (layout.visibility == View.VISIBLE) {
                            layout.hideView()
                        } else {
                            layout.showView()
                        }
                    }
                }
            }

        }

    }

    /**
     * Supplies the row layout that the inherited base adapter uses for item rows.
     */
    override fun getItemLayout(): Int {
        return R.layout.layout_bike_reward_month
    }

}
