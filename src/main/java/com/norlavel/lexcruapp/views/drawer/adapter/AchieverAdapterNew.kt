/*
 * Shows the same reward rows as AchieverAdapter, but as a standalone RecyclerView.Adapter that
 * inflates its own views. Positions below list.size are reward rows of type 0, bound from list.
 * Positions from list.size upward are type 1 loading rows, backed by the null entries in userlist.
 * These are inflated from layout_loading_item into LoadingViewHolder and are never bound.
 * addLoadingView and removeLoadingView grow and shrink that tail. Taps on a reward row pass its
 * position to callBack.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverUserResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder
import com.norlavel.lexcruapp.utils.loadCenterInsideImageFromUrlUsingGlide

/**
 * list has non-null elements and is the only source for binding. Loading rows go into userlist
 * instead and are counted after list.
 */
class AchieverAdapterNew(
    private val list: ArrayList<AchieverResponseResult>,
    private val callBack: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var userlist: ArrayList<AchieverUserResponseResult?> = ArrayList()
    var achieverDetailAdapter: AchieverDetailAdapter? = null
    var context: Context? = null
    /**
     * The append is posted, so it lands on a later looper pass. The reported insert position is
     * the last combined index: with 3 rewards and one new loading row it is 3.
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            userlist!!.add(null)
            if (userlist!!.size > 0) {
                notifyItemInserted(list.size + userlist!!.size - 1)
            }
        }
    }

    fun removeLoadingView() {
        //Remove loading item
        if (userlist.isNullOrEmpty() || userlist!![userlist!!.size - 1] != null) return
        if (userlist != null) {
            // Only the trailing loading row (null) gets here.
            userlist!!.removeAt(userlist!!.size - 1)
        }
        // After removal, list.size plus userlist.size equals the removed adapter position.
        notifyItemRemoved(list.size + userlist!!.size)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only type 0 is bound, and loading rows keep the layout they were inflated with.
        when (getItemViewType(position)) {
            0 -> {
                // getItemViewType gives type 0 only below list.size, so this index is within list.
                val item = list[position]

                holder.itemView.findViewById<TextView>(R.id.tv_giftname).text = item.reward_title
                holder.itemView.findViewById<ImageView>(R.id.img_gift)
                    .loadCenterInsideImageFromUrlUsingGlide(item.reward_image_url)

                // Each bind builds a fresh detail adapter, and the field ends up holding the last
                // one built. The empty callback ignores taps on achievers.
                achieverDetailAdapter = AchieverDetailAdapter(item.user_details, callBack = {

                })

                // The layout manager uses the context field, which the caller sets, rather than
                // the parent view's context.
                holder.itemView.findViewById<RecyclerView>(R.id.achieverSubRecycler).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.achieverSubRecycler).adapter = achieverDetailAdapter

                holder.itemView.setOnClickListener {
                    callBack(position)
                }
            }

        }

    }


    // positions past list are loading rows (1), everything else is an item row (0)
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= list.size -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * Reward rows and loading rows together, for example 4 rewards plus 1 loading row gives 5.
     */
    override fun getItemCount(): Int {
        return list.size + userlist.size
    }

    /**
     * Called from every MyViewHolder init with the holder and its view. It does nothing here.
     */
    open fun onMyViewHolderInit(viewHolder: MyViewHolder, itemView: View) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 1 reaches here only for positions at or past list.size.
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
            viewHolder = LoadingViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_achiever_item, parent, false)
            viewHolder = MyViewHolder(itemView)
        }
        return viewHolder
    }


    /**
     * The class is inner so its init block can call the adapter's onMyViewHolderInit.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            onMyViewHolderInit(this, itemView)
        }

    }

}
