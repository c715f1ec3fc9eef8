/*
 * Supplies rows of fault names for an adapter view, one row per entry in dataSource. dataSource is
 * a var, so a caller can replace it, and getCount and getView read the current list on every call.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponseResult
import com.norlavel.lexcruapp.R

class FaultListAdapter(
    val context: Context,
    var dataSource: List<FaultResponseResult>
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The row position serves as the id, so ids do not stay stable when dataSource changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder?

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.item_fault_spinner, parent, false)
            holder = ItemHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ItemHolder
        }

        val faultListCore = dataSource[position]
        holder.label.text = faultListCore.name

        return rowView
    }

    private class ItemHolder(row: View?) {
        /**
         * The cast throws if the row is null or has no TextView with id tvHeader.
         */
        val label: TextView = row?.findViewById(R.id.tvHeader) as TextView
    }
}
