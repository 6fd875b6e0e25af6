// Stand-in for DoKit's AbstractKit (DoraemonKit 3.7, not served): a tool in DoKit's panel, with its
// name, icon, click action and app-start hook.
package com.didichuxing.doraemonkit.kit

import android.content.Context

abstract class AbstractKit {
    abstract fun getName(): Int

    abstract fun getIcon(): Int

    abstract fun onClick(context: Context?)

    open fun onAppInit(context: Context?) {}
}
