/*
 * A custom LayoutManager that places children one after another along a single axis and maps every
 * adapter position through wrap, so positions repeat modulo itemCount. onLayoutChildren refills
 * the view from the first child's position and offset, or from the stored anchor. scrollBy adds
 * wrapped neighbours at the edge the content moves toward, shifts every child and recycles the
 * ones that leave the padded area. The smooth scroller asks computeScrollVectorForPosition for its
 * direction. Sizes and offsets are in pixels along the main axis.
 */
package com.dorvidor.beep.ui.widgets.recyclerhelper

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in a ring: after the last item comes the first again, in both directions, so
 * a banner can be scrolled without end. Works with a PagerSnapHelper.
 */
class InfiniteLayoutManager(
    context: Context,
    val orientation: Int,
    val reverseLayout: Boolean,
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    private val horizontal get() = orientation == RecyclerView.HORIZONTAL

    /** Adapter position of the first laid out child and its start offset. */
    private var anchorPosition = 0
    private var anchorOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            if (horizontal) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT,
            if (horizontal) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT,
        )

    /**
     * With no items nothing can scroll, which also keeps wrap from taking a modulo by zero.
     */
    override fun canScrollHorizontally() = horizontal && itemCount > 0

    override fun canScrollVertically() = !horizontal && itemCount > 0

    override fun isAutoMeasureEnabled() = true

    /**
     * The length of the padded area along the scroll axis.
     */
    private val space get() = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
    private val startEdge get() = if (horizontal) paddingLeft else paddingTop
    private fun sizeOf(view: View) = if (horizontal) getDecoratedMeasuredWidth(view) else getDecoratedMeasuredHeight(view)
    private fun startOf(view: View) = if (horizontal) getDecoratedLeft(view) else getDecoratedTop(view)
    private fun endOf(view: View) = if (horizontal) getDecoratedRight(view) else getDecoratedBottom(view)
    /**
     * floorMod keeps the result in range for negative positions: with 5 items, -1 wraps to 4 and 7
     * wraps to 2.
     */
    private fun wrap(position: Int) = Math.floorMod(position, itemCount)
    /**
     * reverseLayout only flips the order in which positions advance. Children are still placed
     * from the start edge forward.
     */
    private fun step() = if (reverseLayout) -1 else 1

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // A layout pass after scrolling keeps the current first child and its offset, so the list
        // does not jump. Without children, the stored anchor is wrapped and placed at the start
        // edge.
        if (childCount > 0) {
            anchorPosition = getPosition(getChildAt(0)!!)
            anchorOffset = startOf(getChildAt(0)!!)
        } else {
            anchorPosition = wrap(anchorPosition)
            anchorOffset = startEdge
        }
        // Every child is scrapped, so the fill below lays the views out again.
        detachAndScrapAttachedViews(recycler)
        var position = anchorPosition
        var offset = anchorOffset
        // Fills until the padded end is passed. With 3 items of 400 px in a 1000 px space and no
        // padding, it places positions 0, 1 and 2 at 0, 400 and 800.
        while (offset < startEdge + space) {
            offset += addAt(recycler, wrap(position), offset, childCount)
            position += step()
            // Caps the number of children for very small items: with 3 items the cap is 8, so the
            // loop stops once a 9th child has been added.
            if (childCount > itemCount * 2 + 2) break
        }
    }

    /** Adds the item at [offset] as child number [index] and returns its size. */
    private fun addAt(recycler: RecyclerView.Recycler, position: Int, offset: Int, index: Int): Int {
        val view = recycler.getViewForPosition(position)
        addView(view, index)
        // Measured first, because sizeOf and the layout calls need the decorated size.
        measureChildWithMargins(view, 0, 0)
        val size = sizeOf(view)
        if (horizontal) {
            layoutDecoratedWithMargins(view, offset, paddingTop, offset + size, paddingTop + getDecoratedMeasuredHeight(view))
        } else {
            layoutDecoratedWithMargins(view, paddingLeft, offset, paddingLeft + getDecoratedMeasuredWidth(view), offset + size)
        }
        // At least 1, so a zero-size item still moves the offset and the fill loops can finish.
        return maxOf(size, 1)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    /**
     * Always reports the whole delta as consumed, because the ring has no end.
     */
    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0) return 0
        if (delta > 0) {
            // Fill at the end with the items that follow the last one, wrapping round.
            while (endOf(getChildAt(childCount - 1)!!) - delta < startEdge + space) {
                val last = getChildAt(childCount - 1)!!
                addAt(recycler, wrap(getPosition(last) + step()), endOf(last), childCount)
            }
        } else {
            // The mirror case for a negative delta: items are prepended until the first child's
            // start, after the shift, is at or before the start edge.
            while (startOf(getChildAt(0)!!) - delta > startEdge) {
                val first = getChildAt(0)!!
                val view = recycler.getViewForPosition(wrap(getPosition(first) - step()))
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)
                val size = sizeOf(view)
                // The new view ends where the old first child starts. A first child at 100 with a
                // new item of size 400 puts the new item at -300 to 100.
                val end = startOf(first)
                if (horizontal) {
                    layoutDecoratedWithMargins(view, end - size, paddingTop, end, paddingTop + getDecoratedMeasuredHeight(view))
                } else {
                    layoutDecoratedWithMargins(view, paddingLeft, end - size, paddingLeft + getDecoratedMeasuredWidth(view), end)
                }
            }
        }
        if (horizontal) offsetChildrenHorizontal(-delta) else offsetChildrenVertical(-delta)
        // Recycle what left the screen.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)!!
            // The tests are strict, so a child that exactly touches an edge is kept.
            if (endOf(child) < startEdge || startOf(child) > startEdge + space) {
                removeAndRecycleView(child, recycler)
            }
        }
        return delta
    }

    override fun scrollToPosition(position: Int) {
        // The position is stored unwrapped; onLayoutChildren wraps it. Removing every child makes
        // that pass start from this anchor at the start edge, not from the old first child.
        anchorPosition = position
        anchorOffset = startEdge
        removeAllViews()
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // The scroller learns which way to move from computeScrollVectorForPosition.
        val scroller = androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /** Adapter position of the first child wholly inside the list, or NO_POSITION. */
    fun findFirstCompletelyVisibleItemPosition(): Int =
        (0 until childCount).map { getChildAt(it)!! }
            .firstOrNull { startOf(it) >= startEdge && endOf(it) <= startEdge + space }
            ?.let { getPosition(it) } ?: RecyclerView.NO_POSITION

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) return null
        // Direction is chosen by comparing numbers, not by distance round the ring. With 5 items
        // and the first child at position 4, target 0 gives -1.
        val direction = if (targetPosition < getPosition(getChildAt(0)!!)) -1f else 1f
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }
}
