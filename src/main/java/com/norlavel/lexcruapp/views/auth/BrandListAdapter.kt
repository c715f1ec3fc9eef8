/*
 * Spinner adapter for the brand list, showing each BrandResponseData's name in an
 * item_brand_spinner row. getCount and getItem read dataSource directly, and getView reuses
 * recycled rows through an ItemHolder stored in the view's tag.
 */
package com.norlavel.lexcruapp.views.auth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponseData
import com.norlavel.lexcruapp.R

/**
 * Because dataSource is a var, assigning a new list updates only later calls; the caller has to
 * invoke notifyDataSetChanged to redraw.
 */
class BrandListAdapter(val context: Context, var dataSource: List<BrandResponseData>) : BaseAdapter() {

   private val inflater : LayoutInflater =context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any{
        return dataSource[position]
    }

    /**
     * The row id is just the position, so ids follow positions and not brands.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is attached as the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_brand_spinner, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled row already carries the ItemHolder set when it was inflated, so
            // findViewById is skipped.
            holder = view.tag as ItemHolder
        }


        holder.label.text = dataSource[position].name

        return view
    }

    /**
     * Looks up tvHeader once per inflated row.
     */
    private class  ItemHolder(row: View) {
        val label: TextView = row.findViewById(R.id.tvHeader) as TextView
    }

}
