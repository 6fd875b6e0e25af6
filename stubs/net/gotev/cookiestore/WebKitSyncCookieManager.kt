// Stand-in for gotev cookie-store's WebKitSyncCookieManager (net.gotev:cookie-store, not served by
// the registry): a java.net.CookieManager that also hands every cookie it receives, and every
// removal, to android.webkit.CookieManager, so the web views share the app's cookies.
package net.gotev.cookiestore

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

class WebKitSyncCookieManager(
    store: CookieStore,
    cookiePolicy: CookiePolicy,
    private val onWebKitCookieManagerError: ((Throwable) -> Unit)? = null
) : CookieManager(store, cookiePolicy) {

    private val webKitCookieManager: android.webkit.CookieManager?
        get() = try {
            android.webkit.CookieManager.getInstance()
        } catch (e: Throwable) {
            onWebKitCookieManagerError?.invoke(e)
            null
        }

    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        super.put(uri, responseHeaders)
        if (uri == null || responseHeaders == null) return
        val webKit = webKitCookieManager ?: return
        try {
            responseHeaders.filterKeys { it.equals("Set-Cookie", true) || it.equals("Set-Cookie2", true) }
                .values.flatten().forEach { webKit.setCookie(uri.toString(), it) }
            webKit.flush()
        } catch (e: Throwable) {
            onWebKitCookieManagerError?.invoke(e)
        }
    }

    /** Forgets every cookie, here and in the web views. */
    fun removeAll() {
        cookieStore.removeAll()
        try {
            webKitCookieManager?.removeAllCookies(null)
        } catch (e: Throwable) {
            onWebKitCookieManagerError?.invoke(e)
        }
    }
}
