/*
 * Defers web view pool warm-up to the first idle moment of a message queue instead of running it
 * at once. The pool preloads views only if both the remote config and the stored
 * ANDROID_PRE_INIT_WEBVIEW flag allow it. If scheduling throws, the flag is stored as false for
 * later runs and the pool is told to stop handing out pooled views.
 */
package com.dorvidor.beep.core.dsbridge

import android.os.Build
import android.os.Looper
import com.dorvidor.beep.core.update.IUpdateConfigManager
import com.dorvidor.beep.utils.legacy.ContextUtils
import com.dorvidor.beep.utils.legacy.SharePreUtil

class PooledWebViewInitializer(private val updateConfigManager: IUpdateConfigManager) :
    WebViewInitializer {
    override fun preInitWebView() {
        val preInitConfig: Boolean = updateConfigManager.preInitWebView()
        val preInitEnabled: Boolean = SharePreUtil.getBoolean("ANDROID_PRE_INIT_WEBVIEW", true)
        try {
            // From API 23 the application's main looper queue is used; below that the calling
            // thread's own queue is used.
            val queue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContextUtils.getApplication().mainLooper.queue
            } else {
                Looper.myQueue()
            }
            queue.addIdleHandler {
                WebViewPool.init(preInitConfig && preInitEnabled)
                // Returning false removes the idle handler after it runs once, so each
                // preInitWebView call triggers at most one init.
                false
            }
        } catch (e: Throwable) {
            // Storing false means later launches read the flag as off and skip pooling even if the
            // config allows it.
            SharePreUtil.putBoolean("ANDROID_PRE_INIT_WEBVIEW", false)
            WebViewPool.setPutInUse(false)
        }
    }
}
