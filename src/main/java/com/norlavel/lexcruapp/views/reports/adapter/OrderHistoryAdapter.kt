/*
 * Shows order redeem records in a RecyclerView, using the caller's list in place, where a null
 * entry stands for a trailing loading row. getItemViewType turns null into VIEWTYPE_LOADING,
 * onCreateViewHolder picks the matching layout and holder, and onBindViewHolder fills only
 * DataViewHolder rows. removeLoadingView finds the placeholder only while it is last, so it must
 * run before new records are appended to the list.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryProductDetailResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryRedeemData
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

class OrderHistoryAdapter(private val context: Context, private val list: ArrayList<OrderHistoryRedeemData?>,private val itemClick: (pos: Int ,isFromDetail : Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The append and the notify run inside a Handler post on the calling thread's looper, so they
     * happen after the current call returns rather than during it. For a list of 10 records the
     * null lands at index 10, and position 10 is reported as inserted.
     */
    fun addLoadingView() {
        Handler().post {
            list.add(null)
            if (list.size > 0) notifyItemInserted(list.size - 1)
        }
    }

    fun removeLoadingView() {
        // Only a trailing placeholder (null) is removed. An empty list is left untouched.
        if (list.size > 0 && list[list.size - 1] == null) {
            list.removeAt(list.size - 1)
            // After removal the size equals the removed index: 11 entries become 10, so position
            // 10 is reported.
            notifyItemRemoved(list.size)
        }
    }

    /**
     * Any viewType other than VIEWTYPE_DATA gets the loading layout and LoadingViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_DATA) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_order_history, parent, false)
            DataViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if( holder is DataViewHolder) {
            val dataViewHolder = holder
            val data = list[position]
            data?.let {
                dataViewHolder.bindItem(it, context)
                // The click reports the position captured at bind time, and this button always
                // passes isFromDetail as true.
                holder.itemView.findViewById<Button>(R.id.btn_details).setOnClickListener {
                    itemClick(position,true)

                }
            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    // A null entry marks the loading placeholder row
    override fun getItemViewType(position: Int): Int {
        return if (list[position] == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val detaillist : ArrayList<OrderHistoryProductDetailResponseResult> = arrayListOf()
        var orderHistoryProductDetailAdapter : OrderHistoryProductDetailAdapter? = null
        fun bindItem(data: OrderHistoryRedeemData, context: Context) {
            itemView.findViewById<TextView>(R.id.tv_date).text = data.entry_date
            itemView.findViewById<TextView>(R.id.tv_p_qty).text = data.qty
            itemView.findViewById<TextView>(R.id.tv_redeemto).text = data.user_name
            itemView.findViewById<TextView>(R.id.tv_mobileno).text = data.mobile
            // product_info must be non-null, or this throws. Its entries replace those of
            // detaillist.
            detaillist.clear()
            detaillist.addAll(data.product_info!!)
        }
    }

    companion object {
        /**
         * These ids are shared by getItemViewType and onCreateViewHolder, so they must stay
         * distinct. They are vars, so a change at runtime alters how rows created afterwards are
         * typed.
         */
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }
    /**
     * Takes the same parameters as the itemClick lambda that the constructor accepts.
     */
    interface OnItemClick {
        fun onDetailSelect(pos : Int , isFromDetail : Boolean)
    }
}
