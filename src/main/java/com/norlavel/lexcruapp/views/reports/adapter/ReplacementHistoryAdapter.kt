/*
 * Lists replacement history entries in a RecyclerView, marking a loading row as a trailing null
 * that addLoadingView and removeLoadingView manage. Every row, placeholder included, is built as a
 * DataViewHolder. Binding skips null entries and fills the rest through bindItem.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementHistoryResponseResultDetail
import com.norlavel.lexcruapp.R

import java.util.ArrayList

class ReplacementHistoryAdapter(private val context: Context, private val list: ArrayList<ReplacementHistoryResponseResultDetail?>?, private val callBack: (Int) -> Unit): RecyclerView.Adapter<ReplacementHistoryAdapter.DataViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    fun addLoadingView() {
        //Add loading item
        Handler().post {
            list?.add(null)
            if(list!!.size>0)
                notifyItemInserted(list!!.size-1)
        }
    }

    fun removeLoadingView(){
        if(list!!.size>0 && list[list.size - 1] == null) {
            list?.removeAt(list!!.size - 1)
            notifyItemRemoved(list!!.size)
        }
    }


    /**
     * The viewType is not checked here, so a null placeholder row also gets the history item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
            return DataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_replacement_history_list, parent, false))

    }
    override fun getItemCount(): Int {
        return list?.size!!
    }

    /**
     * Null entries still report VIEWTYPE_LOADING, so RecyclerView keeps their holders in a
     * separate pool from data rows.
     */
    override fun getItemViewType(position: Int) = if(list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // A null placeholder returns here, so its row keeps the layout's default text.
        val data = list?.get(position) ?: return
        holder.bindItem(data, context)
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: ReplacementHistoryResponseResultDetail, context: Context) {
            // The date falls back to givenondate only when replacement_date is empty. For example,
            // an empty replacement_date with a set givenondate shows givenondate, and any
            // non-empty replacement_date is shown as is.
            if(data.replacement_date.length==0){
                itemView.findViewById<TextView>(R.id.tv_cwr_date).text = data.givenondate
            }
            else{
                itemView.findViewById<TextView>(R.id.tv_cwr_date).text = data.replacement_date
            }

            itemView.findViewById<TextView>(R.id.tv_cwr_product).text = data.product
            itemView.findViewById<TextView>(R.id.tv_cwr_dealer_name).text = data.dealer
            itemView.findViewById<TextView>(R.id.tv_cwr_dealer_mobile).text = data.mobile
            itemView.findViewById<TextView>(R.id.tv_cwr_replacement_status).text = data.replacement_status
        }
    }

}
