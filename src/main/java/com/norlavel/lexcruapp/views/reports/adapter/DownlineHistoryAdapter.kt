/*
 * Shows a paged list of downline levels, each row giving a level number and member count, with a
 * null entry at the end standing for a loading footer. addLoadingView appends the null and
 * removeLoadingView strips it. getItemViewType maps null to the loading type, so
 * onCreateViewHolder inflates the loading layout for it and onBindViewHolder binds only data rows.
 * The adapter changes the caller's list object in place, so the caller sees the footer too.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberDetailResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

class DownlineHistoryAdapter(private val context: Context, private val list: ArrayList<DownlineHistoryMemberResponseResult?>, private val itemClick: (Int, Boolean)->Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType returns these two values; any type other than VIEWTYPE_DATA gets the
         * loading layout in onCreateViewHolder.
         */
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        //add loading item
        Handler().post {
            // The append is posted to a Handler on the calling thread's looper, so it runs after
            // the current call returns rather than at once.
            list.add(null)
            if (list.size > 0) {
                notifyItemInserted(list.size - 1)
            }
        }

    }

    //  remove loading item
    fun removeLoadingView() {
        // This drops the last entry only when it is the null footer. After the removal, size
        // equals the old last index: 5 entries remove index 4 and notify position 4.
        if (list.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null entry yields VIEWTYPE_LOADING, so a DataViewHolder is only ever made for a real
        // result.
        if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_downline_level, parent, false)
            return DataViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
        return LoadingViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        //this means add null item in list so we need to change view type of item this is loading item
        return if (list[position] == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // The non-null assertion holds because a DataViewHolder is only built for positions
            // whose entry is non-null.
            val result = list[position]!!
            holder.bindItem(result ,context)
            holder.itemView.findViewById<Button>(R.id.btn_member_details).setOnClickListener {
                // The listener captures the position at bind time and reports it with true.
                itemClick(position, true)
            }
        }
    }

    class DataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var orderHistoryProductDetailAdapter: MemberHistoryAdapter? = null
        private val detaillist = arrayListOf<DownlineHistoryMemberDetailResponseResult>()


        fun bindItem(data: DownlineHistoryMemberResponseResult, context: Context) {
            itemView.findViewById<TextView>(R.id.tv_level_no).text = data.levelno.toString()
            itemView.findViewById<TextView>(R.id.tv_member_count).text = data.member_count.toString()
            // Clearing first keeps a recycled holder from carrying over the previous row's
            // members; a null member_array throws here.
            detaillist.clear()
            detaillist.addAll(data.member_array!!)

        }

    }

    interface OnItemClick {
        fun onDetailSelect (pos: Int, isFromDetail:Boolean)
    }

}
