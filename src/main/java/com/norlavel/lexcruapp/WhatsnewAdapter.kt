/*
 * Binds each What's New entry to a row that shows its title, description and banner image, and
 * reports a tap as that row's position through callBack. The same list is passed to
 * BaseRecyclerViewAdapter, which inflates rows from getItemLayout and decides their view types.
 */
package com.norlavel.lexcruapp

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.WhatsNewResponseResult
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.loadBannerImageView
import java.util.ArrayList

class WhatsnewAdapter(
    private val list: ArrayList<WhatsNewResponseResult>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only rows of view type 0 are filled in here; any other type is left as the base class
        // bound it.
        if (getItemViewType(position) == 0) {
            val item = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.banner_title
            holder.itemView.findViewById<TextView>(R.id.tv_description).text = item.description
            val image  = holder.itemView.findViewById<ImageView>(R.id.img_news_image)
            image.loadBannerImageView(item.image_url)
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, and callBack receives that index
                // into list.
                callBack(position)
            }
        }
    }

    override fun getItemLayout() = R.layout.layout_whats_new_item
}
