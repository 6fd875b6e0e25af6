// Stand-in for the app's server (the Beep backend, not part of this project): a small HTTP server on
// 127.0.0.1 with in-memory state seeded from seed.json. It serves the paths BeepBaseService,
// BeepAuthService and BackofficeService declare, the log collector SHLog posts to, a merchant
// storefront's store search (/storefront/<business>/api/stores/search, see
// Constants.storefrontSearchUrl) and /dev/otp, the stand-in's SMS inbox. Backend.kt holds the rules.
// Run it alone: mvn -B -q compile exec:java@beep-server (README, "Server stand-in").
package beepserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer that ends a request early: [status] with [body]. */
class HttpError(val status: Int, val body: Any) : Exception()

/** One request: its path parameters, query, dorvidor-token header and JSON body. */
class Call(val path: List<String>, val query: Map<String, String>, val token: String?, val body: JsonObject) {
    fun query(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
}

class BeepServer(
    seed: JsonObject = loadSeed(),
    /** The server's clock in epoch milliseconds; a test moves it on to make tokens stale. */
    @Volatile var now: () -> Long = System::currentTimeMillis,
) {
    val backend = Backend(seed) { now() }

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Each request, as "GET /path?query", oldest first (tests read it). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The base URL, e.g. "http://127.0.0.1:41234/", once started. */
    lateinit var url: String
        private set

    private class Route(val method: String, val path: Regex, val handle: (Call) -> Pair<Int, Any?>)

    private val routes = backend.let { b ->
        fun ok(block: (Call) -> Any?): (Call) -> Pair<Int, Any?> = { 200 to block(it) }
        val consumer = "/api/v3/consumers/([^/]+)"
        listOf(
            Route("POST", Regex("/api/otp"), ok(b::sendOtp)),
            Route("POST", Regex("/api/otp/check-phone"), ok(b::checkPhone)),
            Route("POST", Regex("/token"), ok(b::token)),
            Route("POST", Regex("/api/login"), ok(b::login)),
            Route("POST", Regex("/api/logout"), ok(b::logout)),
            Route("GET", Regex("$consumer/profile"), ok(b::profile)),
            Route("PUT", Regex("$consumer/profile"), ok(b::saveProfile)),
            Route("POST", Regex("$consumer/deletion"), ok(b::deleteAccount)),
            Route("GET", Regex("$consumer/addresses"), ok(b::addresses)),
            Route("POST", Regex("$consumer/addresses"), ok(b::createAddress)),
            Route("PUT", Regex("$consumer/addresses/([^/]+)"), ok(b::updateAddress)),
            Route("DELETE", Regex("$consumer/addresses/([^/]+)"), ok(b::deleteAddress)),
            Route("GET", Regex("$consumer/payment-methods"), ok(b::paymentMethods)),
            Route("DELETE", Regex("$consumer/payment-methods/([^/]+)"), ok(b::deletePaymentMethod)),
            Route("GET", Regex("$consumer/settings"), ok(b::settings)),
            Route("PUT", Regex("$consumer/settings/notifications"), ok(b::saveNotificationSettings)),
            Route("POST", Regex("$consumer/push-tokens"), ok(b::registerPushToken)),
            Route("GET", Regex("$consumer/favorite-stores"), ok(b::favouriteStores)),
            Route("PUT", Regex("$consumer/favorite-stores/([^/]+)"), ok(b::setFavourite)),
            Route("GET", Regex("$consumer/orders"), ok(b::orders)),
            Route("GET", Regex("$consumer/orders/badge"), ok(b::orderBadge)),
            Route("GET", Regex("$consumer/cashbacks"), ok(b::cashbacks)),
            Route("GET", Regex("$consumer/cashbacks/badge"), ok(b::cashbackBadge)),
            Route("GET", Regex("$consumer/vouchers"), ok(b::vouchers)),
            Route("GET", Regex("$consumer/vouchers/search"), ok(b::searchVouchers)),
            Route("GET", Regex("/api/v3/notifications"), ok(b::notifications)),
            Route("GET", Regex("/api/v3/notifications/count"), ok(b::notificationCount)),
            Route("POST", Regex("/api/v3/notifications/read"), ok(b::readNotification)),
            Route("GET", Regex("/api/stores/search"), ok(b::searchStores)),
            Route("GET", Regex("/api/stores/search-options"), ok { b.searchOptions() }),
            Route("GET", Regex("/storefront/([^/]+)/api/stores/search"), ok(b::storefrontSearch)),
            Route("GET", Regex("/api/collections"), ok(b::collections)),
            Route("GET", Regex("/api/collections/by-alias"), ok(b::collectionByAlias)),
            Route("GET", Regex("/api/cart/list"), ok(b::carts)),
            Route("GET", Regex("/api/cart/status"), ok { b.cartStatus() }),
            Route("POST", Regex("/log"), ok(b::collectLog)),
            Route("GET", Regex("/log"), ok { b.logs() }),
            Route("GET", Regex("/dev/otp"), ok(b::lastOtp)),
        )
    }

    /** Starts listening on 127.0.0.1 at [port], a free one when 0. */
    fun start(port: Int = 0): BeepServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "beep-server").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}/"
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests += "${exchange.requestMethod} ${exchange.requestURI}"
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
        }
        val (status, body) = try {
            val matches = routes.mapNotNull { route -> route.path.matchEntire(path)?.let { route to it } }
            val (route, match) = matches.firstOrNull { it.first.method == exchange.requestMethod }
                ?: throw HttpError(if (matches.isEmpty()) 404 else 405, Backend.apiError("40400", "No such path: $path"))
            val text = InputStreamReader(exchange.requestBody, StandardCharsets.UTF_8).readText()
            val json = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let {
                if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) }
            }
            synchronized(backend) {
                route.handle(Call(match.groupValues.drop(1), query, exchange.requestHeaders.getFirst("dorvidor-token"), json))
            }
        } catch (e: HttpError) {
            e.status to e.body
        } catch (e: RuntimeException) {
            400 to Backend.apiError("40000", "Bad request: ${e.message}")
        }
        val bytes = gson.toJson(body ?: JsonObject()).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun decode(s: String) = URLDecoder.decode(s, StandardCharsets.UTF_8)

    companion object {
        /** Writes nulls: the app's error models need every key. */
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        fun loadSeed(): JsonObject = BeepServer::class.java.getResourceAsStream("/beepserver/seed.json").use {
            JsonParser.parseReader(InputStreamReader(it!!, StandardCharsets.UTF_8)).asJsonObject
        }

        /** Runs the server until stopped: port from the first argument or beep.server.port, else free. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.firstOrNull() ?: System.getProperty("beep.server.port"))?.toIntOrNull() ?: 0
            val server = BeepServer().start(port)
            server.backend.onOtp = { phone, code -> println("SMS to $phone: your Beep code is $code") }
            println("Beep server stand-in at ${server.url}")
            println("Point the app at it: -Dbeep.auth.url=${server.url} -Dbeep.base.url=${server.url} " +
                "-Dbeep.storefront.url=${server.url}storefront/%s/api/stores/search")
            Thread.currentThread().join()
        }
    }
}
