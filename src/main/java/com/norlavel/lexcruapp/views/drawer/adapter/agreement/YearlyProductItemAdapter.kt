/*
 * Shows yearly product items as a list, each row showing the item name and, for the dealer role, a
 * commission label. Expanding a row is up to the caller: a tap on the row or on its add button
 * hands that row's expandable layout, nested list and button to OnProductItemClick. Each bind
 * first collapses the expandable part, so an expansion lasts only until the row is bound again.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.agreement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.inVisibleView
import com.norlavel.lexcruapp.utils.showView

/**
 * The list is held by reference and read at bind time, so the row count and contents follow
 * whatever the caller's list holds when the RecyclerView asks.
 */
class YearlyProductItemAdapter(
    private val context: Context,
    private val onItemCLick: OnProductItemClick,
    private var list: ArrayList<ProductItemResponseResult>
) :
    RecyclerView.Adapter<YearlyProductItemAdapter.ProductViewHolder>() {
    /**
     * Every row reports this one view type, so one layout serves all positions.
     */
    companion object {
        var VIEWTYPE_DATA = 1
    }

    /**
     * Called for both row taps and add-button taps with the same row views, so the handler can
     * expand or fill them; isSignedAgree is false for a tap on the row and true for a tap on the
     * add button.
     */
    interface OnProductItemClick {
        fun onProductItemSelect(
            pos: Int,
            data: ProductItemResponseResult,
            exView: RelativeLayout,
            rvSubview: RecyclerView,
            addButton: TextView,
            isSignedAgree: Boolean
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_yearly_product_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val data = list[position]
        holder.bindItem(data, context)
        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlExView3).visibility = View.GONE
        holder.itemView.setOnClickListener {
            val exView = holder.itemView.findViewById<RelativeLayout>(R.id.rlExView3)
            val rvSubView = holder.itemView.findViewById<RecyclerView>(R.id.rvSubView3)
            val btnPIAdd = holder.itemView.findViewById<TextView>(R.id.btnPIAdd)
            // The position passed is the one captured when this row was bound, e.g. 3 for the
            // fourth entry.
            onItemCLick.onProductItemSelect(position, data, exView, rvSubView, btnPIAdd, false)
        }

        holder.itemView.findViewById<TextView>(R.id.btnPIAdd).setOnClickListener {
            val exView = holder.itemView.findViewById<RelativeLayout>(R.id.rlExView3)
            val rvSubView = holder.itemView.findViewById<RecyclerView>(R.id.rvSubView3)
            val btnPIAdd = holder.itemView.findViewById<TextView>(R.id.btnPIAdd)
            onItemCLick.onProductItemSelect(position, data, exView, rvSubView, btnPIAdd, true)
        }

        // The comparison is case-sensitive, so only the exact string dealer shows the commission
        // label; every other role gets inVisibleView.
        if (PreferenceHelper.getUserRole().equals("dealer")) {
            holder.itemView.findViewById<TextView>(R.id.tvCatProLableCommision).showView()

        } else {
            holder.itemView.findViewById<TextView>(R.id.tvCatProLableCommision).inVisibleView()
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Fills only the product name; the collapse, click wiring and role-based label are handled
         * in onBindViewHolder.
         */
        fun bindItem(data: ProductItemResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tvAggrementPName).text =
                data.product_item
        }
    }
}
