/*
 * Redirects requests that carry a "url_name" header to the auth or base server by swapping only
 * scheme, host and port, so the path and query stay as Retrofit built them. The marker header is
 * stripped and an app-version header is added. Requests without the header pass through untouched.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.network.Constants
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val header = request.url
        val builder = request.newBuilder()
        val headerValues = request.headers("url_name")
        // Only the first "url_name" value is used; any other value keeps the current host but
        // still gets the header changes.
        return if (headerValues.isNotEmpty()) {
            builder.removeHeader("url_name")
            val urlName = headerValues[0]
            val newUrl: HttpUrl? = when (urlName) {
                "auth" -> {
                    Constants.AUTH_SERVER_URL.toHttpUrlOrNull()
                }
                "base" -> {
                    // Only base-server calls are tagged with the client header.
                    builder.addHeader("client", "Android")
                    Constants.BASE_SERVER_URL.toHttpUrlOrNull()
                }
                else -> {
                    header
                }
            }
            builder.addHeader("app-version", "1.31.7")
            chain.proceed(newUrl?.let {
                val newFullUrl: HttpUrl = header.newBuilder()
                    .scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()
                builder.url(newFullUrl).build()
            } ?: request)
        } else {
            chain.proceed(request)
        }
    }
}
