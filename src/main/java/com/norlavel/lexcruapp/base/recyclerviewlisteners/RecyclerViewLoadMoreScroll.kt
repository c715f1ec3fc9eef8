package com.norlavel.lexcruapp.base.recyclerviewlisteners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when a downward scroll shows the last row; setLoaded() allows the next
 * call after the page has arrived.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    private var isLoading = false
    private var mOnLoadMoreListener: OnLoadMoreListener? = null

    fun setLoaded() {
        isLoading = false
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        mOnLoadMoreListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || layoutManager == null) return
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (!isLoading && lastVisibleItem >= layoutManager.itemCount - 1) {
            isLoading = true
            mOnLoadMoreListener?.onLoadMore()
        }
    }
}
