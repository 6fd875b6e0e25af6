/*
 * Sends app analytics to CleverTap through one shared default instance, and pushes user profile
 * attributes to it. init() must run first: it fetches the instance, turns on device network
 * reporting, pushes the push-notification permission flag and passes the CleverTap ID to
 * TrackManager.initUninstall. Each public event method turns screen or model data into a map of
 * string keys. It then calls the private track overload, which adds "source" = "Mobile" and pushes
 * the event under the EventName's display string. The profile methods call onUserLogin or
 * pushProfile instead of sending events. Every push goes through the nullable instance, so
 * anything called before init() sends nothing.
 */
package com.dorvidor.beep.core.track

import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.network.model.account.ProfileResp
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.network.model.auth.expireTimePlainText
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.account.NotificationsModel
import com.dorvidor.beep.model.account.PaymentModel
import com.dorvidor.beep.model.account.SettingsModel
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.model.search.Banner
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Carrousel
import com.dorvidor.beep.model.search.Icon
import com.dorvidor.beep.model.search.SearchOther
import com.dorvidor.beep.model.search.SearchPopular
import com.dorvidor.beep.model.search.SortFilterOption
import com.dorvidor.beep.model.search.SortFilterType
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.cart.CartData
import com.dorvidor.beep.ui.cashback.Discount
import com.dorvidor.beep.ui.cashback.Voucher
import com.dorvidor.beep.ui.favourite.FavouriteStore
import com.dorvidor.beep.utils.notificationEnabled
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object BeepTrackManager : ITrackManager {

    /**
     * Bottom navigation positions that navigation() turns into nav events. A null position, or any
     * position outside 0..3, leads to a null event.
     */
    private const val NAV_HOME: Int = 0
    private const val NAV_CASH: Int = 1
    private const val NAV_ORDER: Int = 2
    private const val NAV_PROFILE: Int = 3

    /**
     * Tab indices that clickTabOnSearch() turns into the delivery or pickup tab event.
     */
    private const val DELIVERY_POSITION: Int = 0
    private const val PICKUP_POSITION: Int = 1

    /**
     * Only init() assigns this, and the setter is private. Every push in this object reads it
     * through a safe call, so while it is null all tracking and profile updates do nothing.
     */
    var cleverTapDefaultInstance: CleverTapAPI? = null
        private set

    /**
     * Call this once before any tracking method, because every other method needs the instance
     * assigned here.
     */
    fun init() {
        // This assignment has to come before trackNotificationEnabled(), which reads the field. If
        // the order were swapped, the permission flag would be skipped on a null instance.
        cleverTapDefaultInstance =
            CleverTapAPI.getDefaultInstance(BaseApp.context)
        cleverTapDefaultInstance?.enableDeviceNetworkInfoReporting(true)
        trackNotificationEnabled()
        // Runs only when both the instance and its CleverTap ID are non-null. Otherwise
        // TrackManager.initUninstall is not called.
        cleverTapDefaultInstance?.getCleverTapID()?.let { TrackManager.initUninstall(it) }
    }

    fun searchVoucherKeyword(keyword: String) {
        track(EventName.VOUCHER_PAGE_SEARCH_KEYWORD, mapOf("search keyword" to keyword))
    }

    fun clickCashbackTab() {
        track(EventName.REWARDS_PAGE_CLICK_CASHBACK)
    }

    fun clickVouchersTab() {
        track(EventName.REWARDS_PAGE_CLICK_VOUCHERS)
    }

    fun clickVoucherTips() {
        track(EventName.VOUCHER_PAGE_CLICK_TIP)
    }

    fun clickVoucherSearch() {
        track(EventName.VOUCHER_PAGE_CLICK_SEARCH)
    }

    /**
     * Treats value as hundredths of a currency unit and divides by 100.0f. The "#.00" pattern
     * keeps exactly two decimals: 1050 gives "10.50" and 500 gives "5.00".
     */
    private fun formatAbsolute(value: Int): String {
        return DecimalFormat("#.00").format(value / 100.0f)
    }

    /**
     * Integer division happens before formatting, so any remainder below 100 is dropped. 2000
     * gives "20", and 1550 gives "15".
     */
    private fun formatPercentage(value: Int): String {
        return DecimalFormat("##").format(value / 100)
    }

    /**
     * Reports a tap on a voucher card. Worked examples for "amount": Percentage with discountValue
     * 2000 becomes "20% off", and Absolute with 500 becomes "amount of RM5.00 off". Unknown source
     * types are dropped by mapNotNull, and the rest are joined with ", ", e.g. "delivery, pickup".
     * Minimum spend appears only for a Voucher with a positive minSpend. The expiry date appears
     * only when willExpire is set. The expiring tag is the whole number of remaining days when
     * that is 5 or less, otherwise "NA".
     */
    fun clickVoucherCard(
        discount: Discount
    ) {
        track(
            EventName.VOUCHER_PAGE_CLICK_CARD, mapOf(
                "amount" to when (discount.discountType) {
                    Discount.DiscountType.Null -> ""
                    Discount.DiscountType.Percentage -> formatPercentage(discount.discountValue) + "% off"
                    Discount.DiscountType.Absolute -> "amount of RM" + formatAbsolute(discount.discountValue) + " off"
                    Discount.DiscountType.FreeShipping -> "FreeShipping"
                },
                "name" to discount.name,
                "shipping type" to discount.appliedSources.mapNotNull {
                    when (it) {
                        Discount.SourceType.Unknown -> null
                        Discount.SourceType.Delivery -> "delivery"
                        Discount.SourceType.Pickup -> "pickup"
                        Discount.SourceType.DineIn -> "dine-in"
                        Discount.SourceType.Takeaway -> "takeaway"
                    }
                }.joinToString(),
                "min. spend" to if (discount is Voucher && discount.minSpend > 0) "RM" + formatAbsolute(
                    discount.minSpend
                ) else "",
                "expiry date" to
                        if (discount.willExpire) SimpleDateFormat("MMM dd, yyyy").format(
                            Date(discount.validTo.toEpochMilliseconds())
                        ) else "",
                "expiring tag" to
                        if (discount.validTime.inWholeDays <= 5) discount.validTime.inWholeDays.toString() else "NA"
            )
        )
    }

    /**
     * Builds nearly the same parameters as clickVoucherCard, with these differences. A percentage
     * reads "percent of 20% off", and free shipping is spelled "Free Shipping". The expiring tag
     * depends on discount.isExpiring instead of a 5-day threshold. A "voucher type" label is also
     * added from type, e.g. Multiple gives "multiple stores".
     */
    fun clickVoucherCardOrderRedeem(
        discount: Discount,
        type: VoucherRedeemStoreType
    ) {
        track(
            EventName.VOUCHER_CARD_SLIDE_UP_CLICK_ORDER, mapOf(
                "amount" to when (discount.discountType) {
                    Discount.DiscountType.Null -> ""
                    Discount.DiscountType.Percentage -> "percent of " + formatPercentage(discount.discountValue) + "% off"
                    Discount.DiscountType.Absolute -> "amount of RM" + formatAbsolute(discount.discountValue) + " off"
                    Discount.DiscountType.FreeShipping -> "Free Shipping"
                },
                "name" to discount.name,
                "shipping type" to discount.appliedSources.mapNotNull {
                    when (it) {
                        Discount.SourceType.Unknown -> null
                        Discount.SourceType.Delivery -> "delivery"
                        Discount.SourceType.Pickup -> "pickup"
                        Discount.SourceType.DineIn -> "dine-in"
                        Discount.SourceType.Takeaway -> "takeaway"
                    }
                }.joinToString(),
                "min. spend" to if (discount is Voucher && discount.minSpend > 0) "RM" + formatAbsolute(
                    discount.minSpend
                ) else "",
                "expiry date" to
                        if (discount.willExpire) SimpleDateFormat("MMM dd, yyyy").format(
                            Date(discount.validTo.toEpochMilliseconds())
                        ) else "",
                "expiring tag" to
                        if (discount.isExpiring) discount.validTime.inWholeDays.toString() else "NA",
                "voucher type" to when (type) {
                    VoucherRedeemStoreType.Single -> "1 store"
                    VoucherRedeemStoreType.Multiple -> "multiple stores"
                    VoucherRedeemStoreType.All -> "all stores"
                    VoucherRedeemStoreType.DineIn -> "dine-in & takeaway orders only"
                }
            )
        )
    }

    /**
     * Store scope of a voucher, used only to choose the "voucher type" label. The when in
     * clickVoucherCardOrderRedeem has no else branch, so adding a subtype requires a new branch
     * there.
     */
    sealed class VoucherRedeemStoreType {
        object Single : VoucherRedeemStoreType()
        object Multiple : VoucherRedeemStoreType()
        object All : VoucherRedeemStoreType()
        object DineIn : VoucherRedeemStoreType()
    }

    /**
     * Public entry point for events with no parameters. The private overload still adds the
     * "source" key, so the event is not sent with an empty map.
     */
    fun track(trackCommand: EventName) {
        track(trackCommand, null)
    }

    /**
     * Filter names whose reset is reported. The check is an exact, case-sensitive match against
     * option.name, so a reset on any other filter sends nothing.
     */
    private val TRACT_ENABLED_SORT_FILTER_OPTIONS = listOf("Cuisine", "Price", "Dietary")

    /**
     * applyOrReset is three-way: true means apply, false means reset, and null means a tap on the
     * sort or quick-filter button itself. isSearch picks between the Search events and the
     * Collection Page events in every branch.
     */
    fun clickSortFilter(
        keyWord: String,
        option: SortFilterOption,
        applyOrReset: Boolean?,
        isSearch: Boolean
    ) {
        if (applyOrReset == true) { // apply
            // Applying while no option is enabled sends no event at all.
            if (option.options.any { it.enabled }) { // check if any option selected
                if (option.type == SortFilterType.SINGLE_SELECT) {
                    // For single-select sorts, the value sent is the first enabled element of
                    // option.options itself, not option.name.
                    track(
                        if (isSearch) EventName.CLICK_SEARCH_APPLY_SORT else EventName.CLICK_COLLECTION_APPLY_SORT,
                        mapOf("type of sort" to (option.options.find { it.enabled }
                            ?: option.options.firstOrNull() ?: ""))
                    )
                } else {
                    // For filters, only the enabled options are joined into "filter options".
                    track(
                        if (isSearch) EventName.CLICK_SEARCH_APPLY_FILTER else EventName.CLICK_COLLECTION_APPLY_FILTER,
                        mapOf(
                            "type of filter" to option.name,
                            "filter options" to option.options.filter { it.enabled }.joinToString()
                        )
                    )
                }
            }
        } else if (applyOrReset == false) {
            // reset is only tracked for the listed filter options
            if (TRACT_ENABLED_SORT_FILTER_OPTIONS.contains(option.name)) {
                track(
                    if (isSearch) EventName.CLICK_SEARCH_RESET_FILTER else EventName.CLICK_COLLECTION_RESET_FILTER,
                    mapOf("type of filter" to option.name)
                )
            }
        } else { // btn click

            // A button tap on a single-select option reports the current search keyword. A tap on
            // a filter reports the filter name and whether it is in its default state, as "true"
            // or "false".
            if (option.type == SortFilterType.SINGLE_SELECT) {
                track(
                    if (isSearch) EventName.CLICK_SEARCH_SORT_BY_BUTTON else EventName.CLICK_COLLECTION_SORT_BY_BUTTON,
                    mapOf("search keyword" to keyWord)
                )
            } else {
                track(
                    if (isSearch) EventName.CLICK_SEARCH_QUICK_FILTER_BUTTON else EventName.CLICK_COLLECTION_QUICK_FILTER_BUTTON,
                    mapOf(
                        "type of filter" to option.name,
                        "select state" to option.isDefault().toString()
                    )
                )
            }
        }
    }

    /**
     * Passes an empty map, so the pushed event carries only the "source" key.
     */
    fun clickTabReset(isSearch: Boolean) {
        track(
            if (isSearch) EventName.CLICK_SEARCH_TAB_RESET_BUTTON else EventName.CLICK_COLLECTION_TAB_RESET_BUTTON,
            mapOf()
        )
    }

    /**
     * The tab name is sent on every call, even when position matches no tab. In that case the
     * event name passed to CleverTap is null.
     */
    fun navigation(position: Int?, name: String) {
        val currentTabState = mapOf("current tab" to name)
        track(
            when (position) {
                NAV_HOME -> EventName.CLICK_NAV_HOME
                NAV_CASH -> EventName.CLICK_NAV_REWRADS
                NAV_ORDER -> EventName.CLICK_NAV_ORDER
                NAV_PROFILE -> EventName.CLICK_NAV_ACCOUNT
                else -> null
            },
            currentTabState
        )
    }

    /**
     * Ranks arrive zero-based and are reported one-based, so the first icon (rank 0) is sent as
     * "1". A null icon leaves the collection name and id values null.
     */
    fun clickIcon(
        icon: Icon?,
        rank: Int
    ) {
        val mapOf = mapOf(
            "collection name" to icon?.name,
            "collection id" to icon?.beepCollectionId,
            "rank" to (rank + 1).toString()
        )
        track(EventName.CLICK_ICON, mapOf)
    }

    /**
     * Same parameter shape as clickIcon: banner name, collection id and a one-based rank.
     */
    fun clickBanner(banner: Banner?, rank: Int) {
        val mapOf = mapOf(
            "collection name" to banner?.name,
            "collection id" to banner?.beepCollectionId,
            "rank" to (rank + 1).toString()
        )
        track(EventName.CLICK_BANNER, mapOf)
    }

    /**
     * Same parameter shape as clickIcon, sent when "See All" on a carousel is tapped.
     */
    fun clickSeeAll(
        carrousel: Carrousel?, rank: Int
    ) {
        val mapOf = mapOf(
            "collection name" to carrousel?.name,
            "collection id" to carrousel?.beepCollectionId,
            "rank" to (rank + 1).toString()
        )
        track(EventName.CLICK_SEE_ALL, mapOf)
    }

    /**
     * Both ranks are shifted to one-based. "has promo" is "true" only for a non-blank promoTag, so
     * a null store or a blank tag gives "false". A null isLowestPrice also becomes "false".
     */
    fun clickCarouselItem(
        carrousel: Carrousel?,
        collectionRank: Int,
        store: Store?,
        rank: Int
    ) {
        val mapOf = mapOf(
            "collection name" to carrousel?.name,
            "collection rank" to (collectionRank + 1).toString(),
            "store name" to store?.name,
            "store rank" to (rank + 1).toString(),
            "shipping type" to store?.shippingType,
            "has promo" to (!store?.promoTag.isNullOrBlank()).toString(),
            "cashback" to store?.cashbackRate,
            "has lowest price" to (store?.isLowestPrice ?: false).toString()
        )
        track(EventName.CLICK_CAROUSEL_STORE, mapOf)
    }

    /**
     * Unlike the carousel event, this adds "distance". With a null store or a null geoDistance,
     * Kotlin's nullable toString sends the text "null".
     */
    fun clickStore(
        store: Store?,
        rank: Int
    ) {
        val parameters = mapOf(
            "store name" to store?.name,
            "store rank" to (rank + 1).toString(),
            "shipping type" to store?.shippingType,
            "has promo" to (!store?.promoTag.isNullOrBlank()).toString(),
            "cashback" to store?.cashbackRate,
            "distance" to store?.geoDistance.toString(),
            "has lowest price" to (store?.isLowestPrice ?: false).toString()
        )
        track(EventName.CLICK_STORE, parameters)
    }

    /**
     * The caller chooses the event. The one-based "rank" is added only when rank is given. The
     * four address fields are added only for a non-null address. With neither, the event carries
     * only "source".
     */
    fun traceAddress(
        name: EventName,
        address: BeepLocation?,
        rank: Int? = null
    ) {
        val deliveryAddressList = mutableMapOf<String, String?>()
        if (rank != null) deliveryAddressList["rank"] = (rank + 1).toString()
        if (address != null) {
            deliveryAddressList["street name"] = address.street
            deliveryAddressList["postcode"] = address.postCode
            deliveryAddressList["city"] = address.city
            deliveryAddressList["state"] = address.state
        }
        track(name, deliveryAddressList)
    }

    /**
     * Reports a tap on a popular category, with its name and one-based rank.
     */
    fun clickPopular(
        popular: SearchPopular?,
        rank: Int
    ) {
        val parameters = mapOf(
            "collection name" to popular?.name,
            "rank" to (rank + 1).toString()
        )
        track(EventName.CLICK_POPULAR, parameters)
    }

    /**
     * Same shape as clickPopular, for the "other" category list.
     */
    fun clickOthers(searchOther: SearchOther?, rank: Int) {
        val parameters = mapOf(
            "collection name" to searchOther?.name,
            "rank" to (rank + 1).toString()
        )
        track(EventName.CLICK_OTHERS, parameters)
    }

    /**
     * "has results" is "false" when storeList is null or empty, and "true" otherwise.
     */
    fun actionSearchStore(
        keyWord: String?,
        storeList: List<Store>?
    ) {
        val parameters = mapOf(
            "keyword" to keyWord,
            "has results" to storeList.isNullOrEmpty().not().toString()
        )
        track(EventName.ACTION_SEARCH_STORE, parameters)
    }

    /**
     * Uses the same store fields and one-based rank as clickCollectionStore, plus the search
     * keyword.
     */
    fun clickSearchStore(
        keyWord: String?,
        store: Store?,
        rank: Int
    ) {
        val parameters = mapOf(
            "keyword" to keyWord,
            "store name" to store?.name,
            "store rank" to (rank + 1).toString(),
            "shipping type" to store?.shippingType,
            "has promo" to (!store?.promoTag.isNullOrBlank()).toString(),
            "cashback" to store?.cashbackRate,
            "has lowest price" to (store?.isLowestPrice ?: false).toString()
        )
        track(EventName.CLICK_SEARCH_RESULT, parameters)
    }

    /**
     * Position 0 gives the delivery tab event and 1 the pickup tab event. Any other position
     * passes a null event name along with the keyword.
     */
    fun clickTabOnSearch(keyWord: String?, position: Int) {
        track(
            when (position) {
                DELIVERY_POSITION -> EventName.CLICK_DELIVERY_TAB
                PICKUP_POSITION -> EventName.CLICK_PICK_UP_TAB
                else -> null
            },
            mapOf("keyword" to keyWord)
        )
    }

    /**
     * The parameter map uses name, store and rank. Each store flag is derived as in
     * clickCarouselItem.
     */
    fun clickCollectionStore(
        name: String,
        source: String,
        store: Store?,
        rank: Int
    ) {
        val mapOf = mapOf(
            "collection name" to name,
            "store name" to store?.name,
            "store rank" to (rank + 1).toString(),
            "shipping type" to store?.shippingType,
            "has promo" to (!store?.promoTag.isNullOrBlank()).toString(),
            "cashback" to store?.cashbackRate,
            "has lowest price" to (store?.isLowestPrice ?: false).toString()
        )
        track(EventName.CLICK_COLLECTION_STORE, mapOf)
    }

    /**
     * This and the next three order events all send the same two values: a one-based rank and the
     * order's store name.
     */
    fun clickOrderCard(rank: Int, orderResp: OrderResp) {
        val mapOf = mapOf(
            "rank" to (rank + 1).toString(),
            "store name" to orderResp.store.name
        )
        track(EventName.CLICK_ORDER_CARD, mapOf)
    }

    fun clickReportDriver(rank: Int, orderResp: OrderResp) {
        val mapOf = mapOf(
            "rank" to (rank + 1).toString(),
            "store name" to orderResp.store.name
        )
        track(EventName.CLICK_REPORT_DRIVER, mapOf)
    }

    fun clickTrackOrder(rank: Int, orderResp: OrderResp) {
        val mapOf = mapOf(
            "rank" to (rank + 1).toString(),
            "store name" to orderResp.store.name
        )
        track(EventName.CLICK_TRACK_ORDER, mapOf)
    }

    fun clickReorder(rank: Int, orderResp: OrderResp) {
        val mapOf = mapOf(
            "rank" to (rank + 1).toString(),
            "store name" to orderResp.store.name
        )
        track(EventName.CLICK_REORDER, mapOf)
    }

    /**
     * screenName may be null and is sent as-is.
     */
    fun viewLogin(screenName: String?) {
        val parameters = mapOf("screen name" to screenName)
        track(EventName.VIEW_LOGIN, parameters)
    }

    /**
     * "new user" is "true" only when the response and its user exist and isFirstLogin is true.
     * loginType defaults to "phone".
     */
    fun loginSuccess(
        screenName: String?,
        signInResp: SignInResp?,
        loginType: String = "phone"
    ) {
        val mapOf = mapOf(
            "screen name" to screenName,
            "new user" to (signInResp?.user?.isFirstLogin ?: false).toString(),
            "login type" to loginType
        )

        track(EventName.LOGIN_SUCCESS, mapOf)
    }

    /**
     * Like the other login events, this uses "phone" as the login type unless the caller passes
     * another.
     */
    fun loginFailed(screenName: String?, loginType: String = "phone") {
        val parameters = mapOf("screen name" to screenName, "login type" to loginType)
        track(EventName.LOGIN_FAILED, parameters)
    }

    /**
     * Sent when an OTP is first requested. The two resend methods below send the same parameters
     * under different events.
     */
    fun sentOtp(screenName: String?, loginType: String = "phone") {
        val parameters = mapOf("screen name" to screenName, "login type" to loginType)
        track(EventName.SENT_OTP, parameters)
    }

    fun resentOtp(screenName: String?, loginType: String = "phone") {
        val parameters = mapOf("screen name" to screenName, "login type" to loginType)
        track(EventName.RESENT_OTP, parameters)
    }

    fun resentWhatsAppOtp(screenName: String?, loginType: String = "phone") {
        val parameters = mapOf("screen name" to screenName, "login type" to loginType)
        track(EventName.RESENT_WHATSAPP_OTP, parameters)
    }

    fun viewHome() {
        track(EventName.VIEW_HOME)
    }

    /**
     * Every value sent is read from store. "hasPromo" is "true" for any non-null promoTag, even a
     * blank one. That differs from the blank check in clickStore. These keys are camel-cased,
     * unlike the spaced keys elsewhere.
     */
    fun impression(
        store: Store,
        storeName: String,
        shippingType: String,
        hasPromo: String,
        cashBack: String,
        distance: String
    ) {
        val parameters = mapOf(
            "store name" to store.name,
            "shippingType" to store.shippingType,
            "hasPromo" to (store.promoTag != null).toString(),
            "cashBack" to store.cashbackRate,
            "distance" to store.geoDistance.toString()
        )
        track(EventName.IMPRESSION, parameters)
    }

    /**
     * Both values may be null and are sent unchanged.
     */
    fun viewCollection(collectionName: String?, collectionId: String?) {
        val parameters = mapOf(
            "collection name" to collectionName,
            "collection id" to collectionId
        )
        track(EventName.VIEW_COLLECTION, parameters)
    }

    /**
     * Unlike most methods here, the one-based rank is sent as an Int, not a string.
     */
    fun clickCashbackCard(cashBackResp: CashbackResponse, rank: Int) {
        val mapOf = mapOf(
            "account name" to cashBackResp.businessName,
            "tags" to cashBackResp.shippingTypeText,
            "cashback balance" to cashBackResp.storeCreditsBalance,
            "rank" to rank + 1,
            "country" to cashBackResp.country
        )
        track(EventName.CLICK_CASHBACK_CARD, mapOf)
    }

    fun clickHowToUseCashback() {
        track(EventName.CLICK_HOW_USE_CASHBACK)
    }

    /**
     * "valid until" comes from the expireTimePlainText extension. "expiring tag" is the amount of
     * the first cashback tag whose type is "expiring". It is "NA" when the tag list is null, no
     * tag matches, or the amount is null.
     */
    fun clickCashbackOrderNow(cashBackResp: CashbackResponse) {
        val mapOf = mapOf(
            "account name" to cashBackResp.businessName,
            "tags" to cashBackResp.shippingTypeText,
            "cashback balance" to cashBackResp.storeCreditsBalance,
            "country" to cashBackResp.country,
            "valid until" to cashBackResp.expireTimePlainText,
            "expiring tag" to ((cashBackResp.cashbackTags?.find { it.type == "expiring" }?.amount?.toString())
                ?: "NA")
        )
        track(EventName.CLICK_CASHBACK_ORDER_NOW, mapOf)
    }

    fun accountClickProfile() {
        track(EventName.ACCOUNT_CLICK_DETAILS)
    }

    fun accountClickLogout() {
        track(EventName.ACCOUNT_CLICK_LOGOUT)
    }

    fun accountClickSavedPayment() {
        track(EventName.ACCOUNT_CLICK_SAVE_PAYMENT)
    }

    /**
     * Sends the list size as an Int, so an empty list reports 0.
     */
    fun trackPaymentList(payments: List<PaymentModel>) {
        track(
            EventName.VIEW_SAVED_PAYMENT_LIST,
            mapOf("number of saved payments" to payments.size)
        )
    }

    /**
     * Reports the card type of the tapped payment method. It is null when the payment or its
     * cardInfo is null.
     */
    fun savedPaymentClickCard(payment: PaymentModel?) {
        track(
            EventName.SAVED_PAYMENT_CLICK_CARD,
            mapOf("Type of payment method" to payment?.cardInfo?.cardType)
        )
    }

    /**
     * Same value as savedPaymentClickCard, sent when the pop-up Remove button is tapped.
     */
    fun savedPaymentClickRemove(payment: PaymentModel?) {
        track(
            EventName.SAVED_PAYMENT_CLICK_REMOVE,
            mapOf("Type of payment method" to payment?.cardInfo?.cardType)
        )
    }

    /**
     * Same value again, sent when the removal is confirmed.
     */
    fun savedPaymentConfirmRemove(payment: PaymentModel?) {
        track(
            EventName.SAVED_PAYMENT_CLICK_CONFIRM,
            mapOf("Type of payment method" to payment?.cardInfo?.cardType)
        )
    }

    /**
     * A null response skips the call entirely. Identity comes from consumerId. Missing user fields
     * become empty strings, because the map's values are non-null Any. The map goes to CleverTap's
     * onUserLogin, not to pushProfile.
     */
    fun onUserLogin(signInResp: SignInResp?) {
        if (signInResp == null) return
        val user = signInResp.user
        val profileUpdate = HashMap<String, Any>()
        profileUpdate["Identity"] = signInResp.consumerId
        profileUpdate["Name"] = user?.firstName ?: ""
        profileUpdate["Email"] = user?.email ?: ""
        profileUpdate["Phone"] = user?.phone ?: ""
        profileUpdate["DOB"] = user?.birthday ?: ""

        cleverTapDefaultInstance?.onUserLogin(profileUpdate)
    }

    /**
     * Identity and Phone come from UserManager, not from the profile response. Name, Email and DOB
     * fall back to "" when absent. The map then goes to pushProfile.
     */
    fun onUserProfileUpdate(user: ProfileResp?) {
        if (user == null) return
        val profileUpdate = HashMap<String, Any?>()
        profileUpdate["Identity"] = UserManager.consumerId
        profileUpdate["Name"] = user.firstName ?: ""
        profileUpdate["Email"] = user.email ?: ""
        profileUpdate["Phone"] = UserManager.phoneNumber
        profileUpdate["DOB"] = user.birthday ?: ""

        cleverTapDefaultInstance?.pushProfile(profileUpdate)
    }

    /**
     * Pushes the app-level system notification permission as the "MSG-push" profile attribute.
     * init() calls this, and it can be called again whenever the permission may have changed.
     */
    fun trackNotificationEnabled() {
        cleverTapDefaultInstance?.pushProfile(
            mapOf(
                "MSG-push" to (NotificationManagerCompat.from(BaseApp.context)
                    .areNotificationsEnabled())
            )
        )
    }

    /**
     * Order matters only for what is recorded: the six opt-in flags are first pushed as profile
     * attributes under their model names. The same flags are then sent as a
     * SAVE_NOTIFICATION_SETTING event through trackSaveSetting.
     */
    override fun trackSettings(settingsModel: SettingsModel) {
        val notification = settingsModel.data.notifications
        val profileUpdate = HashMap<String, Any?>()
        profileUpdate["newsPush"] = notification.newsPush
        profileUpdate["promotionalPush"] = notification.promotionalPush
        profileUpdate["newsSms"] = notification.newsSms
        profileUpdate["promotionalSms"] = notification.promotionalSms
        profileUpdate["newsEmail"] = notification.newsEmail
        profileUpdate["promotionalEmail"] = notification.promotionalEmail
        cleverTapDefaultInstance?.pushProfile(profileUpdate)
        trackSaveSetting(notification)
    }

    fun clickNotificationSetting() {
        track(EventName.ACCOUNT_CLICK_NOTIFICATION)
    }

    fun clickShareFeedback() {
        track(EventName.ACCOUNT_CLICK_SHARE_FEEDBACK)
    }

    fun clickHelpCenter() {
        track(EventName.ACCOUNT_CLICK_HELP_CENTER)
    }

    fun clickSettings() {
        track(EventName.ACCOUNT_CLICK_SETTINGS)
    }
    /**
     * The four account-deletion methods below each send one parameterless event, from the settings
     * tap to the final success pop-up.
     */
    fun clickDeleteAccount(){
        track(EventName.SETTINGS_CLICK_DELETE_ACCOUNT)
    }
    fun clickContinueAccountDeletion(){
        track(EventName.DELETE_ACCOUNT_CONTINUE)
    }
    fun clickCancelAccountDeletion(){
        track(EventName.DELETE_ACCOUNT_CANCEL)
    }
    fun clickOkayAccountDeletion(){
        track(EventName.DELETE_ACCOUNT_SUCCESS)
    }

    /**
     * Multiple reasons are joined with ", ". An empty list sends an empty string.
     */
    fun trackAccountDeletionReason(reason: List<String>){
        track(EventName.DELETE_ACCOUNT_REASON, mapOf("delete account reason" to reason.joinToString()))
    }

    /**
     * Renames the six opt-in flags into the event's keys. For example, promotionalPush becomes
     * "promo notification" and newsSms becomes "update sms". It also adds the device notification
     * permission from notificationEnabled().
     */
    private fun trackSaveSetting(data: NotificationsModel) {
        val parameters = mapOf(
            "promo notification" to data.promotionalPush,
            "promo email" to data.promotionalEmail,
            "promo sms" to data.promotionalSms,
            "update notification" to data.newsPush,
            "update email" to data.newsEmail,
            "update sms" to data.newsSms,
            "phone notification setting" to notificationEnabled()
        )
        track(EventName.SAVE_NOTIFICATION_SETTING, parameters)
    }

    /**
     * pageName defaults to "", so the key is always present.
     */
    fun trackNotificationPopUp(pageName: String = "") {
        val parameters = mapOf("pop up page" to pageName)
        track(EventName.NOTIFICATION_POPUP, parameters)
    }

    fun trackNotificationPopUpGoto(pageName: String = "") {
        val parameters = mapOf("pop up page" to pageName)
        track(EventName.NOTIFICATION_GOTO, parameters)
    }

    fun trackNotificationPopUpNotNow(pageName: String = "") {
        val parameters = mapOf("pop up page" to pageName)
        track(EventName.NOTIFICATION_NOT_NOW, parameters)
    }

    fun trackClickFavStoreInAccount() {
        track(EventName.ACCOUNT_CLICK_FAV_STORE)
    }

    fun trackClickAddressInAccount() {
        track(EventName.ACCOUNT_CLICK_ADDRESS)
    }

    fun trackClickEditAddress() {
        track(EventName.ADDRESS_CLICK_EDIT)
    }

    fun trackClickAddAddress() {
        track(EventName.ADDRESS_CLICK_ADD)
    }

    /**
     * isUpdate picks between the edit-address and add-address save events.
     */
    fun trackClickSaveAddress(isUpdate: Boolean) {
        if (isUpdate) {
            track(EventName.EDIT_ADDRESS_CLICK_SAVE)
        } else {
            track(EventName.ADD_ADDRESS_CLICK_SAVE)
        }
    }

    fun trackClickRemoveAddress() {
        track(EventName.EDIT_ADDRESS_CLICK_REMOVE)
    }

    /**
     * Same edit-or-add choice as trackClickSaveAddress, for the back button.
     */
    fun trackAddressBack(isUpdate: Boolean) {
        track(
            if (isUpdate) EventName.EDIT_ADDRESS_CLICK_BACK else EventName.ADD_ADDRESS_CLICK_BACK
        )
    }

    fun traceFavPageBack() {
        track(EventName.FAVOURITE_CLICK_BACK)
    }

    fun traceToFavPage() {
        track(EventName.FAVOURITE_CLICK_SAVE_PAGE_BUTTON)
    }

    /**
     * This and traceFavouriteClickButton share traceFavouriteStore and differ only in the event
     * sent.
     */
    fun traceFavouriteClickStore(store: FavouriteStore) {
        traceFavouriteStore(EventName.FAVOURITE_CLICK_STORE_CARD, store)
    }

    fun traceFavouriteClickButton(store: FavouriteStore) {
        traceFavouriteStore(EventName.FAVOURITE_CLICK_SAVE_BUTTON, store)
    }

    /**
     * Sends the store's business, country code, free-delivery threshold and cashback values as
     * given, without formatting.
     */
    private fun traceFavouriteStore(trackCommand: EventName, store: FavouriteStore) {
        val trackTrackData = mapOf(
            "account name" to store.business,
            "country" to store.countryCode,
            "free delivery above" to store.minimumSpendForFreeDelivery,
            "cashback" to store.cashback
        )
        track(trackCommand, trackTrackData)
    }

    /**
     * Sends the Boolean directly rather than as a string.
     */
    fun trackCartIsEmpty(isEmpty: Boolean) {
        track(EventName.HOME_PAGE_CART_CLICK_BACK, mapOf("empty cart" to isEmpty))
    }

    /**
     * Item count and total price are sent in the types CartData holds, without formatting.
     */
    fun trackCartStore(store: CartData) {
        val parameters = mapOf(
            "account name" to store.business,
            "number of items" to store.totalQuantity,
            "cart value" to store.totalPrice
        )
        track(EventName.CART_PAGE_CLICK_STROE, parameters)
    }

    fun trackCartBack() {
        track(EventName.CART_PAGE_CLICK_BACK)
    }

    fun trackCartExplore() {
        track(EventName.CART_PAGE_CLICK_EXPLORE)
    }

    /**
     * Each flag is true when that field is empty. For example, name = true and dob = true gives
     * "Name / Date of Birth" with "rewards banner" = "true". All false gives "" and "false".
     */
    fun viewAccountProfile(name: Boolean, email: Boolean, dob: Boolean) {
        val emptyFields = mutableListOf<String>()
        if (name) emptyFields.add("Name")
        if (email) emptyFields.add("Email Address")
        if (dob) emptyFields.add("Date of Birth")
        val missing = emptyFields.joinToString(" / ")
        val parameters = mapOf(
            "empty fields" to missing,
            "rewards banner" to (missing.isNotEmpty()).toString()
        )
        track(EventName.ACCOUNT_DETAILS_VIEW_PAGE, parameters)
    }

    fun clickAccountDetailsSave() {
        track(EventName.ACCOUNT_DETAILS_CLICK_SAVE)
    }

    /**
     * Every event in this object ends here. Passing null parameters still sends a one-entry map,
     * and a null trackCommand passes a null event name.
     */
    private fun track(
        trackCommand: EventName?,
        parameters: Map<String, Any?>? = null
    ) {
        // Copies into a new mutable map so the caller's map is never modified when "source" is
        // added.
        val map = parameters?.toMutableMap() ?: mutableMapOf()
        // Written after the copy, so this overwrites any "source" key a caller supplies.
        map["source"] = "Mobile"
        // toMap() hands CleverTap a read-only snapshot of the built map.
        cleverTapDefaultInstance?.pushEvent(trackCommand?.eventName, map.toMap())
    }

    /**
     * Maps screen identifiers to the display strings used as screen names.
     */
    enum class ScreenName(val screenName: String) {
        LOGIN("Login"),
        HOMEPAGE("Homepage"),
        LOCATIONPAGE("Location Page"),
        SEARCH("Search"),
        COLLECTIONPAGE("Collection Page"),
        ORDERHISTORY("Order History"),
        PROFILETAB("Profile tab"),
        CASHBACKPAGE("Cashback Page"),
        WEBPAGE("Web Page");
    }

    @Suppress("unused")
    enum class EventName(val eventName: String) {
        CLICK_NAV_HOME("Navigation Bar - Click home"),
        CLICK_NAV_REWRADS("Navigation Bar - Click Rewards"),
        CLICK_NAV_ORDER("Navigation Bar - Click order history"),
        CLICK_NAV_ACCOUNT("Navigation Bar - Click Account"),
        CLICK_LOCATION("Homepage - Click Location Bar"),
        CLICK_SEARCHBAR("Homepage - Click Search Bar"),
        CLICK_QR("Homepage - Click QR Scan"),
        CLICK_USE_CURRENTLOCATION("Location Page - Click use current location"),
        ACTION_SEARCH_LOCATION("Location Page - Search for location"),
        CLICK_LOCATION_SAVED_ADDRESS("Location Page - Click saved address"),
        CLICK_LOCATION_BACK("Location Page - Click back"),
        CLICK_CLEAR_LOCATION_FIELD("Location Page - Click clear location search field"),
        CLICK_EMPTY_SEARCH_BACK("Empty Search - Click back"),
        CLICK_CLEAR_SEARCH_FIELD("Search - Click clear search field"),
        CLICK_SEARCH_BACK("Search - click back"),
        CLICK_COLLECTION_BACK("Collection Page - Click back"),
        CLICK_SAVE_PROFILE("Profile tab - Click save profile"),
        CLICK_ICON("Homepage - Click Collection Icon"),
        CLICK_BANNER("Homepage - Click Collection Banner"),
        CLICK_SEE_ALL("Homepage - Click Carousel See All"),
        CLICK_CAROUSEL_STORE("Homepage - Click Carousel Store Card"),
        CLICK_STORE("Homepage - Click Store Card"),
        CLICK_ADDRESS_CARD("Location Page - Click address card"),
        CLICK_LOCATION_RESULT("Location Page - Click location results"),
        CLICK_POPULAR("Empty Search - Click popular category"),
        CLICK_OTHERS("Empty Search - Click other category"),
        ACTION_SEARCH_STORE("Search - Perform search"),
        CLICK_SEARCH_RESULT("Search - Click search result"),
        CLICK_PICK_UP_TAB("Search - Click self pickup tab"),
        CLICK_DELIVERY_TAB("Search - Click delivery tab"),
        CLICK_COLLECTION_STORE("Collection Page - Click Store Card"),
        CLICK_ORDER_CARD("Order History - Click order card"),
        CLICK_REPORT_DRIVER("Order History - Click report driver"),
        CLICK_TRACK_ORDER("Order History - Click track order"),
        CLICK_REORDER("Order History - Click reorder"),
        VIEW_LOGIN("Login - view login screen"),
        LOGIN_SUCCESS("Login - login successful"),
        LOGIN_FAILED("Login - login failed"),
        SENT_OTP("Login - Send OTP"),
        RESENT_OTP("Login - Resend OTP"),
        RESENT_WHATSAPP_OTP("Login - Resend Whatsapp OTP"),
        VIEW_HOME("Homepage - view home page"),
        IMPRESSION("Homepage - Store listing impression"),
        VIEW_COLLECTION("Collection Page - View Collection Page"),
        CLICK_CASHBACK_CARD("Cashback History Page - Click cashback card"),
        CLICK_HOW_USE_CASHBACK("Cashback History Page - click how to use cashback"),
        CLICK_CASHBACK_ORDER_NOW("Cashback History Page Pop up - Click order now button"),
        ACCOUNT_CLICK_DETAILS("Account page - Click Details"),
        ACCOUNT_CLICK_LOGOUT("Account page - Click Logout"),
        ACCOUNT_CLICK_SAVE_PAYMENT("Account page - Click Saved Payment button"),
        ACCOUNT_CLICK_FAV_STORE("Account page - Click Favourite Stores"),
        ACCOUNT_CLICK_SETTINGS("Account page - Click Settings"),
        SAVED_PAYMENT_CLICK_CARD("Saved payments page - Click saved payment method"),
        SAVED_PAYMENT_CLICK_REMOVE("Saved payments page - Click Pop-up Remove button"),
        SAVED_PAYMENT_CLICK_CONFIRM("Saved payments page - Click Confirm Remove button"),
        VIEW_SAVED_PAYMENT_LIST("Saved payments page - View Saved Payment method list"),
        ACCOUNT_CLICK_NOTIFICATION("Account page - Click Notification button"),
        SAVE_NOTIFICATION_SETTING("Notification settings page - Save settings"),
        NOTIFICATION_POPUP("Phone notification reminder - Pop up"),
        NOTIFICATION_GOTO("Phone notification reminder - Click go to settings"),
        NOTIFICATION_NOT_NOW("Phone notification reminder - Click not now"),
        PROFILE_SKIP("Complete profile page - Click skip for now"),
        PROFILE_CONTINUE("Complete profile page - Click continue"),
        PROFILE_DUPLICATE("Complete profile page - Email duplicate pop up"),
        PROFILE_DUPLICATE_BACK("Complete profile page email duplicate pop up - Click back to edit"),
        PROFILE_DUPLICATE_BAN("Complete profile page email duplicate pop up - Click dont ask again"),
        ACCOUNT_DETAILS_VIEW_PAGE("Account Details - View page"),
        ACCOUNT_DETAILS_CLICK_SAVE("Account Details - Click Save"),
        ACCOUNT_CLICK_ADDRESS("Account page - Click saved addresses"),
        ADDRESS_CLICK_EDIT("Address list - Click edit address"),
        ADDRESS_CLICK_ADD("Address list - Click add new address"),
        EDIT_ADDRESS_CLICK_SAVE("Edit address page - Click save changes"),
        EDIT_ADDRESS_CLICK_REMOVE("Edit address page - Click remove"),
        ADD_ADDRESS_CLICK_SAVE("Add new address page - Click save"),
        EDIT_ADDRESS_CLICK_BACK("Edit address page - Click back button"),
        ADD_ADDRESS_CLICK_BACK("Add new address page - Click back button"),
        FAVOURITE_CLICK_BACK("Favourite store page - Click back button"),
        FAVOURITE_CLICK_SAVE_BUTTON("Favourite store page - Click saved favourite store button"),
        FAVOURITE_CLICK_STORE_CARD("Favourite store page - Click store card"),
        FAVOURITE_CLICK_SAVE_PAGE_BUTTON("Homepage - Click favourite store page button"),
        HOME_PAGE_CART_CLICK_BACK("Homepage - Click cart button"),
        CART_PAGE_CLICK_STROE("My cart page - Click store card"),
        CART_PAGE_CLICK_BACK("My cart page - Click back button"),
        CART_PAGE_CLICK_EXPLORE("My cart page - Click explore good food button"),
        
        SETTINGS_CLICK_DELETE_ACCOUNT("Settings - Click Delete Account"),
        DELETE_ACCOUNT_CONTINUE("Delete Account pop-up - Click yes, continue button"),
        DELETE_ACCOUNT_CANCEL("Delete Account pop-up - Click cancel button"),
        DELETE_ACCOUNT_REASON("Delete Account page - Select reason(s)"),
        DELETE_ACCOUNT_SUCCESS("Account deleted successfully pop-up - Click Okay"),
        
        CLICK_SEARCH_SORT_BY_BUTTON("Search - Click sort by button"),
        CLICK_SEARCH_APPLY_SORT("Search - Select sort option (Sort button)"),
        CLICK_COLLECTION_SORT_BY_BUTTON("Collection Page - Click sort by button"),
        CLICK_COLLECTION_APPLY_SORT("Collection Page - Select sort options (Sort button)"),
        CLICK_SEARCH_QUICK_FILTER_BUTTON("Search - Click quick filter button"),
        CLICK_SEARCH_APPLY_FILTER("Search - Select filter options (Filter button)"),
        CLICK_COLLECTION_QUICK_FILTER_BUTTON("Collection Page - Click quick filter button"),
        CLICK_COLLECTION_APPLY_FILTER("Collection Page - Select filter options (Filter button)"),
        CLICK_SEARCH_RESET_FILTER("Search - Reset (Filter slide-up)"),
        CLICK_SEARCH_TAB_RESET_BUTTON("Search - Click reset quick sort and filter button"),
        CLICK_COLLECTION_RESET_FILTER("Collection Page - Reset (Filter slide-up)"),
        CLICK_COLLECTION_TAB_RESET_BUTTON("Collection Page - Click reset quick sort and filter button"),
        ACCOUNT_CLICK_SHARE_FEEDBACK("Account page - Click Share Feedback"),
        ACCOUNT_CLICK_HELP_CENTER("Account Page - Click Help Centre"),


        REWARDS_PAGE_CLICK_CASHBACK("Rewards Page - Click Cashback"),
        REWARDS_PAGE_CLICK_VOUCHERS("Rewards Page - Click Vouchers"),
        VOUCHER_PAGE_CLICK_TIP("Vouchers Page - Click how to use vouchers"),
        VOUCHER_PAGE_CLICK_SEARCH("Vouchers Page - Click on Search Bar"),
        VOUCHER_PAGE_SEARCH_KEYWORD("Vouchers Page - Search keyword at search bar"),
        VOUCHER_PAGE_CLICK_CARD("Vouchers Page - Click voucher card"),
        VOUCHER_CARD_SLIDE_UP_CLICK_ORDER("Voucher Card Slide-Up - Click Order & Redeem Now")
    }
}
