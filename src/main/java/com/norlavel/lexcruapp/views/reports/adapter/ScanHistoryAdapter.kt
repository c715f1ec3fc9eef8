/*
 * Lists scan history entries in pages, with a trailing loading row while more entries are fetched.
 * The caller owns the backing list, and addLoadingView and removeLoadingView change it in place. A
 * null entry marks the loading row: getItemViewType maps it to VIEWTYPE_LOADING,
 * onCreateViewHolder builds a LoadingViewHolder for it, and onBindViewHolder leaves it unbound.
 * Data rows copy the entry's text fields into the row's TextViews.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ScanHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

class ScanHistoryAdapter(private val context: Context,
                          private val list:ArrayList<ScanHistoryResult?>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are shared by every adapter instance; a null entry maps to VIEWTYPE_LOADING and any
     * other entry to VIEWTYPE_DATA.
     */
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * The append runs on a later pass of the calling thread's message loop, so a removeLoadingView
     * called before then finds no trailing null.
     */
    fun addLoadingView() {
        //add loading item
        Handler().post {
            list.add(null)
            notifyItemInserted(list.size - 1)
        }

    }

    fun removeLoadingView() {
        //Remove loading item
        if (list.size > 0 && list[list.size - 1] == null) {
            // Removes the trailing loading row; afterwards size equals the removed index,
            // e.g. 3 entries remove index 2 and report position 2.
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEWTYPE_DATA gets the loading layout.
        if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_scan_history, parent, false)
            return DataViewHolder(view)
        } else {
            val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.layout_loading_item, parent, false)
            return LoadingViewHolder(view)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data holders are created only for positions whose entry is non-null, and the !! below
        // relies on that.
        if (holder is DataViewHolder) {
            var data: ScanHistoryResult = list[position]!!
            holder.bindItem(data,context)

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    @SuppressLint("SetTextI18n")
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem( data: ScanHistoryResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tv_date).text = data.entry_date
            itemView.findViewById<TextView>(R.id.tv_scan_type).text = data.scan_type
            itemView.findViewById<TextView>(R.id.tv_item_name).text = data.item_name

            itemView.findViewById<TextView>(R.id.tv_reward_title).text = data.reward_title
            itemView.findViewById<TextView>(R.id.tv_reward_point).text = data.reward_point
            itemView.findViewById<TextView>(R.id.tv_Bonus_point).text = data.bonus_points
            itemView.findViewById<TextView>(R.id.tv_lucky_draw_id).text = data.lucky_draw_id
            // A value of exactly "0" leaves the field blank; any other value, including null, is
            // assigned as it is.
            if(data.new_lucky_draw_no.equals("0"))
                itemView.findViewById<TextView>(R.id.tv_lucky).text = ""
            else
            itemView.findViewById<TextView>(R.id.tv_lucky).text = data.new_lucky_draw_no

        }
    }


}
