/*
 * Calls a load-more callback when a RecyclerView is scrolled near its end. The constructor
 * registers this object as a scroll listener and captures the layout manager at that moment, so a
 * manager set afterwards is not seen. On each scroll it adds the child count, the last visible
 * position and threshold, and compares the sum with the item count.
 */
package com.dorvidor.beep.ui.widgets.recyclerhelper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPageIndicator(
    recyclerView: RecyclerView,
    private val loadMore: () -> Unit
): RecyclerView.OnScrollListener(){

    var threshold = 10
    var endWithAuto = false
    var layoutManager: RecyclerView.LayoutManager? = null
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var firstVisibleItemPosition: Int = 0

    init {
        recyclerView.addOnScrollListener(this)
        layoutManager = recyclerView.layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager?.run {
            visibleItemCount = childCount
            totalItemCount = itemCount
            // Any other kind of manager ends the method without a callback; the value stored here
            // is the last visible position.
            firstVisibleItemPosition = when (this) {
                is LinearLayoutManager -> this.findLastVisibleItemPosition()
                is GridLayoutManager -> this.findLastVisibleItemPosition()
                else -> return
            }
            // With endWithAuto set, the exact end returns without loading: for example, 5 children
            // at last position 45 of 50 items gives 5 + 45 = 50.
            if (endWithAuto && visibleItemCount + firstVisibleItemPosition == totalItemCount) {
                return
            }

            // Example with threshold 10: 5 children, last visible position 40 and 50 items give 55
            // >= 50, so loadMore runs, and it runs again on every later scroll event that meets
            // this test.
            if (visibleItemCount + firstVisibleItemPosition + threshold >= totalItemCount) {
                loadMore()
            }
        }
    }


}
