/*
 * Checks BaseUrlInterceptor by sending requests through a client whose last interceptor records
 * the request and answers 200, so nothing goes over the network. A url_name header picks which
 * configured server replaces the scheme, host and port, keeping path and query. The header is then
 * removed; base requests gain client and app-version headers, auth requests do not. Constants are
 * global, so the first test sets both server URLs before sending.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.network.Constants
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BaseUrlInterceptorTest {

    /** Sends [request] through BaseUrlInterceptor and returns what reached the network. */
    private fun send(request: Request): Request {
        // Set by the inner interceptor; it is non-null once execute has returned.
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()
        // The response is closed at once to release its body.
        client.newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun urlNameHeaderSwapsSchemeHostAndPortOnly() {
        Constants.BASE_SERVER_URL = "http://127.0.0.1:8123/"
        Constants.AUTH_SERVER_URL = "https://auth.test3.beep.example/"
        val base = send(Request.Builder().url("https://api.beep.example/api/v3/notifications?page=2").header("url_name", "base").build())
        assertEquals("http://127.0.0.1:8123/api/v3/notifications?page=2", base.url.toString())
        assertEquals("Android", base.header("client"))
        assertEquals("1.31.7", base.header("app-version"))
        assertNull(base.header("url_name"))

        val auth = send(Request.Builder().url("http://127.0.0.1:8123/token").header("url_name", "auth").build())
        assertEquals("https://auth.test3.beep.example/token", auth.url.toString())
        assertNull(auth.header("client"))
        // The environment name follows from the auth URL set above.
        assertEquals("test3", Constants.currentEnv)
    }

    @Test
    fun withoutTheHeaderTheRequestIsUnchanged() {
        // Without url_name neither the URL nor the headers change, whatever Constants holds from
        // the other test.
        val plain = send(Request.Builder().url("https://api.beep.example/x").build())
        assertEquals("https://api.beep.example/x", plain.url.toString())
        assertNull(plain.header("app-version"))
    }
}
