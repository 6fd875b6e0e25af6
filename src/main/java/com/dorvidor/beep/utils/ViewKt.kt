/*
 * Provides View helpers: visibility toggling, a global click debounce, enlarging a view's touch
 * area through its parent's TouchDelegate, dp-to-pixel conversion, and walking context wrappers to
 * find the hosting activity. The JvmName makes Java callers reach these as static methods on
 * ViewKt.
 */
@file:JvmName("ViewKt")

package com.dorvidor.beep.utils

import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

fun View.isVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Module-level state shared by every checkClick call, so the debounce spans all views rather than
 * one.
 */
var lastClickId = ""
var lastClickTime = 0L

// 有view时以view的id作为key，否则使用传入的key
fun View?.checkClick(
    filterTime: Long = 1000L,
    key: String? = null,
): Boolean {
    val viewKey = this?.id?.toString() ?: key
    // With the default 1000 ms, the same key tapped 500 ms after the last accepted or rejected tap
    // gives false, while a different key at 500 ms gives true because it only needs over 200 ms.
    // The state is updated even on rejection, so rapid taps keep extending the block.
    val canClick = if (viewKey == lastClickId) {
        System.currentTimeMillis() - lastClickTime > filterTime
    } else {
        System.currentTimeMillis() - lastClickTime > 200L
    }
    // A null view with a null key is stored as "", so such calls all count as the same key.
    lastClickId = viewKey ?: ""
    lastClickTime = System.currentTimeMillis()
    return canClick
}

fun View.expandTouchArea(
    extraStart: Int = 0,
    extraTop: Int = 0,
    extraEnd: Int = 0,
    extraBottom: Int = 0
) {
    // Only once laid out is the hit rect valid; otherwise the work waits for the next layout, and
    // the listener removes itself so it runs once.
    if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
        // 说明view已经经过了layout流程，直接开始处理
        val rect = Rect()
        // The hit rect is in the parent's coordinates, as the parent's TouchDelegate expects;
        // extras are pixels, so pass values through dp.
        this.getHitRect(rect)
        rect.left -= extraStart // 如果需要扩大范围，可以加上dp
        rect.top -= extraTop
        rect.right += extraEnd
        rect.bottom += extraBottom
        val touchDelegate = TouchDelegate(rect, this)
        val touchDelegateParent = this.parent as View
        // A parent holds one TouchDelegate, so expanding a second child of the same parent
        // replaces the first one's enlarged area.
        touchDelegateParent.touchDelegate = touchDelegate
        return
    }
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            val rect = Rect()
            this@expandTouchArea.getHitRect(rect)
            rect.left -= extraStart
            rect.top -= extraTop
            rect.right += extraEnd
            rect.bottom += extraBottom
            val touchDelegate = TouchDelegate(rect, this@expandTouchArea)
            val touchDelegateParent = this@expandTouchArea.parent as View
            touchDelegateParent.touchDelegate = touchDelegate
        }
    })
}

/**
 * Uses the system display metrics rather than a view's resources; at density 2.0, 8f.dp gives 16f.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
val Int.dp: Int
    get() {
        // The conversion truncates: at density 1.5, 3.dp is 4.5 and becomes 4.
        return this.toFloat().dp.toInt()
    }

fun View.findActivity(): AppCompatActivity? {
    var context = context
    // Unwraps baseContext until an AppCompatActivity appears; an application context or any chain
    // without one yields null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
