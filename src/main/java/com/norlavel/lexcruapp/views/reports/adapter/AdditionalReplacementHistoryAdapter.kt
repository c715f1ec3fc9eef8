/*
 * Holds the additional-replacement history rows, where a null entry at the end of the list stands
 * for a loading row. addLoadingView appends that null, removeLoadingView drops it only while it is
 * still last, and getItemViewType maps null to VIEWTYPE_LOADING. Every view type inflates the same
 * layout, and a null entry binds no data. list must be non-null wherever it is dereferenced with
 * !!.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportResult
import com.norlavel.lexcruapp.R

class AdditionalReplacementHistoryAdapter(
    private val context: Context, private val list: ArrayList<AdditionalReplacementReportResult?>?,
    private val callBack: (Int) -> Unit
) :
    RecyclerView.Adapter<AdditionalReplacementHistoryAdapter.DataViewHolder>() {

    /**
     * Row type codes returned by getItemViewType.
     */
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        // Handler() uses the calling thread's Looper, so the insert runs on a later pass of its
        // message loop, outside the current call, such as a scroll callback.
        Handler().post {
            list?.add(null)
            // After the add, the size is at least 1. For example, with 10 items the null lands at
            // index 10 and index 10 is notified.
            if (list!!.size > 0) {
                notifyItemInserted(list!!.size - 1)
            }
        }
    }

    fun removeLoadingView() {
        // Does nothing unless the last entry is null, so a second call or a list with no loading
        // row changes nothing.
        if (list!!.size > 0 && list[list.size - 1] == null) {
            if (list != null) list.removeAt(list!!.size - 1)
            // After removal the size equals the removed index. For example, 11 entries become 10
            // and index 10 is notified.
            notifyItemRemoved(list!!.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_additional_replacement_history,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // A loading entry returns here and keeps the inflated layout as is.
        val item = list?.get(position) ?: return
        holder.bindItem(item, context)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(data: AdditionalReplacementReportResult, context: Context) {
            with(itemView) {
                // The date, product, name and mobile fields fill the four TextViews, and null
                // values show as empty.
                findViewById<TextView>(R.id.tv_data_history_date).text = data.accepted_date
                findViewById<TextView>(R.id.tv_data_history_productname).text = data.product
                findViewById<TextView>(R.id.tv_data_history_tec_name).text = data.name
                findViewById<TextView>(R.id.tv_data_history_number).text = data.mobile

            }
        }

    }
}
