package com.dorvidor.beep.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvidor.beep.AppRun

/** A user's hands on the screens of a run: what the tests of the home area tap and read. */

private fun View.tree(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).tree() } else listOf(this)

/** Taps the shown text [text] (on a dialog over the screen first): the nearest view that takes taps. */
fun AppRun.tap(text: String) {
    val roots = listOfNotNull(dialog()?.window?.decorView, top!!.window.decorView)
    val label = roots.flatMap { it.tree() }.first { it is TextView && it.isShown && it.text.toString() == text }
    var view: View = label
    while (!view.isClickable && !view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    settle()
}

/** Taps the view [id] of the screen. */
fun AppRun.tap(id: Int) {
    top!!.findViewById<View>(id).performClick()
    settle()
}

/** The items of the list [id] of the screen. */
fun AppRun.items(id: Int): List<Any?> = (top!!.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

/**
 * Settles until [done] holds, giving work on the background dispatchers (a search's debounce, a
 * location fix) real time too; at most 15 s.
 */
fun AppRun.waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still waiting; the screen shows ${texts()}" }
        Thread.sleep(50)
        settle(500)
    }
}

