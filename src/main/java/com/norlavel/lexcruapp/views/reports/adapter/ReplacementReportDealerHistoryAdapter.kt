/*
 * Lists dealer replacement report entries, each showing name, mobile and pending count, and each
 * able to expand into a nested list of its product details. The caller owns the backing list, and
 * this adapter changes it in place when it appends or removes a trailing null loading marker. Null
 * positions report the loading view type, yet every row is inflated from the dealer item layout,
 * and binding a null entry returns at once. Expansion is tracked per entry object, so a recycled
 * holder shows the state of whatever entry it is bound to. The replace button passes the bound
 * position and true to the caller's callback.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Collections
import java.util.IdentityHashMap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportProductDetailResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView

class ReplacementReportDealerHistoryAdapter(private val context: Context,
                                     private val list:ArrayList<ReplacementReportResult?>,
                                     private val itemClick : (Int, Boolean) -> Unit
):
    RecyclerView.Adapter<ReplacementReportDealerHistoryAdapter.DataViewHolder>() {

    /**
     * These are shared by every adapter instance; getItemViewType returns VIEWTYPE_LOADING for a
     * null entry and VIEWTYPE_DATA otherwise.
     */
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * Membership uses identity (===), not equals, so two entries with equal contents still expand
     * and collapse independently.
     */
    private val expandedItems: MutableSet<ReplacementReportResult> =
        Collections.newSetFromMap(IdentityHashMap<ReplacementReportResult, Boolean>())

    /**
     * A no-argument Handler posts to the calling thread's Looper, so the marker is appended only
     * after the current call returns; until then removeLoadingView finds no marker to remove.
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
            list.removeAt(list.size - 1)
            // After removeAt, the list size is the index that was just removed, so it is the
            // position to report.
            notifyItemRemoved(list.size)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_replacement_report_dealer_list, parent, false)
        return DataViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
            // The null loading marker binds nothing and gets no click listeners.
            var data: ReplacementReportResult = list[position] ?: return
            holder.bindItem(data,context)

            // Tapping the row toggles the product details layout
            val mainlayout = holder.itemView.findViewById<LinearLayout>(R.id.mainlayout)
            // Visibility is set on every bind because the holder may last have shown a different,
            // expanded entry.
            if (expandedItems.contains(data)) mainlayout.showView() else mainlayout.hideView()
            holder.itemView.setOnClickListener {
                // Expanded state is kept per item so it survives holder reuse.
                if (expandedItems.remove(data)) {
                    mainlayout.hideView()
                } else {
                    expandedItems.add(data)
                    mainlayout.showView()
                }
            }
            val btn_replace = holder.itemView.findViewById<Button>(R.id.btn_replace)
            // The position is captured when the row is bound, not read when the button is tapped.
            btn_replace.setOnClickListener {
                itemClick(position, true)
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
        /**
         * A new nested adapter is created on each bind and replaces the previous one.
         */
        var replacementReportDealerDetailHistoryAdapter: ReplacementReportDealerDetailHistoryAdapter? = null
        /**
         * This list is reused by the holder, so it is cleared before each refill; otherwise the
         * previous entry's products would remain.
         */
        private val detaillist = arrayListOf<ReplacementReportProductDetailResult>()
        fun bindItem( data: ReplacementReportResult, context: Context) {
            itemView.findViewById<TextView>(R.id.dealerExtended_tech_request_name).text = data.name
            itemView.findViewById<TextView>(R.id.dealerExtended_tech_request_mobile).text =
                data.mobile
            itemView.findViewById<TextView>(R.id.dealerExtended_tech_request_pending).text =
                data.pendingproducts

            // proddetails must be non-null here; the !! throws a NullPointerException for an entry
            // without details.
            data.proddetails!!.let {
                detaillist.clear()
                detaillist.addAll(it)

                replacementReportDealerDetailHistoryAdapter = ReplacementReportDealerDetailHistoryAdapter(detaillist) {

                }

                // A new vertical layout manager is attached on each bind, along with the new
                // nested adapter.
                val mLayoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.replacementProdList).layoutManager = mLayoutManager1
                itemView.findViewById<RecyclerView>(R.id.replacementProdList).adapter = replacementReportDealerDetailHistoryAdapter
            }


        }
    }


}
