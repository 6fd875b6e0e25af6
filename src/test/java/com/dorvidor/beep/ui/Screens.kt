/*
 * Helpers that drive AppRun's screens as a user would. They find a shown text view, tap by text or
 * by id, collect nested fragments, deliver a scroll, and list which pages the server was asked
 * for. Each action ends with settle() so that the next lookup sees the screen after the click's
 * work has run. Lookups try the dialog before the top activity, because a dialog covers it.
 */
package com.dorvidor.beep.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.AppRun

/** The shown text [text] on the dialog over the top activity, else on the top activity. */
fun AppRun.view(text: String): View? =
    listOfNotNull(dialog()?.window?.decorView, top?.window?.decorView).firstNotNullOfOrNull { find(it, text) }

/**
 * Searches depth-first over shown views only, so a hidden parent hides its whole subtree. The
 * first exact text match in child order wins.
 */
private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** Taps [text] as a finger does: the innermost view under it that takes clicks. */
fun AppRun.tap(text: String) {
    var target: View = view(text) ?: error("no \"$text\" in ${texts()}")
    // Climbs from the matched text view to the first ancestor that is clickable or has a click
    // listener, as a touch on plain text would reach its clickable container.
    while (!target.isClickable && !target.hasOnClickListeners()) target = target.parent as View
    target.performClick()
    settle()
}

/**
 * Taps the view [id] of the dialog over the top activity, else of the top activity (a touch
 * reaches the nearest view that takes clicks, and does nothing on a disabled one).
 */
fun AppRun.tap(id: Int) {
    var target: View = dialog()?.findViewById(id) ?: top!!.findViewById(id)
    // Unlike the text version, the climb stops at the top View, and the enabled check applies to
    // the view actually reached.
    while (!target.isClickable && target.parent is View) target = target.parent as View
    if (target.isEnabled) target.performClick()
    settle()
}

/** The one fragment of type [T] anywhere in this activity's fragments. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragments(supportFragmentManager).filterIsInstance<T>().single()

/**
 * Depth-first: each fragment is followed by all of its child fragments, recursively, so
 * fragment<T>() sees nested hosts too.
 */
fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** A scroll event on [list] as a finger's drag gives its listeners, whether or not it can move. */
fun AppRun.scroll(list: RecyclerView) {
    @Suppress("UNCHECKED_CAST")
    val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        .get(list) as List<RecyclerView.OnScrollListener>
    // The listener list is copied first, so a listener that adds or removes listeners cannot
    // disturb the loop. A vertical delta of 10 is sent with no real movement.
    listeners.toList().forEach { it.onScrolled(list, 0, 10) }
    settle()
}

/** The pages of [path] asked of the stand-in, in order. */
fun AppRun.pagesAsked(path: String): List<String> = server.requests.toList()
    .filter { it.startsWith("GET ") && it.substringAfter(' ').substringBefore('?').endsWith(path) }
    .map { Regex("[?&]page=(\\d+)").find(it)?.groupValues?.get(1).orEmpty() }
