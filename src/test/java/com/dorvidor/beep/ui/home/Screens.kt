/*
 * Holds AppRun extensions for the home tests: one reads a list's adapter data from the top
 * activity, and one polls a condition while letting both the main looper and the background work
 * progress.
 */
package com.dorvidor.beep.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvidor.beep.AppRun

/** What the tests of the home area read on the screens of a run. */

/** The items of the list [id] of the screen. */
fun AppRun.items(id: Int): List<Any?> = (top!!.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

/**
 * Settles until [done] holds, giving work on the background dispatchers (a search's debounce, a
 * location fix) real time too; at most 15 s.
 */
fun AppRun.waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    // The condition is checked first, so one that already holds returns at once without settling.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still waiting; the screen shows ${texts()}" }
        // The real sleep lets background dispatchers progress, and settle(500) then runs what they
        // posted to the main thread. On timeout the failure lists the screen's texts.
        Thread.sleep(50)
        settle(500)
    }
}

