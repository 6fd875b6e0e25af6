/*
 * A RecyclerView that claims a gesture from its children only once the finger has moved past the
 * touch slop. The move must be along an axis its layout manager scrolls, and that axis must
 * dominate the other. Down events record the tracked pointer and its rounded start point. Move
 * events compare against that point while not yet dragging, and every other case defers to
 * RecyclerView, so perpendicular swipes stay with nested scrollers.
 */
package com.dorvidor.beep.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class NestedRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Start point of the tracked pointer, rounded to the nearest pixel by adding 0.5 before
     * truncating.
     */
    private var mInitialTouchX = 0
    private var mInitialTouchY = 0
    /**
     * Kept in step with the constant passed to setScrollingTouchSlop so this check uses the same
     * kind of slop as the superclass.
     */
    private var mTouchSlop = 0
    private var mScrollPointerId = 0

    private fun init() {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Unrecognised constants leave mTouchSlop unchanged but are still passed on to RecyclerView.
     */
    override fun setScrollingTouchSlop(slopConstant: Int) {
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> {
                mTouchSlop = vc.scaledTouchSlop
            }
            TOUCH_SLOP_PAGING -> {
                mTouchSlop = vc.scaledPagingTouchSlop
            }
        }
        super.setScrollingTouchSlop(slopConstant)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val canScrollHorizontally = layoutManager?.canScrollHorizontally() ?: false
        val canScrollVertically = layoutManager?.canScrollVertically() ?: false

        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                mInitialTouchX = (e.x + 0.5f).toInt()
                mInitialTouchY = (e.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger becomes the tracked pointer, and its touch point becomes the new
                // start.
                mScrollPointerId = e.getPointerId(actionIndex)
                mInitialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                mInitialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The tracked pointer is absent from this event, so the move is not intercepted.
                if (index < 0) {
                    return false
                }

                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                // Before dragging starts, intercept only for a clear move along a scrollable axis.
                // For example, in a vertical list with slop 8, dx 20 and dy 5 fails both tests, so
                // the child keeps the swipe. With dy 20 and dx 5 the test passes, and RecyclerView
                // then decides.
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    val startScroll =
                        (canScrollHorizontally && abs(dx) > mTouchSlop && abs(dx) > abs(dy)) || (canScrollVertically && abs(
                            dy
                        ) > mTouchSlop && abs(dy) > abs(dx))
                    // The && short-circuits, so the superclass sees this move only when the
                    // gesture qualifies.
                    return startScroll && super.onInterceptTouchEvent(e)
                }

                // Once dragging, RecyclerView's own handling keeps the gesture.
                return super.onInterceptTouchEvent(e)
            }

            else -> return super.onInterceptTouchEvent(e)
        }
    }
}
