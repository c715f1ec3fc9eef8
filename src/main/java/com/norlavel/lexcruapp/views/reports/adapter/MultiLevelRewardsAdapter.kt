package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.MultiLevelRewardResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

/**
 * Each entry is a level reward row; a null entry marks the loading footer at the end of the list.
 * The list must be non-null despite its type, since every method uses !!.
 */
class MultiLevelRewardsAdapter(private val context: Context, private val list: ArrayList<MultiLevelRewardResult?>?, private val callBack: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * The null footer is appended in a posted task, so the insert lands after the caller's current
     * pass has returned.
     */
    fun addLoadingView() {
        //add loading item
        Handler().post {
            list?.add(null)
            if (list!!.size > 0) {
                notifyItemInserted(list.size - 1)
            }
        }

    }

    //  remove loading item
    fun removeLoadingView() {
        // This drops the last entry only when it is the footer. After the removal, size
        // equals the old last index: 4 entries remove index 3 and notify position 3.
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_level_reward_report, parent, false)
            return DataViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
        return LoadingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        //this means add null item in list so we need to change view type of item this is loading item
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // Only non-null entries get a DataViewHolder, so the !! holds here.
            val result = list?.get(position)!!
            holder.bindItem(result ,context)
        }
    }

    class DataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: MultiLevelRewardResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tv_level_no).text = data.levelno
            itemView.findViewById<TextView>(R.id.tv_points).text = data.points
            itemView.findViewById<TextView>(R.id.tv_name).text = data.name

        }
    }
}
