/*
 * Runs before each request is sent: copies every name=value pair the WebView CookieManager holds
 * for the URL into the injected manager's store under that URI, then sends the request unchanged.
 */
package com.dorvidor.beep.core.network.retrofit

import android.webkit.CookieManager
import java.net.HttpCookie
import javax.inject.Inject
import net.gotev.cookiestore.WebKitSyncCookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Copies the cookies the web pages hold for the request's host into the app's cookie store, so
 * the app's calls carry the same web session. The other way round, WebKitSyncCookieManager hands
 * the cookies the app receives to the web pages.
 */
class SyncCookieInterceptor @Inject constructor(
    private val cookieManager: WebKitSyncCookieManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val uri = request.url.toUri()
        // getCookie returns null when there are none, which skips the loop; "a=1; b=2" splits into
        // a=1 and b=2, and a pair with no '=' gets an empty value.
        CookieManager.getInstance().getCookie(request.url.toString())?.split(";")?.forEach { pair ->
            val name = pair.substringBefore('=').trim()
            if (name.isNotEmpty()) {
                cookieManager.cookieStore.add(uri, HttpCookie(name, pair.substringAfter('=', "").trim()).apply {
                    path = "/"
                    version = 0
                })
            }
        }
        return chain.proceed(request)
    }
}
