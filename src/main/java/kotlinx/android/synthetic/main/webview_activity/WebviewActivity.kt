// Views of layout webview_activity by id, for the files that import kotlinx.android.synthetic.main.webview_activity.*
// (the kotlin-android-extensions plugin is gone; these properties stand in for what it generated).
package kotlinx.android.synthetic.main.webview_activity

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.webview.NativeHeader
import com.dorvidor.beep.ui.widgets.BaseEmptyView
import com.google.android.material.card.MaterialCardView

/**
 * Activity.findViewById searches the window's view hierarchy, so these lookups work once
 * setContentView has run, with no fragment lifetime to respect. Before that, or for an id absent
 * from the layout, the result is null and !! throws NullPointerException. Each read searches
 * again.
 */
val Activity.mBarLl: LinearLayout
    get() = findViewById(R.id.mBarLl)!!

val Activity.error_layout: BaseEmptyView
    get() = findViewById(R.id.error_layout)!!

val Activity.mWebViewContainer: FrameLayout
    get() = findViewById(R.id.mWebViewContainer)!!

val Activity.nativeHeader: NativeHeader
    get() = findViewById(R.id.nativeHeader)!!

val Activity.mBottomWebViewContainer: MaterialCardView
    get() = findViewById(R.id.mBottomWebViewContainer)!!
