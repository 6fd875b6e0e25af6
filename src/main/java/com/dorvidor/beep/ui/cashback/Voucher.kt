/*
 * Holds a voucher discount: the fields overridden from Discount, plus a minimum spend and a status
 * chosen from a closed set of states.
 */
package com.dorvidor.beep.ui.cashback

import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Unlike UnknownDiscount, it adds minSpend and status, and both take part in equality.
 */
data class Voucher(
    override val id: String,
    override val name: String,
    override val code: String,
    override val discountType: Discount.DiscountType,
    override val discountValue: Int,
    override val appliedSources: List<Discount.SourceType>,
    override val applicableBusiness: List<String>,
    override val validFrom: Instant,
    override val validTo: Instant,
    override val isExpired: Boolean,
    val minSpend : Int,
    val status: Status,
    override val validTime: Duration
):  Discount() {
    /**
     * Being sealed with object cases, a when over Status can be exhaustive without else.
     */
    sealed class Status {
        object Unknown : Status()

        object Unused : Status()

        object Pending : Status()

        object Redeemed : Status()

        object Voided : Status()

    }
}
