/*
 * Holds a business's cashback details as immutable fields: store credit balance, currency and
 * locale data, plain string tags and a link.
 */
package com.dorvidor.beep.core.network.model.auth

data class Cashback(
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
    val tags: List<String>,
    val shippingTypeText: String,
    val url: String,
)
