/*
 * Promotion is a Discount that carries its discount fields as constructor values and adds a status
 * taken from a closed set of four singleton states.
 */
package com.dorvidor.beep.ui.cashback

import com.dorvidor.beep.ui.cashback.Discount.DiscountType
import com.dorvidor.beep.ui.cashback.Discount.SourceType
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * discountValue holds the response value times 100, rounded; validTime is infinite when the
 * response gives no limit.
 */
data class Promotion(
    override val id: String,
    override val name: String,
    override val code: String,
    override val discountType: DiscountType,
    override val discountValue: Int,
    override val appliedSources: List<SourceType>,
    override val applicableBusiness: List<String>,
    override val validFrom: Instant,
    override val validTo: Instant,
    override val isExpired: Boolean,
    override val validTime: Duration,
    val status: Status
) : Discount() {

    /**
     * Because Status is sealed, a when over it can name all four states and needs no else branch.
     */
    sealed class Status {
        object Unknown: Status()
        object Active: Status()
        object Redeemed: Status()
        object Expired: Status()
    }
}
