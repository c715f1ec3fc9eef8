/*
 * Lists reward product categories, one row each showing the category name. Every bind resets the
 * row's expand area to hidden. Tapping the name passes that row's expand container and its nested
 * RecyclerView to the OnRewardProductClick callback, which decides what to show in them.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.claim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointProductResponseResult
import com.norlavel.lexcruapp.R
import kotlinx.android.synthetic.main.layout_reward_point_productname_item.view.*

import java.util.ArrayList

class RewardPointProductAdapter(
    private val context:Context,
    private var itemSelect:OnRewardProductClick,
    private val list:ArrayList<RewardPointProductResponseResult>,
) :
    RecyclerView.Adapter<RewardPointProductAdapter.RewardProductDataViewHolder>() {
    companion object {
        /**
         * Declared as a mutable var, but it is the only view type this adapter reports.
         */
        var VIEWTYPE_DATA = 1
    }

    override fun getItemCount() = list.size
    /**
     * Every position returns the same type, so onCreateViewHolder ignores viewType and always
     * inflates the same row layout.
     */
    override fun getItemViewType(position: Int): Int { return VIEWTYPE_DATA}

    class RewardProductDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: RewardPointProductResponseResult, context: Context) {
            itemView.tv_rewardpoint_productname.text=data.category_name


        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardProductDataViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RewardProductDataViewHolder(layoutInflater.inflate(R.layout.layout_reward_point_productname_item, parent, false))
    }

    override fun onBindViewHolder(holder: RewardProductDataViewHolder, position: Int) {
        val item = list[position]
        holder.bindItem(item, context)
        // A recycled row may still be expanded for an earlier entry, so start collapsed.
        holder.itemView.rlRewardExpand2.visibility = View.GONE
        // The listener captures the position and item from this bind, so the callback receives the
        // entry the row showed when it was last bound.
        holder.itemView.tv_rewardpoint_productname.setOnClickListener {
            itemSelect.onRewardProductSelect(position, item,holder.itemView.rlRewardExpand2,holder.itemView.rvRewardRecyler2)
        }

    }

    /**
     * The implementer gets the row's own expand container and nested list, so it can fill and
     * reveal them in place.
     */
    interface OnRewardProductClick {
        fun onRewardProductSelect(pos:Int, data: RewardPointProductResponseResult,expandView: RelativeLayout,recyclerView: RecyclerView)
    }
}
