/*
 * Shows referral point records in a RecyclerView. A null entry in the shared list stands for a
 * loading row at the end. Callers add that placeholder with addLoadingView and take it off with
 * removeLoadingView. getItemViewType maps null to the loading type, and onCreateViewHolder and
 * onBindViewHolder build and fill each row from that type.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReferralPointsResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

import java.util.ArrayList

class ReferralPointsAdapter(private val context: Context,private val list: ArrayList<ReferralPointsResult?>?, private val callBack: (Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are shared by every instance. Any type other than VIEWTYPE_DATA gets the loading
     * holder in onCreateViewHolder.
     */
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * The insert and its notification are posted to a Handler, so they run on a later pass of the
     * calling thread's looper. With 5 records, the null goes to index 5 and item 5 is reported as
     * inserted.
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            list?.add(null)
            if(list!!.size>0)
                notifyItemInserted(list!!.size-1)
        }
    }

    /**
     * This only removes a trailing null, so calling it when there is no placeholder does nothing.
     * With 6 entries it removes index 5 and reports item 5, which is the new size, as removed.
     */
    fun removeLoadingView(){
        if(list!!.size>0 && list[list.size - 1] == null) {
            list?.removeAt(list!!.size - 1)
            notifyItemRemoved(list!!.size)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEWTYPE_DATA) {
            ReferralPointsAdapter.DataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reference_point__layout, parent, false))
        }else{
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false))
        }

    }
    /**
     * The count includes any trailing null placeholder, and the list must not be null.
     */
    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun getItemViewType(position: Int) =
            if (list?.get(position) == null) VIEWTYPE_LOADING //View type progress bar
            else VIEWTYPE_DATA

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ReferralPointsAdapter.DataViewHolder) {
            val data = list?.get(position)!!
            holder.bindItem(data, context)
        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(data: ReferralPointsResult, context: Context) {
            itemView.findViewById<TextView>(R.id.txt_reference_date).text = data.entry_date
            itemView.findViewById<TextView>(R.id.txt_reference_name).text = data.name
            itemView.findViewById<TextView>(R.id.txt_reference_mobile).text = data.mobile
            itemView.findViewById<TextView>(R.id.txt_reference_remark).text = data.remarks
            itemView.findViewById<TextView>(R.id.txt_reference_rewardpoint).text = data.reward_point
        }
    }

}
