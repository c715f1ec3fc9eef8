package com.norlavel.lexcruapp.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.LoadingViewHolder

/**
 * list is the subclass's own list, so rows it adds or removes are counted here too. A null entry
 * is the loading row (view type 1); every other entry is an item row (view type 0).
 */
abstract class BaseRecyclerViewAdapter(private val list: List<Any?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItemLayout(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false)
            ItemViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemViewType(position: Int): Int = getMyItemViewType(position)

    fun getMyItemViewType(position: Int): Int = if (list[position] == null) 1 else 0

    override fun getItemCount(): Int = list.size

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
