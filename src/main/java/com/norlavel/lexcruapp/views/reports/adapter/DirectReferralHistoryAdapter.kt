/*
 * Drives a paged RecyclerView of direct referral records showing date, member id, name and mobile,
 * using a null element in the caller's list as the loading row at the end. getItemViewType turns
 * null into VIEWTYPE_LOADING; onCreateViewHolder inflates layout_loading_item in a
 * LoadingViewHolder for that type and item_direct_referral_report in a DataViewHolder otherwise.
 * addLoadingView and removeLoadingView change that same list in place and notify the single
 * affected position.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DirectReferralResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

class DirectReferralHistoryAdapter(
    private val context: Context,
    private val list: ArrayList<DirectReferralResult?>?,
    private val callBack: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * The append happens in a posted message on the current thread's looper; until that runs,
     * removeLoadingView sees no trailing null and does nothing.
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
            // Once the last element is removed, list.size is the old last index; for example, 4
            // items with null at 3 leave size 3, and position 3 is notified.
            notifyItemRemoved(list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEWTYPE_DATA) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_direct_referral_report, parent, false)
            DataViewHolder(view)

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // A null list makes this throw, so construction needs a non-null list.
        return list?.size!!
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    /**
     * Only DataViewHolder rows are bound, so null placeholders never reach data!!.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            val data: DirectReferralResult? = list?.get(position)
            holder.bindItem(data!!,context)
        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: DirectReferralResult, context: Context) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_date).text = data.entrydate
                findViewById<TextView>(R.id.tv_member_id).text = data.memberid
                findViewById<TextView>(R.id.tv_member_name).text = data.name
                findViewById<TextView>(R.id.tv_member_contact).text = data.mobile
            }

        }
    }
}
