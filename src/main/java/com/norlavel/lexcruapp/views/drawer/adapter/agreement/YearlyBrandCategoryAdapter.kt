/*
 * Shows one row per YearlyBonusResponseResult with its product_name and hands every tap on a row
 * or on its add button to the OnBrandCategoryClick callback. Entries whose applyto is "category"
 * show the scan label and add button, and the commission label follows the stored user role. The
 * callback receives the tapped row's expandable layout, nested RecyclerView and add button, so the
 * caller fills and opens the row itself, while binding always starts the row collapsed.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.agreement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.inVisibleView
import com.norlavel.lexcruapp.utils.showView

class YearlyBrandCategoryAdapter(private val context: Context, private var itemSelect: OnBrandCategoryClick, private var list:
ArrayList<YearlyBonusResponseResult>) : RecyclerView.Adapter<YearlyBrandCategoryAdapter.BrandCategoryViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
    }

    interface OnBrandCategoryClick {
        /**
         * isSignedAgreement is false for a tap on the row itself and true for a tap on
         * btnAddAgreement; the views passed always belong to the tapped row.
         */
        fun onCategorySelect(pos: Int, data: YearlyBonusResponseResult, expandView: RelativeLayout, recyclerView: RecyclerView, addButtonView: TextView, isSignedAgreement: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandCategoryViewHolder {
        return BrandCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_yearly_brand_category, parent, false))
    }

    override fun onBindViewHolder(holder: BrandCategoryViewHolder, position: Int) {
        val result = list[position]
        holder.bindItem(result, context)

        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlExView2).hideView()

        // Only an exact "category" match shows both views; any other value hides them, so a
        // recycled row never keeps them from an earlier entry.
        if (result.applyto == "category") {
            holder.itemView.findViewById<RelativeLayout>(R.id.rlScanLable).showView()
            holder.itemView.findViewById<TextView>(R.id.btnAddAgreement).showView()
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.rlScanLable).hideView()
            holder.itemView.findViewById<TextView>(R.id.btnAddAgreement).hideView()
        }

        // A dealer gets the commission label shown and a retailer gets inVisibleView; any other
        // role leaves the label as the recycled view last had it.
        if (PreferenceHelper.getUserRole() == "dealer") {
            holder.itemView.findViewById<TextView>(R.id.tvCatLableCommision).showView()
        }
        else if (PreferenceHelper.getUserRole() == "retailer"){
            holder.itemView.findViewById<TextView>(R.id.tvCatLableCommision).inVisibleView()
        }

        // Both listeners are set again on every bind and capture the position and entry of that
        // bind.
        holder.itemView.setOnClickListener {
            itemSelect.onCategorySelect(position, result, holder.itemView.findViewById(R.id.rlExView2), holder.itemView.findViewById(
                    R.id.rvSubView2), holder.itemView.findViewById(R.id.btnAddAgreement) ,false)
        }

        holder.itemView.findViewById<TextView>(R.id.btnAddAgreement).setOnClickListener {
            itemSelect.onCategorySelect(position, result, holder.itemView.findViewById(R.id.rlExView2), holder.itemView.findViewById(
                R.id.rvSubView2), holder.itemView.findViewById(R.id.btnAddAgreement) ,true)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * There is one layout, so every position reports the current VIEWTYPE_DATA.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    class BrandCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(data: YearlyBonusResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tvCategoryName).text = data.product_name
        }
    }
}
