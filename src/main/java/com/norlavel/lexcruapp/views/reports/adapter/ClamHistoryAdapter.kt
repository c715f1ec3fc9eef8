/*
 * Backs a paged RecyclerView of reward claim history, with each entry shown as date, reward name
 * and points required, and a null element in the caller's list standing for a trailing loading
 * row. Null becomes VIEWTYPE_LOADING in getItemViewType, which onCreateViewHolder answers with
 * layout_loading_item and a LoadingViewHolder; every other position gets item_reward_cliam_report
 * and a DataViewHolder. addLoadingView and removeLoadingView edit the shared list in place and
 * notify only the one changed position.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ClaimHistoryResponseResultDetail
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

class ClamHistoryAdapter(
    private val context: Context,
    private val list: ArrayList<ClaimHistoryResponseResultDetail?>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * Both the null append and notifyItemInserted wait in the current thread's message queue, so
     * the placeholder exists only once the queue reaches them; callers must not expect it right
     * after this returns.
     */
    fun addLoadingView() {
        // Add loading item
        Handler().post { list?.add(null)
            if (list!!.size > 0)
                notifyItemInserted(list.size - 1)
        }

    }

    /**
     * Removes the last element only when it is the placeholder (null). list.size then equals the
     * removed index.
     */
    fun removeLoadingView() {

        //Remove loading item
        if (list!!.size > 0 && list[list.size - 1] == null) {
            // Only a trailing null is taken off; a null anywhere else in the list stays and keeps
            // drawing a loading row.
            list?.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reward_cliam_report, parent, false)
            DataViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // Throws when the list is null, so the adapter must be built with a non-null list.
        return list?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skipping loading holders means data!! below only meets positions whose element is not
        // null.
        if (holder is DataViewHolder) {
            val data: ClaimHistoryResponseResultDetail? = list?.get(position)
            holder.bindItem(data!!,context)
        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: ClaimHistoryResponseResultDetail, context: Context) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_date).text = data.entry_date
                findViewById<TextView>(R.id.tv_reward_name).text = data.reward_name
                findViewById<TextView>(R.id.tv_require_point).text = data.reward_points_require
            }

        }
    }
}
