/*
 * assistActivity attaches this to the first child of the content frame. A global layout listener
 * compares the window's visible height with the height seen last time. When it changes, the child
 * is switched between its original layout params and a reused copy whose height is set to the
 * visible height, and a relayout is requested.
 */
package com.dorvidor.beep.ui.webview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Shrinks the content view to the visible window height while the soft keyboard is open, and
 * restores its original layout params when it closes.
 */
class KeyboardResizeWorkaround private constructor(activity: Activity) {
    /**
     * Requires the activity's content view to be set already, with FrameLayout params on its root
     * child. Otherwise the lookup or the cast in init fails.
     */
    private val childOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0
    private val originLayoutParams: FrameLayout.LayoutParams
    private val sizeChangeLayoutParams: FrameLayout.LayoutParams

    private fun computeUsableHeight(): Int {
        val rec = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rec)
        // The height of the visible window frame, which shrinks when the keyboard covers part of
        // the window.
        return rec.bottom - rec.top
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // usableHeightPrevious starts at 0, so the first layout pass always applies params;
        // unchanged heights skip relayout.
        if (usableHeightNow != usableHeightPrevious) {
            // The root view's full height is the reference that the hidden part is measured
            // against.
            val heightNoStatusBar = childOfContent.rootView.height
            val keyboardHeight = heightNoStatusBar - usableHeightNow
            // Keyboard counts as shown when over a quarter of the root is hidden: root 2000,
            // usable 1200 gives 800 > 500, so height becomes 1200.
            if (keyboardHeight > heightNoStatusBar / 4) {
                // keyboard probably just became visible

                sizeChangeLayoutParams.height = heightNoStatusBar - keyboardHeight
                // The same params object is reused, with its height updated before each
                // assignment.
                childOfContent.layoutParams = sizeChangeLayoutParams
            } else {
                // keyboard probably just became hidden

                childOfContent.layoutParams = originLayoutParams
            }
            // The new params only take effect after a layout request. Remembering the height stops
            // the layout pass that follows from doing the same work again.
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    init {
        // The listener fires on later layout passes, after both params fields below are set. The
        // view tree keeps this instance alive.
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        originLayoutParams = childOfContent.layoutParams as FrameLayout.LayoutParams
        // Copied from the original so that margins and gravity match; only the height is changed
        // later.
        sizeChangeLayoutParams = FrameLayout.LayoutParams(originLayoutParams)
    }

    companion object {
        fun assistActivity(activity: Activity) {
            // Call once per activity, after its content is set. Each call registers another
            // listener.
            KeyboardResizeWorkaround(activity)
        }
    }
}
