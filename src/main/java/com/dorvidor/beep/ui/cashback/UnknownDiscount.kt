/*
 * Holds a discount made only of the fields that it overrides from Discount, and it adds no data of
 * its own.
 */
package com.dorvidor.beep.ui.cashback

import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Being a data class, two instances with equal field values are equal and have the same hash code.
 */
data class UnknownDiscount(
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
    override val validTime: Duration,
) : Discount()
