/*
 * Immutable data holder for one promotion: its discount, validity window, code, expiry flags and
 * lists of applicable sources and businesses.
 */
package com.dorvidor.beep.ui.cashback

/**
 * Only minSpend, status and minLeftTillExpire may be null; every other field needs a value at
 * construction.
 */
data class PromotionResponse(val type: String, val id: String, val discountType: String,
                             val discountValue: Float, val name: String, val appliedSources: List<String>,
                             val minSpend: Float?,
                             val validFrom: String, val validTo: String, val code: String, val isExpired: Boolean,
                             val status: String?, val minLeftTillExpire: Long?, val applicableBusiness: List<String>)
