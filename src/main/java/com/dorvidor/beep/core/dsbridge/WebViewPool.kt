/*
 * Keeps a small pool of DWebView instances so that a warmed-up view can be reused instead of built
 * each time. init fills available with views on the application context that preload an init URL.
 * getWebView moves one of these to inUse and points its MutableContextWrapper at the caller's
 * context; it builds a fresh view when the pool is full or off. removeWebView strips a view,
 * points it back at the application context and loads about:blank so ClearWebViewClient can reset
 * it before it rejoins available. initContext must run before init, and lock guards getWebView,
 * removeWebView and setMaxPoolSize.
 */
package com.dorvidor.beep.core.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvidor.beep.R
import timber.log.Timber
import wendu.dsbridge.DWebView

object WebViewPool {

    private const val ABOUT_BLANK = "about:blank"
    /**
     * WEBVIEW_GLOBAL tags views owned by the pool; WEBVIEW_LOCAL tags one-off views that never
     * enter available or inUse.
     */
    private const val WEBVIEW_LOCAL = "WEBVIEW_LOCAL"
    private const val WEBVIEW_GLOBAL = "WEBVIEW_GLOBAL"
    /**
     * An empty array used only as the monitor for the synchronized blocks.
     */
    private val lock = ByteArray(0)
    /**
     * Views ready to hand out, filled by init and by removeWebView when a global view comes back.
     */
    private val available: MutableList<DWebView> = mutableListOf()
    /**
     * Pooled views currently handed out; comparing its size with maxSize decides whether
     * getWebView falls back to a local view.
     */
    private val inUse: MutableList<DWebView> = mutableListOf()
    /**
     * init creates exactly this many views, so setMaxPoolSize has to run before init to change how
     * many are warmed.
     */
    private var maxSize = 1


    /**
     * When false, getWebView always builds a local view and removeWebView never returns views to
     * available.
     */
    private var putInUse = true

    fun setPutInUse(putInUse: Boolean) {
        this.putInUse = putInUse
    }

    fun initContext(context: Context) {
        mApplicationContext = context
    }

    /**
     * Only views built on a MutableContextWrapper can be re-pointed; any other context is left
     * unchanged.
     */
    private fun setBaseContext(webView: WebView, context: Context) {
        val webViewContext = webView.context
        if (webViewContext is MutableContextWrapper) {
            webViewContext.baseContext = context
        }
    }

    /**
     * Resets a view in two steps: any finished page other than about:blank triggers a load of
     * about:blank. When that load finishes, the view is stopped, its history cleared, its clients
     * replaced and it is made visible.
     */
    class ClearWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (url != ABOUT_BLANK) {
                view.loadUrl(ABOUT_BLANK)
            } else if (url == ABOUT_BLANK) {
                view.stopLoading()
                view.clearHistory()
                // Swapping in a plain client detaches this reset client, so pages the next owner
                // loads are not redirected to about:blank.
                view.webViewClient = WebViewClient()
                view.webChromeClient = null
                // Undoes the INVISIBLE set in init once the preloaded page has been cleared.
                view.visibility = View.VISIBLE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }

    /**
     * One shared instance, created lazily by the getter below and reused for every pooled view.
     */
    private var clearWebViewClient: ClearWebViewClient? = null

    private fun getClearWebViewClient(): ClearWebViewClient {
        if (clearWebViewClient == null) {
            clearWebViewClient = ClearWebViewClient()
        }
        return clearWebViewClient!!
    }


    /**
     * When putInUse is true, this adds maxSize new views even if available already holds some.
     * When it is false, only the flag is stored. mApplicationContext must be set first, because
     * initWebSeting dereferences it with !!.
     */
    fun init(putInUse: Boolean) {
        this.putInUse = putInUse
        if (putInUse) {
            repeat(maxSize) {
                val webView = DWebView(MutableContextWrapper(mApplicationContext))
                webView.tag = WEBVIEW_GLOBAL
                initWebSeting(mApplicationContext, webView)
                webView.webViewClient = getClearWebViewClient()
                webView.visibility = View.INVISIBLE
                // With pooling on this preloads the home URL; ClearWebViewClient then loads
                // about:blank and resets the view.
                webView.loadUrl(getWebViewInitUrl())
                available.add(webView)
            }
        }
    }


    fun getWebView(context: Context): DWebView {
        synchronized(lock) {
            // The order of the cases matters. A full pool or disabled pooling comes first, then a
            // warm view is taken, and only if none is warm is a new global view built. Example
            // with maxSize 1: the first call takes the warm view; a second call while it is in use
            // gets a local view.
            val dWebView = if (inUse.size >= maxSize || !putInUse) {
                DWebView(MutableContextWrapper(context)).also { webView ->
                    webView.tag = WEBVIEW_LOCAL
                    initWebSeting(context, webView)
                    webView.onResume()
                    webView.resumeTimers()
                }
            } else if (available.size > 0) {
                val dWebView = available[0]
                // The reused view takes on the caller's context for as long as it is in use.
                setBaseContext(dWebView, context)
                available.removeAt(0)
                inUse.add(dWebView)
                dWebView
            } else {
                // The view is tagged global and counted in inUse so that removeWebView can later
                // put it into available.
                DWebView(MutableContextWrapper(context)).also { webView ->
                    webView.tag = WEBVIEW_GLOBAL
                    initWebSeting(mApplicationContext, webView)
                    inUse.add(webView)
                    webView.onResume()
                    webView.resumeTimers()
                }
            }

            // Any load still running on the chosen view, such as a pending preload, is stopped
            // before the view is returned.
            dWebView.stopLoading()

            return dWebView
        }
    }


    private var mApplicationContext: Context? = null


    /**
     * A null webView throws at the !! below, after removeView has already run.
     */
    fun removeWebView(viewGroup: ViewGroup, webView: DWebView?) {
        Timber.d("removeWebView: ----------   removeWebView")
        synchronized(lock) {
            viewGroup.removeView(webView)
            webView!!.stopLoading()
            // Pointing the wrapper back at the application context means the pooled view no longer
            // refers to the caller's context.
            if (webView.tag == WEBVIEW_GLOBAL) {
                (webView.context as MutableContextWrapper).baseContext = mApplicationContext
            }

            webView.onResume()
            webView.resumeTimers()
            webView.clearMatches()
            webView.clearSslPreferences()
            webView.removeAllViewsInLayout()
            // Drops the named interface and the bridge object so that the next owner must register
            // its own.
            webView.removeJavascriptInterface("androidInterface")
            webView.removeJavascriptObject("native_layout")
            webView.clearFormData()
            webView.webChromeClient = null

            // Only global views are recycled while pooling is on, and they rejoin available only
            // if it has room. Local views, and any view while pooling is off, are just blanked and
            // their history cleared.
            if (putInUse && webView.tag == WEBVIEW_GLOBAL) {
                webView.webViewClient = getClearWebViewClient()
                webView.loadUrl(ABOUT_BLANK)
                inUse.remove(webView)
                if (available.size < maxSize) {
                    available.add(webView)
                }
            } else {
                webView.loadUrl(ABOUT_BLANK)
                webView.clearHistory()
            }
        }

    }

    /**
     * Affects later init and getWebView calls only; views that already exist are neither added nor
     * dropped.
     */
    fun setMaxPoolSize(size: Int) {
        synchronized(lock) {
            maxSize = size
        }
    }


    private var webviewInitUrl: String? = null

    /**
     * The URL is computed once and then cached. With pooling off, about:blank is returned and
     * nothing is cached.
     */
    fun getWebViewInitUrl(): String {
        if (putInUse) {
            if (webviewInitUrl == null) {
                webviewInitUrl =
                    "https://api.beep.example".replace(Regex("://([a-zA-Z0-9]+)."), "://") + "/home"
            }
            return webviewInitUrl!!
        }

        return ABOUT_BLANK
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSeting(context: Context?, webView: DWebView) {

        webView.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置可以支持缩放
        webSettings.setSupportZoom(false)
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        webSettings.builtInZoomControls = false
        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        // 设置WebView使用的缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true
        //支持js弹框
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持自动加载
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
        //缓存操作
        // 优先使用缓存: 除非它是不存在的，或者已通过其有效期
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置背景色，颜色是完全透明

        webView.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))

        // This replaces the transparent background set just above, so the view ends up with the
        // common_white resource as its background.
        webView.setBackgroundResource(R.color.common_white)
        //设置滚动条为隐藏状态
        webView.setHorizontalScrollBarEnabled(false)
        webView.isVerticalScrollBarEnabled = false
        //设置开启DrawingCache的能力
        webView.isDrawingCacheEnabled = true
        //移动端一般是不允许长按页面的
        webView.setOnLongClickListener {
            true
        }
        webView.isDrawingCacheEnabled = true
        //mixedContentMode主要作用就是允许载入Http和Https混合模式的内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    }
}
