package com.norlavel.lexcruapp.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a layout_loading_item row, the progress footer of a paged list.
 */
class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
