/*
 * Shows lucky-draw coupon numbers in a RecyclerView, with an optional loading row at the end for
 * paged loading. The adapter edits the caller's list in place, and a null entry stands for the
 * loading row, so getItemViewType, onCreateViewHolder and onBindViewHolder all branch on null.
 * Callers append the null with addLoadingView while a page is fetched and drop it with
 * removeLoadingView before adding new rows.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.LuckyDrawCoupenCodeResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

class SearchScanHistoryAdapter(
    private val context: Context,
    private val list: ArrayList<LuckyDrawCoupenCodeResponse?>?,
    private val callBack: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        // Handler() uses the current thread's looper, so the insert runs on a later message; a
        // removeLoadingView call made before then finds no null row.
        Handler().post {
            list?.add(null)
            if (list!!.size > 0)
                // The null just added is last: with 4 rows it lands at index 4 and
                // notifyItemInserted(4) is sent.
                notifyItemInserted(list!!.size - 1)
        }
    }

    //Remove loading item
    fun removeLoadingView() {
        // Removes the last row only when it is the loading row. With 5 rows, index 4 is removed
        // and notifyItemRemoved(4) uses the new size.
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list?.removeAt(list!!.size - 1)
            notifyItemRemoved(list!!.size)
        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(data: LuckyDrawCoupenCodeResponse, context: Context) {
            Log.e("New Lucky Draw No:",data.new_lucky_draw_no)
            itemView.findViewById<TextView>(R.id.tv_coupen_code).text = data.new_lucky_draw_no
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == VIEWTYPE_DATA)
            return DataViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_scan_history, parent, false)
            )
        else return LoadingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is DataViewHolder) {
            // Only non-null rows get a DataViewHolder, so the entry here is non-null; loading rows
            // get no binding.
            val item = list?.get(position)!!
            holder.bindItem(item, context!!)
        }
    }

    /**
     * Requires a non-null list; the loading row counts toward the total.
     */
    override fun getItemCount() = list?.size!!

    // A null entry marks the loading row
    override fun getItemViewType(position: Int) =
        when (list?.get(position) == null) {
            true -> VIEWTYPE_LOADING
            false -> VIEWTYPE_DATA
        }

}
