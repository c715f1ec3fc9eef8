/*
 * Lists additional-replacement results with the same trailing-null loading row as the history
 * adapter. addLoadingView posts the null onto the message loop, and removeLoadingView removes it
 * only while it is last. Each data row shows a name, mobile and quantity. A tap on the row shows
 * or hides a detail section holding a vertical list of product details. The replace button passes
 * the row's position to callBack. The holder rebuilds or clears the nested list on every bind, so
 * it always matches the current item.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementHistoryResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView

class AdditionalReplacementReportAdapter(
    private val context: Context,
    private val list: ArrayList<AdditionalReplacementHistoryResult?>?,
    private val callBack: (Int) -> Unit
) :
    RecyclerView.Adapter<AdditionalReplacementReportAdapter.DataViewHolder>() {

    /**
     * Row type codes. Only getItemViewType reads them, and onCreateViewHolder inflates one layout
     * for both.
     */
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        // Deferred through the current thread's Looper, so the list changes outside the caller's
        // frame.
        Handler().post {
            list?.add(null)
            if (list!!.size > 0) {
                // For example, with 10 items the null sits at index 10 and that index is notified.
                notifyItemInserted(list!!.size - 1)
            }
        }
    }

    fun removeLoadingView() {
        // Checks that the last entry is null first, so repeat calls are harmless.
        if (list!!.size > 0 && list[list.size - 1] == null) {
            if (list != null) list.removeAt(list!!.size - 1)
            // The size after removal equals the removed index, for example 11 becoming 10.
            notifyItemRemoved(list!!.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_additional_replacement_report,
                parent, false
            )
        )
    }
    override fun onBindViewHolder(holder: AdditionalReplacementReportAdapter.DataViewHolder, position: Int) {
        // A null loading entry returns before the collapse and before any listener is set.
        holder.bindItem(list?.get(position) ?: return, context)
        hideView(holder.itemView.findViewById<RelativeLayout>(R.id.addMainlayout))


        // tapping the row toggles the expanded detail section
        holder.itemView.setOnClickListener {
            // The expanded state lives only in the view's visibility and is collapsed on each
            // bind.
            if (holder.itemView.findViewById<RelativeLayout>(R.id.addMainlayout).visibility == View.VISIBLE) {
                hideView(holder.itemView.findViewById<RelativeLayout>(R.id.addMainlayout))
            } else {
                showView(holder.itemView.findViewById<RelativeLayout>(R.id.addMainlayout))
            }
        }

        // position is captured when the row is bound. For example, a row bound at 2 reports 2
        // until it is bound again.
        holder.itemView.findViewById<Button>(R.id.btn_replace).setOnClickListener {
            callBack(position)
        }
    }

    override fun getItemCount(): Int {
        // list must be non-null, since the !! throws otherwise.
        return list!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    /**
     * Each holder owns the nested adapter for whichever item it currently shows.
     */
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Cleared and refilled from proddetails on each non-null bind, so it holds only the
         * current item's details.
         */
        private var detaillist = ArrayList<AdditionalReplacementReportProdDetails>()
        var additionalReplacementReportDetailAdapter: AdditionalReplacementReportDetailAdapter? =
            null
        /**
         * The nested list is rebuilt on every bind rather than kept across binds.
         */
        fun bindItem(data: AdditionalReplacementHistoryResult, context: Context) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_deh_name).text = data.name
                findViewById<TextView>(R.id.tv_deh_number).text = data.mobile
                findViewById<TextView>(R.id.tv_deh_pen_request).text = data.prodqty
                // When proddetails is null, extendRv is cleared.
                if (data.proddetails != null) {
                    detaillist.clear()
                    detaillist.addAll(data.proddetails!!)
                    additionalReplacementReportDetailAdapter =
                        AdditionalReplacementReportDetailAdapter(data.proddetails!! as ArrayList<AdditionalReplacementReportProdDetails>)
                    // A new vertical manager is needed per bind because a LayoutManager can be
                    // attached to only one RecyclerView.
                    val sublayoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    findViewById<RecyclerView>(R.id.extendRv)!!.layoutManager = sublayoutManager
                    findViewById<RecyclerView>(R.id.extendRv)!!.adapter = additionalReplacementReportDetailAdapter
                } else {
                    // Without this, a reused holder would still show the products of the item it
                    // showed before.
                    findViewById<RecyclerView>(R.id.extendRv)!!.adapter = null
                }
            }
        }

    }
}
