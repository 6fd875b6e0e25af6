// Stand-in for DoKit's DoKitViewLayoutParams (DoraemonKit 3.7, not served): the size a floating
// view asks for.
package com.didichuxing.doraemonkit.kit.core

import android.view.ViewGroup

class DoKitViewLayoutParams {
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
