/*
 * Binds the members of a downline level into rows of BaseRecyclerViewAdapter, showing entry date,
 * contact, member id and name. The base class handles view types and holder creation, and this
 * subclass fills a row only when its type is 0.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

import java.util.ArrayList

class MemberHistoryAdapter(private val list: ArrayList<DownlineHistoryMemberDetailResponseResult>, private val callBack: (Int)->Unit) : BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs before the fields are written.
        super.onBindViewHolder(holder, position)
        // view type 0 is a data row
        if (getItemViewType(position) == 0) {
            // The entry is read at the same position from the list also handed to the base class.
            val result = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_downline_date).text = result.entrydate
            holder.itemView.findViewById<TextView>(R.id.tv_downline_member_contact).text = result.mobile
            holder.itemView.findViewById<TextView>(R.id.tv_downline_member_id).text = result.memberid
            holder.itemView.findViewById<TextView>(R.id.tv_downline_member_name).text = result.name
        }
    }


    /**
     * Supplies the row layout to BaseRecyclerViewAdapter through this override.
     */
    override fun getItemLayout(): Int {
        return R.layout.item_downline_report
    }
}
