/*
 * Checks that RefreshTokenInterceptor, when a call gets a 401, sends it once more with a fresh
 * token. The interceptor sits before a second interceptor that records each request's
 * dorvidor-token header and always answers 401, so the recorded list shows every attempt. The
 * DataLayer rule signs in first, which gives the starting token the request carries.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.user.UserManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class RefreshTokenInterceptorTest {
    @get:Rule
    val dataLayer = DataLayer()

    @Test
    fun a401IsRetriedOnceWithTheRefreshedToken() {
        val first = dataLayer.signIn()
        val sentTokens = mutableListOf<String?>()
        val client = OkHttpClient.Builder()
            .addInterceptor(RefreshTokenInterceptor())
            .addInterceptor(Interceptor { chain ->
                sentTokens += chain.request().header("dorvidor-token")
                // Every attempt gets 401, so the retry fails as well. A count of exactly two sends
                // shows the interceptor retries once and then hands the last 401 back to the
                // caller.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                    .body("".toResponseBody()).build()
            })
            .build()

        val response = client.newCall(
            Request.Builder().url(dataLayer.server.url + "api/v3/notifications").header("dorvidor-token", first.webToken).build()
        ).execute()

        assertEquals(401, response.code)
        assertEquals(2, sentTokens.size)
        assertEquals(first.webToken, sentTokens[0])
        // The second send must carry a token that differs from the signed-in one and equals
        // UserManager's current token. That shows the refresh updated the shared user state before
        // the retry went out.
        assertNotEquals(first.webToken, sentTokens[1])
        assertEquals(UserManager.webToken, sentTokens[1])
    }
}
