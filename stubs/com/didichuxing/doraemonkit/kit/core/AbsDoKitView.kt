// Stand-in for DoKit's AbsDoKitView (DoraemonKit 3.7, not served): a floating view that DoKit adds
// over the resumed activity's window, calling onCreate, onCreateView and onViewCreated in turn.
package com.didichuxing.doraemonkit.kit.core

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes

abstract class AbsDoKitView {
    private var rootView: FrameLayout? = null

    val context: Context?
        get() = rootView?.context

    val resources: Resources?
        get() = context?.resources

    abstract fun onCreate(context: Context)

    abstract fun onCreateView(context: Context, rootView: FrameLayout): View

    abstract fun onViewCreated(rootView: FrameLayout)

    abstract fun initDokitViewLayoutParams(params: DoKitViewLayoutParams)

    open fun onPause() {}

    fun <T : View> findViewById(@IdRes id: Int): T? = rootView?.findViewById(id)

    internal fun attach(activity: Activity) {
        val root = FrameLayout(activity)
        rootView = root
        onCreate(activity)
        val params = DoKitViewLayoutParams()
        initDokitViewLayoutParams(params)
        root.addView(onCreateView(activity, root))
        (activity.window.decorView as ViewGroup).addView(root, FrameLayout.LayoutParams(params.width, params.height))
        onViewCreated(root)
    }

    internal fun detach() {
        onPause()
        rootView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        rootView = null
    }
}
