/*
 * Lists outlets with their company name, mobile number, address and profile picture, and reports
 * taps through a callback that takes the row position and a flag. The flag is true for a tap on
 * the location icon and false for a tap on the contact area, so one callback handles both actions.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.OutletResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.loadProfileImageFromUrl
import com.makeramen.roundedimageview.RoundedImageView

class OutletAdapter(
    private val list: ArrayList<OutletResponseResult>,
    private val callBack: (Int, Boolean) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
        return R.layout.layout_outlet_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only view type 0 rows are outlet rows; rows of other types keep the binding from the
        // super call.
        if (getItemViewType(position) == 0) {
            val result = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_outlet_name).text = result.company_name
            holder.itemView.findViewById<TextView>(R.id.tv_outlet_contactno).text = result.mobile
            holder.itemView.findViewById<TextView>(R.id.tv_outlet_address).text = result.address
            val view = holder.itemView.findViewById<RoundedImageView>(R.id.img_outlet_profilepic)

            view.loadProfileImageFromUrl(result.image_url)
            // The position captured here is the one at bind time, and the callback receives it as
            // an index into list.
            holder.itemView.findViewById<ImageView>(R.id.ivLocation).setOnClickListener {
                callBack(position, true)

            }
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.llContactView)
                .setOnClickListener {
                    callBack(position, false)

                }
        }
    }
}
