/*
 * Lists transfer records page by page, one row per record showing date, product, dealer name,
 * mobile and quantity. A null entry at the end of the nullable list marks a loading footer.
 * addLoadingView appends it through a posted Handler message, and removeLoadingView drops it only
 * if it is the last entry. Every row, the footer included, is built from the same transfer layout;
 * binding skips the footer.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory.ReplacementTransferOutwardResult
import com.norlavel.lexcruapp.R

import java.util.ArrayList

/**
 * The list may be declared null, but getItemCount and both loading-view methods assert it is
 * non-null and throw if it is.
 */
class InwardTransferAdapter(private val context: Context, private val list: ArrayList<ReplacementTransferOutwardResult?>?, private val callBack: (Int) -> Unit)
    : RecyclerView.Adapter<InwardTransferAdapter.DataViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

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
        // This drops the last entry only if it is the footer. After the removal, size equals the
        // old last index: 3 entries remove index 2 and notify position 2.
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // Every view type inflates this layout, so the footer reuses a data row's layout and is
        // simply left unbound.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transfer_outward, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The null footer entry is left unbound.
        val result = list?.get(position) ?: return
        holder.bindItem(result, context)
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is not checked by onCreateViewHolder, which uses one layout for
        // every type.
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each text field is copied straight from the result, with no formatting or null checks.
         */
        fun bindItem(data: ReplacementTransferOutwardResult, context: Context) {
            itemView.findViewById<TextView>(R.id.outwardDate).text = data.date
            itemView.findViewById<TextView>(R.id.outwardProductName).text = data.productname
            itemView.findViewById<TextView>(R.id.outwardDealerName).text = data.name
            itemView.findViewById<TextView>(R.id.outwardDealerNumber).text = data.mobile
            itemView.findViewById<TextView>(R.id.outwardItemQty).text = data.quantity
        }
    }
}
