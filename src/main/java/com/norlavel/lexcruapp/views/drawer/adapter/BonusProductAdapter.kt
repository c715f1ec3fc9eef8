/*
 * Shows one row per product of a bonus brand, and each row holds its own nested list of bonus
 * point schemes. Every bind names the product, collapses the row's expandable area, and builds a
 * fresh BonusPointAdapter with a LinearLayoutManager over a copy of the product's newlist. A tap
 * on the row's header layout passes the position, the product, the row's expandable layout and its
 * nested list to OnProductItemClick. This leaves the host to decide whether to reveal them.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusBrandProductResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusPointDetailResponseResult
import com.norlavel.lexcruapp.R

class BonusProductAdapter(
    private val context: Context,
    private var itemSelect: OnProductItemClick,
    private var list: ArrayList<BonusBrandProductResponseResult>) :
    RecyclerView.Adapter<BonusProductAdapter.BrandProductViewHolder>() {

    companion object {
        var VIEWTYPE_DATA: Int = 1
    }

    class BrandProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: BonusBrandProductResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tvProductItemName).text = data.product_name
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandProductViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_bonus_subcategory_item, parent, false)

        return BrandProductViewHolder(view)
    }


    override fun onBindViewHolder(holder: BrandProductViewHolder, position: Int) {
        val productName = list[position]
        holder.bindItem(productName, context)
        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlExpandView3).visibility = View.GONE

        // addAll copies the element references into a new list, so later changes to newlist itself
        // do not reach the nested adapter.
        val bonusDetailList = arrayListOf<BonusPointDetailResponseResult>()
        // A null newlist throws NullPointerException here and stops the bind.
        val mainData = productName.newlist!!
        bonusDetailList.addAll(mainData)

        // set bonus point adapter
        val bonusPointAdapter = BonusPointAdapter(context, bonusDetailList)
        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // row held.
        val linearLayoutManager = LinearLayoutManager(context)
        holder.itemView.findViewById<RecyclerView>(R.id.bonusRvSubView2).layoutManager = linearLayoutManager
        holder.itemView.findViewById<RecyclerView>(R.id.bonusRvSubView2).adapter = bonusPointAdapter

        holder.itemView.findViewById<RelativeLayout>(R.id.rvItemView).setOnClickListener {
            itemSelect.onProductSelect(
                position,
                productName,
                holder.itemView.findViewById<RelativeLayout>(R.id.rlExpandView3),
                holder.itemView.findViewById<RecyclerView>(R.id.bonusRvSubView2)
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    /**
     * The host implements this; unlike OnProductClick, it receives the whole product entry rather
     * than just a name.
     */
    interface OnProductItemClick {
        fun onProductSelect(pos: Int, data: BonusBrandProductResponseResult, expandView: RelativeLayout, recyclerView: RecyclerView)
    }
}
