/*
 * Called by RecyclerViewLoadMoreScroll once a downward scroll reaches the last row.
 */
package com.norlavel.lexcruapp.base.recyclerviewlisteners

interface OnLoadMoreListener {
    fun onLoadMore()
}
