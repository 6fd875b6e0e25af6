package com.dorvidor.beep.ui.cashback

import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit

sealed class Discount {

    abstract val id: String
    abstract val name: String
    abstract val code: String
    abstract val discountType: DiscountType
    abstract val discountValue: Int
    abstract val appliedSources: List<SourceType>
    abstract val applicableBusiness: List<String>
    abstract val validFrom: Instant
    abstract val validTo: Instant
    abstract val isExpired: Boolean

    abstract val validTime: Duration

    sealed class StoreType {
        object Single : StoreType()
        object Multiple : StoreType()
        object All : StoreType()
    }

    sealed class DiscountType {
        object Null : DiscountType()
        object Percentage : DiscountType()
        object Absolute : DiscountType()
        object FreeShipping : DiscountType()
    }

    sealed class SourceType {
        object Unknown : SourceType()
        object Delivery : SourceType()
        object Pickup : SourceType()
        object DineIn : SourceType()
        object Takeaway : SourceType()
    }

    /**
     * DISTANT_PAST marks a missing end date, so any real validTo makes this true.
     */
    val willExpire: Boolean
        get() = this.validTo != Instant.DISTANT_PAST

    /**
     * Both bounds must be real dates, not DISTANT_PAST. A validTime of exactly 5.0 days counts as
     * expiring, but 5 days and 1 hour does not.
     */
    val isExpiring: Boolean
        get() = !this@Discount.isExpired &&
                this@Discount.validFrom != Instant.DISTANT_PAST &&
                this.validTo != Instant.DISTANT_PAST &&
                this.validTime.toDouble(DurationUnit.DAYS) <= 5.0

    val storeType: StoreType
        get() = when (applicableBusiness.size) {
            // An empty business list means the discount applies to every store.
            0 -> StoreType.All
            1 -> StoreType.Single
            else -> StoreType.Multiple
        }

}
