/*
 * Binds each achiever in list to a layout_achiever_detail_item row showing name, city and image. A
 * tap passes the row position to callBack. Both achiever adapters build one of these on every
 * reward row bind, from that reward's user_details, and show it in a horizontal nested list.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverUserResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.loadImageViewFromUrlUsingGlide
import com.makeramen.roundedimageview.RoundedImageView

class AchieverDetailAdapter(private val list: ArrayList<AchieverUserResponseResult>, private val callBack: (Int) -> Unit) :
    BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // 0 is a regular item row
        when (getItemViewType(position)) {
            0 -> {
                // The list holds non-null elements, so the adapter position indexes it directly
                // without a null check.
                val item = list[position]

                holder.itemView.findViewById<TextView>(R.id.tv_Name).text = item.user_name
                holder.itemView.findViewById<TextView>(R.id.tv_City).text = item.user_city
                holder.itemView.findViewById<RoundedImageView>(R.id.img_Achiever)
                    .loadImageViewFromUrlUsingGlide(item.user_image)

                // The position is captured at bind time, and that bound value is what callBack
                // receives.
                holder.itemView.setOnClickListener {
                    callBack(position)
                }

            }

        }

    }

    override fun getItemLayout(): Int {
        return R.layout.layout_achiever_detail_item
    }

}
