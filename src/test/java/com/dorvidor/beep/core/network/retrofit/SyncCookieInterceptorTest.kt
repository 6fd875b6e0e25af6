/*
 * Shows that a cookie set in the platform CookieManager for the server's URL rides on the app's
 * OkHttp calls, and that logging out clears it from both places. A network interceptor added to a
 * copy of the DataLayer client records the Cookie header each request finally carries, after the
 * client's own interceptors have run. Each call runs on a new thread that is joined before the
 * assertions read the list.
 */
package com.dorvidor.beep.core.network.retrofit

import android.webkit.CookieManager
import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import okhttp3.Interceptor
import okhttp3.Request
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SyncCookieInterceptorTest {
    @get:Rule
    val dataLayer = DataLayer()

    @Test
    fun theWebPagesCookiesGoWithTheAppsCallsUntilLogout() {
        CookieManager.getInstance().setCookie(dataLayer.server.url, "beep_sid=s3ss10n; Path=/")
        val cookies = mutableListOf<String?>()
        val client = dataLayer.client.newBuilder()
            .addNetworkInterceptor(Interceptor { chain -> chain.proceed(chain.request().also { cookies += it.header("Cookie") }) })
            .build()
        val request = Request.Builder().url(dataLayer.server.url + "api/cart/status").build()
        // off the main thread, as the app's calls run (the HTTP inspector writes its database)
        fun send() = thread { client.newCall(request).execute().close() }.join()

        send()
        // Only the name=value pair goes on the request; the Path attribute stays in the cookie
        // store.
        assertEquals("beep_sid=s3ss10n", cookies.last())

        dataLayer.loginRepository.loginOut()
        send()
        // After loginOut the header is absent and CookieManager holds nothing for the URL, so
        // logout also empties the web cookie store.
        assertNull(cookies.last())
        assertNull(CookieManager.getInstance().getCookie(dataLayer.server.url))
    }
}
