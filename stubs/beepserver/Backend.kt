// Stand-in for the app's server (see BeepServer.kt): the state and the rules of each path.
package beepserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Backend(private val seed: JsonObject, private val now: () -> Long) {

    private class Otp(val code: String, val sentAt: Long, var used: Boolean = false)

    /** An access/refresh token pair issued to a phone. */
    private class Grant(val phone: String, val access: String, val refresh: String, val issuedAt: Long)

    private class Session(val consumerId: String, val issuedAt: Long)

    private inner class Consumer(val id: String, val phone: String, val touchpoint: String?) {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var birthday: String? = null
        var birthdayChangedAt = 0L
        var firstLogin = true
        var cashbackSeen = false
        val addresses = mutableListOf<JsonObject>()
        val pushTokens = mutableListOf<JsonObject>()
        val favourites = LinkedHashMap<String, Long>()
        val template = seed.getAsJsonObject("newConsumer")
        var settings: JsonElement = template["settings"].deepCopy()
        val payments = template.list("payments")
        val cashbacks = template.list("cashbacks").onEach {
            it.addProperty("expirationTime", iso(now() + it.remove("expiresInDays").asLong * DAY))
        }
        val vouchers = template.list("vouchers").onEach { dated(it) }
        val orders = template.list("orders").onEach {
            it.addProperty("createdTime", iso(now() - it.remove("hoursAgo").asLong * HOUR))
        }
        val messages = template.list("messages").onEach {
            it.addProperty("timestamp", iso(now() - it.remove("minutesAgo").asLong * MINUTE))
        }
    }

    private val otps = mutableMapOf<String, Otp>()
    private val otpSends = mutableMapOf<String, MutableList<Long>>()
    private val grantsByAccess = mutableMapOf<String, Grant>()
    private val grantsByRefresh = mutableMapOf<String, Grant>()
    private val sessions = mutableMapOf<String, Session>()
    private val consumers = mutableMapOf<String, Consumer>()
    private val logEvents = mutableListOf<JsonElement>()
    private val deletionFeedback = mutableListOf<JsonElement>()

    private val stores = seed.list("stores")
    private val collections = seed.list("collections")
    private val options = seed.list("searchOptions")
    private val promotions = seed.list("promotions").onEach { dated(it) }

    /** Called with each code sent; a run prints it. */
    var onOtp: (phone: String, code: String) -> Unit = { _, _ -> }

    // region auth

    /** Phones are kept as "+" and their digits, "+600" folded into "+60" as the app's server does; 9 to 15 digits, else null. */
    private fun normalize(phone: String?): String? =
        phone?.filter { it.isDigit() }?.replaceFirst(Regex("^600"), "60")?.takeIf { it.length in 9..15 }?.let { "+$it" }

    fun sendOtp(call: Call): Any {
        val phone = normalize(call.body.str("phone")) ?: throw HttpError(400, apiError("41001", "Invalid phone number"))
        if (call.body.str("type") !in listOf("otp", "reSendotp", "WhatsApp")) {
            throw HttpError(400, apiError("394754", "Invalid fields"))
        }
        val sends = otpSends.getOrPut(phone) { mutableListOf() }.apply { removeAll { now() - it >= DAY } }
        if (sends.isNotEmpty() && now() - sends.last() < OTP_RESEND_AFTER) {
            throw HttpError(400, apiError("394757", "Request too fast"))
        }
        if (sends.size >= OTP_DAILY_LIMIT) throw HttpError(400, apiError("394755", "Daily limit reached"))
        val code = (100000..999999).random().toString()
        otps[phone] = Otp(code, now())
        sends += now()
        // In this stub the code is only stored and handed to onOtp, and no message ever reaches
        // the phone, whereas the app's server sends the code to the phone.
        onOtp(phone, code)
        return mapOf("code" to SUCCESS, "message" to "OTP sent")
    }

    fun checkPhone(call: Call): Any {
        val phone = normalize(call.body.str("phone")) ?: throw HttpError(400, apiError("41001", "Invalid phone number"))
        val countries = seed["whatsAppCountryCodes"].asJsonArray.map { it.asString }
        return mapOf("data" to mapOf("supportWhatsApp" to countries.any { phone.startsWith("+$it") }))
    }

    /** The code last sent to [phone] (the stand-in's SMS inbox). */
    @Synchronized
    fun lastOtp(phone: String): String? = normalize(phone)?.let { otps[it]?.code }

    fun lastOtp(call: Call): Any = mapOf("phone" to call.query("phone"), "code" to call.query("phone")?.let(::lastOtp))

    /** The push tokens [consumerId] registered ({platform, token} each). */
    @Synchronized
    fun pushTokens(consumerId: String): List<JsonObject> = consumers[consumerId]?.pushTokens?.toList().orEmpty()

    /** OAuth-style token endpoint; its errors are 400 with error/error_description. */
    fun token(call: Call): Any = when (call.body.str("grant_type")) {
        "otp" -> {
            val phone = normalize(call.body.str("username"))
            val otp = phone?.let { otps[it] }
            if (otp == null || otp.used || otp.code != call.body.str("password") || now() - otp.sentAt > OTP_TTL) {
                throw HttpError(400, authError("access_denied", "OTP invalid or expired"))
            }
            otp.used = true
            grant(phone)
        }
        "refresh_token" -> {
            val old = call.body.str("refresh_token")?.let { grantsByRefresh[it] }
            if (old == null || old.access != call.body.str("access_token") || now() - old.issuedAt > REFRESH_TTL) {
                throw HttpError(400, authError("invalid_grant", "Refresh token invalid or expired"))
            }
            grantsByAccess.remove(old.access)
            grantsByRefresh.remove(old.refresh)
            grant(old.phone)
        }
        else -> throw HttpError(400, authError("unsupported_grant_type", "Unknown grant type"))
    }

    private fun grant(phone: String): Any {
        val grant = Grant(phone, newToken(), newToken(), now())
        grantsByAccess[grant.access] = grant
        grantsByRefresh[grant.refresh] = grant
        return mapOf(
            "token_type" to "Bearer", "access_token" to grant.access, "refresh_token" to grant.refresh,
            "expires_in" to ACCESS_TTL / 1000, "message" to null, "phone" to phone,
        )
    }

    /** Sign-in with a live token pair: the consumer of the phone (new on first sign-in) and a web token. */
    fun login(call: Call): Any {
        val grant = call.body.str("accessToken")?.let { grantsByAccess[it] }
        if (grant == null || grant.refresh != call.body.str("refreshToken") || now() - grant.issuedAt > ACCESS_TTL) {
            throw HttpError(400, apiError("40101", "Access token invalid or expired"))
        }
        val consumer = consumers.values.firstOrNull { it.phone == grant.phone }
            ?: Consumer("c" + UUID.randomUUID().toString().take(8), grant.phone, call.body.str("registrationTouchpoint"))
                .also { consumers[it.id] = it }
        val webToken = newToken()
        sessions[webToken] = Session(consumer.id, now())
        val answer = mapOf(
            "webToken" to webToken, "consumerId" to consumer.id,
            "user" to mapOf(
                "firstName" to consumer.firstName, "lastName" to consumer.lastName, "email" to consumer.email,
                "phone" to consumer.phone, "birthday" to consumer.birthday,
                "isUserFillComplete" to listOf(consumer.firstName, consumer.email, consumer.birthday).none { it.isNullOrBlank() },
                "isFirstLogin" to consumer.firstLogin,
            ),
        )
        consumer.firstLogin = false
        return answer
    }

    /** The consumer of the call's live web token: 401 for a missing, unknown or stale token, 403 for another consumer's data. */
    private fun consumer(call: Call, consumerId: String? = call.path.firstOrNull()): Consumer {
        val session = call.token?.let { sessions[it] }
        if (session == null || now() - session.issuedAt > WEB_TOKEN_TTL) {
            throw HttpError(401, apiError("40100", "Token invalid or expired"))
        }
        if (consumerId != null && consumerId != session.consumerId) throw HttpError(403, apiError("40300", "Forbidden"))
        return consumers[session.consumerId] ?: throw HttpError(401, apiError("41024", "Account deleted"))
    }

    fun logout(call: Call): Any {
        val consumer = consumer(call, null)
        call.token?.let { sessions.remove(it) }
        consumer.pushTokens.removeAll { it.str("platform") == call.query("platform") && it.str("token") == call.query("pushToken") }
        return mapOf("success" to true)
    }

    /** Deletes the account; the body's accessToken must come from an OTP sign-in of the account's phone. */
    fun deleteAccount(call: Call): Any {
        val consumer = consumer(call)
        val grant = call.body.str("accessToken")?.let { grantsByAccess[it] }
        if (grant == null || grant.phone != consumer.phone || now() - grant.issuedAt > ACCESS_TTL) {
            throw HttpError(400, apiError("40102", "Verify the phone number again"))
        }
        call.body["feedback"]?.let { deletionFeedback += it }
        consumers.remove(consumer.id)
        sessions.values.removeAll { it.consumerId == consumer.id }
        grantsByAccess.values.filter { it.phone == consumer.phone }.forEach {
            grantsByAccess.remove(it.access)
            grantsByRefresh.remove(it.refresh)
        }
        return mapOf("success" to true)
    }

    // endregion
    // region profile, addresses, payments, settings, push

    fun profile(call: Call): Any = consumer(call).let {
        mapOf("data" to mapOf(
            "firstName" to it.firstName, "lastName" to it.lastName, "email" to it.email, "phone" to it.phone,
            "birthday" to it.birthday, "isBirthdayChangeAllowed" to birthdayChangeAllowed(it),
        ))
    }

    /** The birthday can be set, then changed once a year. */
    private fun birthdayChangeAllowed(consumer: Consumer) = consumer.birthday == null || now() - consumer.birthdayChangedAt >= YEAR

    /**
     * Sets the fields given; an email must look like one. A birthday ("yyyy-MM-dd" or an instant) is
     * kept as its day's midnight UTC instant.
     */
    fun saveProfile(call: Call): Any {
        val consumer = consumer(call)
        val email = call.body.str("email")
        if (!email.isNullOrEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            throw HttpError(400, apiError("40001", "Invalid email"))
        }
        val birthday = call.body.str("birthday")?.takeIf { it.isNotEmpty() }
            ?.let { iso(LocalDate.parse(it.take(10)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()) }
        if (birthday != null && birthday != consumer.birthday) {
            if (!birthdayChangeAllowed(consumer)) throw HttpError(400, apiError("40002", "Birthday can be changed once a year"))
            consumer.birthdayChangedAt = now()
        }
        call.body.str("firstName")?.let { consumer.firstName = it }
        call.body.str("lastName")?.let { consumer.lastName = it }
        email?.let { consumer.email = it }
        birthday?.let { consumer.birthday = it }
        return mapOf("data" to mapOf("isSuccess" to true))
    }

    /** With lat and lng, each address carries its distance from there in metres. */
    fun addresses(call: Call): Any {
        val consumer = consumer(call)
        val lat = call.query("lat")?.toDoubleOrNull()
        val lng = call.query("lng")?.toDoubleOrNull()
        return consumer.addresses.map { address ->
            address.deepCopy().apply {
                val location = getAsJsonObject("location")
                addProperty("distance", if (lat == null || lng == null) null
                else metres(lat, lng, location["latitude"].asDouble, location["longitude"].asDouble).toFloat())
            }
        }
    }

    private fun address(body: JsonObject, id: String): JsonObject {
        val location = body["location"]?.takeIf { it.isJsonObject }?.asJsonObject
        if (body.str("addressName").isNullOrBlank() || body.str("deliveryTo").isNullOrBlank() ||
            location?.get("latitude") == null || location.get("longitude") == null) {
            throw HttpError(400, apiError("40003", "addressName, deliveryTo and location are required"))
        }
        return JsonObject().apply {
            addProperty("_id", id)
            addProperty("address", body.str("deliveryTo"))
            for (key in listOf("addressName", "comments", "addressDetails", "deliveryTo", "city", "postCode",
                "countryCode", "contactName", "contactNumber")) {
                addProperty(key, body.str(key) ?: if (key in listOf("comments", "addressDetails")) "" else null)
            }
            add("location", location)
        }
    }

    fun createAddress(call: Call): Any =
        address(call.body, "a" + UUID.randomUUID().toString().take(8)).also { consumer(call).addresses += it }

    fun updateAddress(call: Call): Any {
        val addresses = consumer(call).addresses
        val index = addresses.indexOfFirst { it.str("_id") == call.path[1] }
        if (index < 0) throw HttpError(404, apiError("40400", "No such address"))
        return address(call.body, call.path[1]).also { addresses[index] = it }
    }

    fun deleteAddress(call: Call): Any {
        if (!consumer(call).addresses.removeAll { it.str("_id") == call.path[1] }) {
            throw HttpError(404, apiError("40400", "No such address"))
        }
        return mapOf("success" to true)
    }

    fun paymentMethods(call: Call): Any = mapOf("paymentMethods" to consumer(call).payments)

    fun deletePaymentMethod(call: Call): Any {
        if (!consumer(call).payments.removeAll { it.str("id") == call.path[1] }) {
            throw HttpError(404, apiError("40400", "No such payment method"))
        }
        return mapOf("success" to true)
    }

    fun settings(call: Call): Any = mapOf("data" to mapOf("notifications" to consumer(call).settings))

    fun saveNotificationSettings(call: Call): Any {
        val consumer = consumer(call)
        val settings = consumer.settings.asJsonObject
        for (key in settings.keySet().toList()) call.body[key]?.let { settings.add(key, it) }
        return settings(call)
    }

    fun registerPushToken(call: Call): Any {
        val consumer = consumer(call)
        if (call.body.str("platform").isNullOrBlank() || call.body.str("token").isNullOrBlank()) {
            throw HttpError(400, apiError("40004", "platform and token are required"))
        }
        consumer.pushTokens.removeAll { it.str("platform") == call.body.str("platform") }
        consumer.pushTokens += call.body
        return mapOf("success" to true)
    }

    // endregion
    // region inbox

    private fun v3(data: Any?) = mapOf("code" to SUCCESS, "message" to "OK", "description" to "", "data" to data)

    private fun inboxOf(call: Call) = consumer(call, call.query("consumerId")
        ?: throw HttpError(400, apiError("40000", "consumerId is required"))).messages

    /** Newest first, pages from 0. */
    fun notifications(call: Call): Any {
        val messages = inboxOf(call).sortedByDescending { it.str("timestamp") }
        return v3(messages.page(call.query("page")?.toInt() ?: 0, call.query("pageSize")?.toInt() ?: 10, 0))
    }

    fun notificationCount(call: Call): Any {
        val status = call.query("status") ?: "unread"
        return v3(mapOf("unreadCount" to inboxOf(call).count { it.str("status") == status }, "timestamp" to iso(now())))
    }

    /** Marks one message read, or all when messageId is null. */
    fun readNotification(call: Call): Any {
        val messages = consumer(call, call.body.str("consumerId")).messages
        val id = call.body.str("messageId")
        val read = messages.filter { id == null || it.str("id") == id }
        if (id != null && read.isEmpty()) {
            throw HttpError(404, mapOf("code" to "40400", "message" to "No such message", "description" to "", "data" to null))
        }
        read.forEach { it.addProperty("status", "read") }
        return v3(mapOf("success" to true))
    }

    // endregion
    // region stores and collections

    private fun store(id: String?) = stores.firstOrNull { it.str("id") == id }

    private fun distanceKm(store: JsonObject, lat: Double?, lng: Double?): Double? =
        if (lat == null || lng == null) null else metres(lat, lng, store["lat"].asDouble, store["lng"].asDouble) / 1000

    /**
     * A store as the store lists give it: its distance in km, whether it is out of delivery range and
     * the shipping type its page opens with (the one searched for, else its first).
     */
    private fun storeView(store: JsonObject, lat: Double?, lng: Double?, shippingType: String? = null): JsonObject = store.deepCopy().apply {
        val km = distanceKm(store, lat, lng)
        addProperty("geoDistance", km?.let { Math.round(it * 100) / 100.0 })
        addProperty("isOutOfDeliveryRange", km != null && km > store["deliveryRadius"].asDouble)
        addProperty("shippingType", shippingType ?: store.strings("fulfillmentOptions").firstOrNull())
    }

    private fun statusTag(store: JsonObject, lat: Double?, lng: Double?): String {
        val km = distanceKm(store, lat, lng)
        return when {
            km != null && km > store["deliveryRadius"].asDouble -> "OUT OF RANGE"
            store.bool("isOpen") -> ""
            store.bool("enablePreOrder") -> "PRE-ORDER"
            else -> "CLOSED"
        }
    }

    private fun menuUrl(store: JsonObject) = "https://${store.str("business")}.storefront.example/ordering/?h=${store.str("h")}"

    fun searchOptions(): Any = options

    /**
     * Stores of the country that offer the shipping type, matching the name, the collection and the
     * filters (a search option's id with the chosen item ids), sorted as SortBy says; pages from 0.
     */
    fun searchStores(call: Call): Any {
        val lat = call.query("lat")?.toDouble()
        val lng = call.query("lng")?.toDouble()
        val name = call.query("name")?.lowercase()
        val collection = call.query("collectionId")?.let { id ->
            collections.firstOrNull { it.str("beepCollectionId") == id } ?: throw HttpError(404, apiError("40400", "No such collection"))
        }
        var found = stores.filter { store ->
            (call.query("countryCode") == null || store.str("countryCode") == call.query("countryCode")) &&
                (call.query("storeTypeFilter") == null || call.query("storeTypeFilter") in store.strings("fulfillmentOptions")) &&
                (name == null || (store.str("name")!! + " " + store.strings("searchingTags").joinToString(" ")).lowercase().contains(name)) &&
                (collection == null || store.str("id") in collection.strings("storeIds"))
        }
        var sortBy: String? = null
        for ((key, value) in call.query) {
            val option = options.firstOrNull { it.str("id") == key } ?: continue
            val chosen = value.split(',').filter { it.isNotEmpty() }
            when (option.str("type")) {
                "SingleSelect" -> sortBy = chosen.firstOrNull()
                "MultiSelect" -> found = found.filter { store -> chosen.any { it in store.strings("searchingTags") } }
                "Toggle" -> if ("1" in chosen) option.str("storeField")?.let { field -> found = found.filter { it.bool(field) } }
            }
        }
        found = when (sortBy) {
            "Distance" -> found.sortedBy { distanceKm(it, lat, lng) ?: 0.0 }
            "Cashback" -> found.sortedByDescending { it["cashbackRate"].asDouble }
            else -> found.sortedWith(compareBy({ !it.bool("isOpen") }, { distanceKm(it, lat, lng) ?: 0.0 }))
        }
        return storePage(found, call, lat, lng)
    }

    private fun storePage(found: List<JsonObject>, call: Call, lat: Double?, lng: Double?) =
        mapOf("stores" to found.page(call.query("page")?.toInt() ?: 0, seed["storePageSize"].asInt, 0).map { storeView(it, lat, lng, call.query("storeTypeFilter")) })

    /** A merchant storefront's search: the stores of the businesses in keyword, else of the merchant. */
    fun storefrontSearch(call: Call): Any {
        val businesses = call.query("keyword")?.split(',')?.map { it.trim() } ?: listOf(call.path[0])
        val found = stores.filter {
            it.str("business") in businesses && (call.query("countryCode") == null || it.str("countryCode") == call.query("countryCode"))
        }
        return storePage(found, call, call.query("lat")?.toDouble(), call.query("lng")?.toDouble())
    }

    private fun collectionView(collection: JsonObject, lat: Double?, lng: Double?) = JsonObject().apply {
        for (key in listOf("beepCollectionId", "name", "image", "shippingType", "urlPath", "displayType", "tags",
            "status", "cashbackEnabled", "freeShipping")) add(key, collection[key])
        if (collection.str("displayType") == "Carrousel") {
            add("stores", JsonArray().apply {
                collection.strings("storeIds").mapNotNull(::store).forEach { add(storeView(it, lat, lng)) }
            })
        }
    }

    /** The collections of the country by display type; one type, paged from 0, when collectionType is given. */
    fun collections(call: Call): Any {
        val lat = call.query("lat")?.toDouble()
        val lng = call.query("lng")?.toDouble()
        val type = call.query("collectionType")
        var found = collections.filter {
            (call.query("countryCode") == null || it.str("countryCode") == call.query("countryCode")) &&
                (type == null || it.str("displayType") == type)
        }
        if (type != null && call.query("page") != null) {
            found = found.page(call.query("page")!!.toInt(), call.query("pageSize")?.toInt() ?: 10, 0)
        }
        val types = found.mapNotNull { it.str("displayType") }.distinct()
        return mapOf(
            "collections" to types.associateWith { t -> found.filter { it.str("displayType") == t }.map { collectionView(it, lat, lng) } },
            "displayTypeOrder" to types.filter { !it.startsWith("Search") },
        )
    }

    fun collectionByAlias(call: Call): Any {
        val collection = collections.firstOrNull {
            it.str("urlPath") == call.query("alias") && (call.query("countryCode") == null || it.str("countryCode") == call.query("countryCode"))
        } ?: throw HttpError(404, apiError("40400", "No such collection"))
        return collectionView(collection, null, null).apply { remove("stores") }
    }

    // endregion
    // region favourites, cart, orders, cashback, vouchers

    /** Newest favourite first, pages from 1. */
    fun favouriteStores(call: Call): Any {
        val consumer = consumer(call)
        val lat = call.query("lat")?.toDoubleOrNull()
        val lng = call.query("lng")?.toDoubleOrNull()
        val favourites = consumer.favourites.entries.sortedByDescending { it.value }.mapNotNull { (id, time) ->
            store(id)?.takeIf { call.query("countryCode") == null || it.str("countryCode") == call.query("countryCode") }?.let { it to time }
        }
        return favourites.page(call.query("page")?.toInt() ?: 1, call.query("pageSize")?.toInt() ?: 10, 1).map { (store, time) ->
            mapOf(
                "business" to store.str("business"), "cashback" to store["cashbackRate"].asDouble, "favoriteTime" to iso(time),
                "freeDeliveryTag" to if (store.bool("enableFreeShipping")) "Free Delivery" else "",
                "promoTag" to store.str("promoTag"), "searchingTags" to store.strings("searchingTags"),
                "storeId" to store.str("id"), "storeLogo" to store.str("avatar"), "storeMenuUrl" to menuUrl(store),
                "storeName" to store.str("name"), "storeStatusTag" to statusTag(store, lat, lng),
                "countryCode" to store.str("countryCode"),
                "minimumSpendForFreeDelivery" to store["minimumSpendForFreeDelivery"].asInt,
                "isLowestPrice" to store.bool("isLowestPrice"), "isOpen" to store.bool("isOpen"),
                "enablePreOrder" to store.bool("enablePreOrder"),
            )
        }
    }

    fun setFavourite(call: Call): Any {
        val consumer = consumer(call)
        val store = store(call.path[1]) ?: throw HttpError(404, apiError("40400", "No such store"))
        if (call.body.str("business") != store.str("business")) throw HttpError(400, apiError("40005", "Store is not of this business"))
        if (call.body.bool("isFavorite")) consumer.favourites.putIfAbsent(store.str("id")!!, now())
        else consumer.favourites.remove(store.str("id"))
        return mapOf("success" to true)
    }

    /** The carts of the web session, pages from 1 of 10. */
    fun carts(call: Call): Any {
        val lat = call.query("lat")?.toDoubleOrNull()
        val lng = call.query("lng")?.toDoubleOrNull()
        return seed.list("carts").mapNotNull { cart -> store(cart.str("storeId"))?.let { cart to it } }
            .page(call.query("page")?.toInt() ?: 1, 10, 1).map { (cart, store) ->
                mapOf(
                    "beepBrandName" to store.str("name"), "business" to store.str("business"),
                    "currencySymbol" to store.str("currencySymbol"), "hasValidPromo" to cart.bool("hasValidPromo"),
                    "storeStatusTag" to statusTag(store, lat, lng), "link" to menuUrl(store), "logo" to store.str("avatar"),
                    "totalPrice" to cart.str("totalPrice"), "totalQuantity" to cart["quantity"].asInt.toString(),
                )
            }
    }

    fun cartStatus(): Any = mapOf("badge" to seed.list("carts").isNotEmpty())

    /** The web session checks its carts out on the storefront: none are left. */
    fun checkOutCarts() {
        seed.add("carts", JsonArray())
    }

    /** Newest first, pages from 1. */
    fun orders(call: Call): Any = consumer(call).orders.sortedByDescending { it.str("createdTime") }
        .page(call.query("page")?.toInt() ?: 1, call.query("pageSize")?.toInt() ?: 20, 1)

    /** Shown while an order not cancelled is ongoing or needs action. */
    fun orderBadge(call: Call): Any = mapOf("badge" to consumer(call).orders.any {
        it.str("orderState") != "cancelled" && it.str("orderStatusType") in listOf("ongoing", "actionRequired")
    })

    /** The cashback not yet expired; one expiring within 7 days is tagged with its days left. Reading it clears the badge. */
    fun cashbacks(call: Call): Any {
        val consumer = consumer(call)
        consumer.cashbackSeen = true
        return v3(consumer.cashbacks.filter { Instant.parse(it.str("expirationTime")).toEpochMilli() > now() }.map { cashback ->
            cashback.deepCopy().apply {
                val days = (Instant.parse(str("expirationTime")).toEpochMilli() - now() + DAY - 1) / DAY
                add("cashbackTags", JsonArray().apply {
                    if (days <= 7) add(JsonObject().apply { addProperty("type", "expiring"); addProperty("amount", days) })
                })
            }
        })
    }

    fun cashbackBadge(call: Call): Any = consumer(call).let { consumer ->
        v3(mapOf("badge" to (!consumer.cashbackSeen && consumer.cashbacks.any { it["storeCreditsBalance"].asDouble > 0 })))
    }

    private fun dated(voucher: JsonObject) {
        voucher.addProperty("validFrom", iso(now() + voucher.remove("validFromDays").asLong * DAY))
        voucher.addProperty("validTo", iso(now() + voucher.remove("validToDays").asLong * DAY))
    }

    /** isExpired and minutes left follow the clock. */
    private fun voucherView(voucher: JsonObject) = voucher.deepCopy().apply {
        val left = (Instant.parse(str("validTo")).toEpochMilli() - now()) / MINUTE
        addProperty("isExpired", left < 0)
        addProperty("minLeftTillExpire", maxOf(left, 0))
    }

    fun vouchers(call: Call): Any = consumer(call).vouchers.map(::voucherView)

    /** The consumer's vouchers and the promotions whose code is the one given, in any case. */
    fun searchVouchers(call: Call): Any {
        val code = call.query("code")?.trim() ?: return emptyList<Any>()
        return (consumer(call).vouchers + promotions).filter { it.str("code").equals(code, ignoreCase = true) }.map(::voucherView)
    }

    // endregion
    // region log collector

    fun collectLog(call: Call): Any {
        logEvents += call.body
        return mapOf("success" to true)
    }

    /** The feedback sent with each account deletion, oldest first. */
    @Synchronized
    fun deletionFeedback(): List<JsonElement> = deletionFeedback.toList()

    /** The log events collected so far, oldest first. */
    @Synchronized
    fun logs(): List<JsonElement> = logEvents.toList()

    // endregion

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun iso(millis: Long) = Instant.ofEpochMilli(millis).toString()

    companion object {
        const val SUCCESS = "00000"
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
        const val YEAR = 365 * DAY
        const val OTP_TTL = 5 * MINUTE
        const val OTP_RESEND_AFTER = 30_000L
        const val OTP_DAILY_LIMIT = 5
        const val ACCESS_TTL = HOUR
        const val REFRESH_TTL = 30 * DAY
        const val WEB_TOKEN_TTL = HOUR

        /** The body of an API error (the app's BeepErrorResponse). */
        fun apiError(code: String, message: String) = mapOf(
            "code" to code, "message" to message, "description" to null, "pagination" to null,
            "data" to null, "extra" to null, "stack" to "",
        )

        /** The body of a token endpoint error (the app's BeepErrorResponseTypeB). */
        fun authError(error: String, description: String) = mapOf("error" to error, "error_description" to description)

        private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = 6_371_000.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * r * asin(sqrt(a))
        }

        /** Page [page] of [size] items, the first page being [first]. */
        private fun <T> List<T>.page(page: Int, size: Int, first: Int): List<T> =
            drop(maxOf(page - first, 0) * size).take(size)

        private fun JsonObject.list(key: String): MutableList<JsonObject> =
            getAsJsonArray(key).map { it.asJsonObject.deepCopy() }.toMutableList()

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

        private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

        private fun JsonObject.strings(key: String): List<String> =
            get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
    }
}
