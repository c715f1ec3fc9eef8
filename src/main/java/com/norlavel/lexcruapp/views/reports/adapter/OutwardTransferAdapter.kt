/*
 * Lists outward transfer records, binding date, product name, dealer name, mobile and quantity
 * into each row. It uses the same trailing null placeholder scheme as OrderHistoryAdapter, but
 * onCreateViewHolder always inflates the transfer layout, so the loading row shows that layout and
 * is never bound. Although list is typed nullable, it must be non-null, because getItemCount and
 * both placeholder methods dereference it with !!.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.ReportArrData
import com.norlavel.lexcruapp.R

class OutwardTransferAdapter(private val context: Context, private val list: ArrayList<ReportArrData?>?, private val callBack: (pos: Int) -> Unit) : RecyclerView.Adapter<OutwardTransferAdapter.DataViewHolder>() {
    fun addLoadingView() {
        // Posted to the calling thread's looper, as in the order history version. With a null
        // list, ?. skips the add, and the !! check then throws inside the posted block.
        Handler().post {
            list?.add(null)
            if (list!!.size > 0) notifyItemInserted(list.size - 1)
        }
    }

    fun removeLoadingView() {
        if (list!!.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            // Reports the removed position, which equals the new size.
            notifyItemRemoved(list.size)
        }
    }


    /**
     * viewType is not consulted, so VIEWTYPE_DATA and VIEWTYPE_LOADING rows both use
     * DataViewHolder; the two types only keep them in separate recycle pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_transfer_outward, parent, false)
        return DataViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val dataViewHolder = holder
        val data = list?.get(position)
        // A null entry is the loading placeholder and has no data to bind.
        if (data != null) dataViewHolder.bindItem(data, context)

    }


    override fun getItemCount(): Int {
        return list?.size!!
    }

    // A null entry marks the loading placeholder row
    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: ReportArrData, context: Context) {
            itemView.findViewById<TextView>(R.id.outwardDate).text = data.date
            itemView.findViewById<TextView>(R.id.outwardProductName).text = data.productname
            itemView.findViewById<TextView>(R.id.outwardDealerName).text = data.name
            itemView.findViewById<TextView>(R.id.outwardDealerNumber).text = data.mobile
            itemView.findViewById<TextView>(R.id.outwardItemQty).text = data.quantity
        }
    }

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }
}
