// Stand-in for gotev cookie-store-okhttp's JavaNetCookieJar (net.gotev:cookie-store-okhttp, not
// served by the registry): an OkHttp CookieJar that keeps cookies in a java.net.CookieHandler.
package net.gotev.cookiestore.okhttp

import java.net.CookieHandler
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Bridges OkHttp's CookieJar to a java.net CookieHandler, storing cookies as Set-Cookie headers
 * and reading them back from Cookie headers.
 */
class JavaNetCookieJar(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return
        cookieHandler.put(url.toUri(), mapOf("Set-Cookie" to cookies.map { it.toString() }))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookieHandler.get(url.toUri(), emptyMap())
            .filterKeys { it.equals("Cookie", true) || it.equals("Cookie2", true) }
            .values.flatten()
            .flatMap { header -> header.split(';') }
            .mapNotNull { pair ->
                val name = pair.substringBefore('=').trim()
                if (name.isEmpty() || name.startsWith("$")) null
                else Cookie.Builder().name(name).value(pair.substringAfter('=', "").trim().removeSurrounding("\""))
                    .domain(url.host).build()
            }
}
