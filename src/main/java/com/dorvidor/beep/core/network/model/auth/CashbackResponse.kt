/*
 * Models a cashback payload with optional typed tags and an expiration string, and derives display
 * text from it: a balance prefixed by the currency symbol, a delivery line built from the brand
 * name, and a formatted expiry date in the device's locale and time zone.
 */
package com.dorvidor.beep.core.network.model.auth

import com.dorvidor.beep.R
import com.dorvidor.beep.core.base.BaseApp
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant

data class CashbackResponse(
    val businessName: String,
    val businessLogo: String,
    val beepBrandName: String,
    val displayBusinessName: String,
    val storeCreditsBalance: Double,
    val country: String,
    val currency: String,
    val locale: String,
    val currencySymbol: String,
    val redirect: Boolean,
    val cashbackTags: List<Tag>?,
    val shippingTypeText: String,
    val url: String,
    val expirationTime: String
) {
    /**
     * For example, symbol "$" and balance 5.5 give "$ 5.50"; if formatting throws, only the symbol
     * is returned.
     */
    val showBalance: String
        get() = currencySymbol + kotlin.runCatching { " " + DecimalFormat("0.00").format(storeCreditsBalance) }.getOrNull().orEmpty()
    /**
     * The string resource acts as a format pattern that receives beepBrandName.
     */
    val nameWithStr: String get() = BaseApp.context.getString(R.string.delivery_line).format(beepBrandName)

    data class Tag(
        val type: String,
        val amount: Int?
    )
}

// Expiration date shown one millisecond before the stored instant; null when it cannot be parsed.
val CashbackResponse.expireTimePlainText: String?
    get() = kotlin.runCatching { expirationTime.toInstant() }.getOrElse { Instant.DISTANT_PAST }.let { instant ->
        instant.toEpochMilliseconds().let {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            // Subtracting one millisecond makes an instant at exactly local midnight show the
            // previous day.
            dateFormat.format(Date(it - 1))
        }.takeIf { instant != Instant.DISTANT_PAST }
    }
