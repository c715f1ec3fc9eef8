/*
 * Lists reward-point brands, one row per brand name. Tapping the brand name hands that row's
 * expandable layout and nested list to OnRewardBrandClick, which decides what to show there. The
 * adapter itself only sets the name and resets the expandable layout to collapsed on each bind.
 * All rows share one view type and one layout.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.claim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponseResult
import com.norlavel.lexcruapp.R

class RewardPointAdapter(
    private val context: Context,
    private var itemSelect: OnRewardBrandClick,
    private val list: ArrayList<RewardPointResponseResult>
) : RecyclerView.Adapter<RewardPointAdapter.RewardBrandDataViewHolder>() {
    companion object {
        var VIEWTYPE_DATA = 1
    }

    /**
     * Receives the position captured at bind time, the brand entry, and the row's expandable
     * layout and nested list to show or fill.
     */
    interface OnRewardBrandClick {
        fun onRewardBrandSelect(
            pos: Int,
            data: RewardPointResponseResult,
            expandView: RelativeLayout,
            recyclerView: RecyclerView
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardBrandDataViewHolder {
        return RewardBrandDataViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_reward_point_brandname_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RewardBrandDataViewHolder, position: Int) {
        val data = list[position]
        holder.bindItem(data, context)
        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.findViewById<RelativeLayout>(R.id.rlRewardExpand).visibility = View.GONE

        // Only the brand-name text takes the click, not the whole row.
        holder.itemView.findViewById<TextView>(R.id.tvRewardpointBrandname).setOnClickListener {
            val expView = holder.itemView.findViewById<RelativeLayout>(R.id.rlRewardExpand)
            val rvRecycler = holder.itemView.findViewById<RecyclerView>(R.id.rvRewardRecyler)

            itemSelect.onRewardBrandSelect(position, data, expView, rvRecycler)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every position returns the same type, so one view holder and layout are used for all rows.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    class RewardBrandDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Sets only the brand name; the collapse and the click wiring are done in
         * onBindViewHolder.
         */
        fun bindItem(data: RewardPointResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tvRewardpointBrandname).text =
                data.brand_name
        }
    }
}
