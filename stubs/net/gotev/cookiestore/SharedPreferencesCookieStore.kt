// Stand-in for gotev cookie-store's SharedPreferencesCookieStore (net.gotev:cookie-store, not served
// by the registry): a java.net.CookieStore kept in memory and persisted in SharedPreferences.
package net.gotev.cookiestore

import android.content.Context
import com.google.gson.Gson
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

class SharedPreferencesCookieStore(context: Context, name: String) : CookieStore {

    private class Saved(
        val name: String, val value: String, val domain: String?, val path: String?,
        val expiresAt: Long, val secure: Boolean, val httpOnly: Boolean
    )

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Cookies by the host they belong to (their domain, else the host that set them). */
    private val cookies = mutableMapOf<String, MutableList<HttpCookie>>()

    init {
        preferences.all.forEach { (host, json) ->
            runCatching { gson.fromJson(json as String, Array<Saved>::class.java) }.getOrNull()?.forEach {
                val maxAge = if (it.expiresAt < 0) -1 else (it.expiresAt - System.currentTimeMillis()) / 1000
                if (maxAge != 0L && maxAge >= -1) {
                    cookies.getOrPut(host) { mutableListOf() } += HttpCookie(it.name, it.value).apply {
                        domain = it.domain
                        path = it.path
                        this.maxAge = maxAge
                        secure = it.secure
                        isHttpOnly = it.httpOnly
                        version = 0
                    }
                }
            }
        }
    }

    private fun hostOf(uri: URI?, cookie: HttpCookie?): String =
        (cookie?.domain?.removePrefix(".") ?: uri?.host ?: "").lowercase()

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        val host = hostOf(uri, cookie)
        val list = cookies.getOrPut(host) { mutableListOf() }
        list.removeAll { it.name == cookie.name && it.path == cookie.path }
        if (!cookie.hasExpired()) list += cookie
        persist(host)
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host?.lowercase() ?: return emptyList()
        val path = uri.path.orEmpty().ifEmpty { "/" }
        return cookies.filterKeys { host == it || host.endsWith(".$it") }.values.flatten()
            .filter { !it.hasExpired() && path.startsWith(it.path ?: "/") && (!it.secure || uri.scheme == "https") }
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> = cookies.values.flatten().filter { !it.hasExpired() }

    @Synchronized
    override fun getURIs(): List<URI> = cookies.keys.map { URI("http", it, "/", null) }

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val host = hostOf(uri, cookie)
        val removed = cookies[host]?.removeAll { it.name == cookie.name && it.path == cookie.path } ?: false
        if (removed) persist(host)
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        val had = cookies.isNotEmpty()
        cookies.clear()
        preferences.edit().clear().apply()
        return had
    }

    private fun persist(host: String) {
        val now = System.currentTimeMillis()
        val saved = cookies[host].orEmpty().map {
            Saved(it.name, it.value, it.domain, it.path, if (it.maxAge < 0) -1 else now + it.maxAge * 1000,
                it.secure, it.isHttpOnly)
        }
        preferences.edit().apply {
            if (saved.isEmpty()) remove(host) else putString(host, gson.toJson(saved))
        }.apply()
    }
}
