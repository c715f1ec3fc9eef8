/*
 * Shows banner images in a recycler list. The base adapter inflates each row from
 * layout_banner_item, and this class loads each banner's image_url into that row's ImageView with
 * loadBannerImageView.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.FirstBannerResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.loadBannerImageView

class FirstBannerAdapter(
    private val list: ArrayList<FirstBannerResponse>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {

    override fun getItemLayout(): Int {
        return R.layout.layout_banner_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only view type 0 rows hold banner data; rows of other types have already been bound by
        // the super call.
        if (getItemViewType(position) == 0) {
            val result = list[position]
            val view = holder.itemView.findViewById<ImageView>(R.id.ivBannerImb)

            view.loadBannerImageView(result.image_url)
        }
    }
}
