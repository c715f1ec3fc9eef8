/*
 * Shows user-wise bonus rows that page in: data rows show total and reward points plus a
 * highlight, and a null entry at the end of the shared list stands for the loading row.
 * addLoadingView appends that null on a later pass and removeLoadingView drops it only while it is
 * still last. The caller should therefore remove it before appending the next page, since a null
 * left in the middle stays as an unbound row. The list must be non-null, because getItemCount and
 * both loading methods assert it.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.UserWiseBonusResult
import com.norlavel.lexcruapp.R

import kotlinx.android.synthetic.main.item_userwise_bonus_layout.view.*

class UserWiseBonusAdapter(
    private val context: Context,
    private val list: ArrayList<UserWiseBonusResult?>?,
    private val callBack : ((pos :Int) -> Unit)
) : RecyclerView.Adapter<UserWiseBonusAdapter.DataViewHolder>() {
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        //add loading item
        Handler().post {
            list?.add(null)
            // After the add the size is at least one, so the insert of index size - 1 is always
            // reported.
            if (list!!.size > 0) {
                notifyItemInserted(list.size - 1)
            }
        }
    }

    // This drops the last entry only when it is the loading row (null); a data row stays.
    fun removeLoadingView() {
        //Remove loading item
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            // After removeAt, the old last index equals the new size. For example, 11 rows with a
            // trailing null become 10, and index 10 is reported removed.
            notifyItemRemoved(list.size)
        }
    }

    class DataViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(
            data: UserWiseBonusResult,
            context: Context,
        ) {
            itemView.tv_bonus_total_points.text = data.total_point
            itemView.tv_bonus_reward_points.text = data.realrewardpoints
            // contains is case-sensitive and matches "yes" anywhere in flag, so "Yes" gets the
            // transparent background.
            if (data.flag.contains("yes")){
                itemView.ll_bonus_detail.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            } else {
                itemView.ll_bonus_detail.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }
    // The view type is ignored, so the loading row is inflated from the same bonus layout as a
    // data row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_userwise_bonus_layout, parent, false)
        return DataViewHolder(view)
    }

    // A null entry is the loading row and is left unbound.
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Get Data
        val data = list?.get(position) ?: return
        // Pass Data
        holder.bindItem(data, context)
    }

    override fun getItemCount() : Int {
        // The count includes the trailing null, so the loading row takes a position like any data
        // row.
        return list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) {
            VIEWTYPE_LOADING
        } else {
            VIEWTYPE_DATA
        }
    }

}
