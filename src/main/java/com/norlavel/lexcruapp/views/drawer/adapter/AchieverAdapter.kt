/*
 * Binds reward entries into rows of layout_achiever_item, each with a title, an image and a
 * horizontal nested list of achievers built from the entry's user_details. A null entry at the end
 * of list stands for a loading row. addLoadingView appends it and removeLoadingView takes it off
 * again. Binding fills only rows of type 0, and a tap passes the row position to callBack.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverUserResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.loadCenterInsideImageFromUrlUsingGlide

class AchieverAdapter(private val list: ArrayList<AchieverResponseResult?>, private val callBack: (Int) -> Unit) :
    BaseRecyclerViewAdapter(list) {
    private var userlist: ArrayList<AchieverUserResponseResult?> = ArrayList()
    var achieverDetailAdapter: AchieverDetailAdapter? = null
    var context: Context? = null
    /**
     * Handler() binds to the calling thread's looper, so the null is appended on a later pass
     * rather than at call time. A removeLoadingView call made in the same pass finds no trailing
     * null and returns.
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            list.add(null)
            if (list.size > 0) {
                notifyItemInserted(list.size - 1)
            }
        }
    }

    fun removeLoadingView() {
        //Remove loading item
        if (list.size == 0 || list[list.size - 1] != null) return
        list.removeAt(list.size - 1)
        // After removeAt, list.size equals the removed index: with 5 entries and the null at 4,
        // the size becomes 4 and position 4 is reported.
        notifyItemRemoved(list.size)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // 0 is a regular item row
        when (getMyItemViewType(position)) {
            0 -> {
                val item = list[position]!!

                holder.itemView.findViewById<TextView>(R.id.tv_giftname).text = item.reward_title
                holder.itemView.findViewById<ImageView>(R.id.img_gift)
                    .loadCenterInsideImageFromUrlUsingGlide(item.reward_image_url)

                // A new detail adapter is made on every bind, and the field keeps only the most
                // recently bound one. Its empty callback makes achiever taps do nothing.
                achieverDetailAdapter=AchieverDetailAdapter(item.user_details, callBack = {

                })

                holder.itemView.findViewById<RecyclerView>(R.id.achieverSubRecycler).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.achieverSubRecycler).adapter =achieverDetailAdapter

                holder.itemView.setOnClickListener {
                    callBack(position)
                }

            }

        }

    }

    override fun getItemLayout(): Int {
        return R.layout.layout_achiever_item
    }

}
