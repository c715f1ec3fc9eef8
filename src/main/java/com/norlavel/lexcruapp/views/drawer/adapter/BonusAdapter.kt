/*
 * Shows one row per BonusResponseResult brand in a RecyclerView and sends row taps back to the
 * host through OnProductClick. Each bind writes the brand into the row and collapses the row's
 * expandable area. It then sets a tap on the name that passes the row's position, the brand, that
 * expandable layout and the row's nested list to the callback. This leaves the host to decide what
 * to expand and what to load into the nested list.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusResponseResult
import com.norlavel.lexcruapp.R

class BonusAdapter(
    private val context: Context,
    private var itemSelect: OnProductClick,
    private var dataStr: List<BonusResponseResult>) :
    RecyclerView.Adapter<BonusAdapter.BonusDataViewHolder>() {

    companion object {
        var VIEWTYPE_DATA: Int = 1
    }

    class BonusDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(bName: BonusResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tvProductName).text = bName.brand
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusDataViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_bonuscategory_item, parent, false)

        return BonusDataViewHolder(view)
    }


    override fun onBindViewHolder(holder: BonusDataViewHolder, position: Int) {
        val brandName = dataStr[position]
        holder.bindItem(brandName, context)
        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlExpandView).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tvProductName).setOnClickListener {
            itemSelect.onBrandSelect(
                position,
                brandName.brand,
                holder.itemView.findViewById<RelativeLayout>(R.id.rlExpandView),
                holder.itemView.findViewById<RecyclerView>(R.id.bonusRvSubView)
            )
        }
    }

    override fun getItemCount(): Int {
        return dataStr.size
    }

    /**
     * Every row reports VIEWTYPE_DATA, so onCreateViewHolder ignores viewType and all rows share
     * one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    /**
     * The host implements this and receives the views of the tapped row, so it can show the
     * expandable area and fill the nested list.
     */
    interface OnProductClick {
        fun onBrandSelect(pos: Int, data: String, expandView: RelativeLayout, recyclerView: RecyclerView)
    }

}
