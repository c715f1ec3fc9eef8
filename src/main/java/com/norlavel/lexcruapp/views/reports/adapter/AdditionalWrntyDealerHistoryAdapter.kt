/*
 * Fills a paged RecyclerView with additional-warranty history entries, where a null element in the
 * caller's list marks a loading row at the end. getItemViewType maps null to VIEWTYPE_LOADING,
 * onCreateViewHolder gives any non-data type layout_loading_item in a LoadingViewHolder, and
 * onBindViewHolder fills only DataViewHolder rows with entry date, product and warranty days.
 * addLoadingView and removeLoadingView change that same list in place, so the caller sees the
 * placeholder too.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalWarrantyHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

class AdditionalWrntyDealerHistoryAdapter(
    private val context: Context,
    private val list: ArrayList<AdditionalWarrantyHistoryResult?>?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * The append and its notify are posted to the current thread's looper and run after this call
     * returns; a removeLoadingView made before then finds no null at the end and removes nothing.
     */
    fun addLoadingView() {
        // Add loading item
        Handler().post { list?.add(null)
            if (list!!.size > 0)
                notifyItemInserted(list.size - 1)
        }

    }

    fun removeLoadingView() {

        //Remove loading item
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list?.removeAt(list.size - 1)
            // After the removal list.size equals the removed index; for example, 6 items with null
            // at index 5 leave size 5, and position 5 is notified.
            notifyItemRemoved(list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dealer_extend_warranty_summary_layout, parent, false)
            DataViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // A null list makes this throw, so the adapter needs a non-null list from construction on.
        return list?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are skipped here, so the !! is only reached for positions whose element is
        // not null.
        if (holder is DataViewHolder) {
            val data: AdditionalWarrantyHistoryResult? = list?.get(position)
            holder.bindItem(data!!,context)
        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: AdditionalWarrantyHistoryResult, context: Context) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_dwes_date).text = data.entrydate
                findViewById<TextView>(R.id.tv_dwes_product_name).text = data.product
                findViewById<TextView>(R.id.tv_dwes_waranntydays).text = data.warrantydays

            }

        }
    }
}
