/*
 * Models a discount offered to the user as a sealed hierarchy and converts raw PromotionResponse
 * records into it. The base class declares the shared fields and derives willExpire, isExpiring
 * and storeType from the validity dates, the remaining time and the business list. toDiscount
 * chooses the subclass from the type string and maps the string codes for discount kind, order
 * sources and status onto nested sealed types, using fallback objects for unrecognized strings.
 * The three branches repeat the same field mapping, and only the voucher branch sets minSpend.
 */
package com.dorvidor.beep.ui.cashback

import com.dorvidor.beep.ui.cashback.Discount.DiscountType
import com.dorvidor.beep.ui.cashback.Discount.SourceType
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed class Discount {

    abstract val id: String
    abstract val name: String
    abstract val code: String
    abstract val discountType: DiscountType
    /**
     * As set by toDiscount, this is the source value times 100 for every discountType, so a
     * percentage of 15 is stored as 1500.
     */
    abstract val discountValue: Int
    abstract val appliedSources: List<SourceType>
    abstract val applicableBusiness: List<String>
    /**
     * toDiscount stores Instant.DISTANT_PAST here and in validTo when a date cannot be parsed; the
     * getters below treat that value as no date.
     */
    abstract val validFrom: Instant
    abstract val validTo: Instant
    abstract val isExpired: Boolean

    /**
     * Time left before expiry; Duration.INFINITE when none is known.
     */
    abstract val validTime: Duration

    sealed class StoreType {
        object Single : StoreType()
        object Multiple : StoreType()
        object All : StoreType()
    }

    sealed class DiscountType {
        /**
         * Fallback for unrecognized discount type strings, not a Kotlin null.
         */
        object Null : DiscountType()
        object Percentage : DiscountType()
        object Absolute : DiscountType()
        object FreeShipping : DiscountType()
    }

    sealed class SourceType {
        /**
         * Fallback for unrecognized order source strings.
         */
        object Unknown : SourceType()
        object Delivery : SourceType()
        object Pickup : SourceType()
        object DineIn : SourceType()
        object Takeaway : SourceType()
    }

    /**
     * True whenever validTo holds a parsed date; it does not compare against the current time, so
     * a date already passed still gives true.
     */
    val willExpire: Boolean
        get() = this.validTo != Instant.DISTANT_PAST

    /**
     * All four checks must hold. With both dates parsed and the discount not expired, 7200 minutes
     * left is exactly 5.0 days and gives true, 7201 gives false, and an infinite validTime
     * converts to positive infinity and gives false.
     */
    val isExpiring: Boolean
        get() = !this@Discount.isExpired &&
                this@Discount.validFrom != Instant.DISTANT_PAST &&
                this.validTo != Instant.DISTANT_PAST &&
                this.validTime.toDouble(DurationUnit.DAYS) <= 5.0

    /**
     * An empty business list means the discount applies to all stores.
     */
    val storeType: StoreType
        get() = when (applicableBusiness.size) {
            0 -> StoreType.All
            1 -> StoreType.Single
            else -> StoreType.Multiple
        }

}

/**
 * Picks Voucher, Promotion or UnknownDiscount by an exact, case-sensitive match on type. Money
 * fields are multiplied by 100 and rounded to the nearest whole number, so 12.5 becomes 1250 and
 * 0.999 becomes 100. An unparseable validFrom or validTo becomes Instant.DISTANT_PAST, and a null
 * or -1 minLeftTillExpire gives an infinite validTime.
 */
fun PromotionResponse.toDiscount() = when {
    // Only vouchers get minSpend, where null counts as 0, and a voucher status; the server value
    // pendingRedeem becomes Status.Pending.
    this.type == "voucher" -> Voucher(
        id = this.id,
        name = this.name,
        code = this.code,
        discountType = when (this.discountType) {
            "percentage" -> DiscountType.Percentage
            "absolute" -> DiscountType.Absolute
            "freeShipping" -> DiscountType.FreeShipping
            else -> DiscountType.Null
        },
        discountValue = (this.discountValue * 100).roundToInt(),
        appliedSources = this.appliedSources.map {
            // Unrecognized entries stay in the list as Unknown, so ["Dine-in", "Curbside"] becomes
            // [DineIn, Unknown]; only an empty input expands to all four known sources.
            when (it) {
                "Delivery" -> SourceType.Delivery
                "Pickup" -> SourceType.Pickup
                "Dine-in" -> SourceType.DineIn
                "Takeaway" -> SourceType.Takeaway
                else -> SourceType.Unknown
            }
        }.ifEmpty { listOf(SourceType.Delivery, SourceType.Pickup, SourceType.DineIn, SourceType.Takeaway) },
        applicableBusiness = applicableBusiness,
        validFrom = runCatching { validFrom.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        validTo = runCatching { validTo.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        isExpired = isExpired,
        minSpend = ((minSpend ?: 0f) * 100).roundToInt(),
        status = when (status) {
            "unused" -> Voucher.Status.Unused
            "voided" -> Voucher.Status.Voided
            "redeemed" -> Voucher.Status.Redeemed
            "pendingRedeem" -> Voucher.Status.Pending
            else -> Voucher.Status.Unknown
        },
        validTime = minLeftTillExpire?.let { t ->
            if (t == -1L) Duration.INFINITE else t.toDuration(DurationUnit.MINUTES)
        } ?: Duration.INFINITE
    )

    // Promotions get no minSpend and take their status from active, redeemed or expired; any other
    // string gives Status.Unknown.
    this.type == "promotion" -> Promotion(
        id = this.id,
        name = this.name,
        code = this.code,
        discountType = when (this.discountType) {
            "percentage" -> DiscountType.Percentage
            "absolute" -> DiscountType.Absolute
            "freeShipping" -> DiscountType.FreeShipping
            else -> DiscountType.Null
        },
        discountValue = (this.discountValue * 100).roundToInt(),
        appliedSources = this.appliedSources.map {
            // Same source mapping as the voucher branch, including the hyphenated Dine-in; the
            // three copies must be kept in step.
            when (it) {
                "Delivery" -> SourceType.Delivery
                "Pickup" -> SourceType.Pickup
                "Dine-in" -> SourceType.DineIn
                "Takeaway" -> SourceType.Takeaway
                else -> SourceType.Unknown
            }
        }.ifEmpty { listOf(SourceType.Delivery, SourceType.Pickup, SourceType.DineIn, SourceType.Takeaway) },
        applicableBusiness = applicableBusiness,
        validFrom = runCatching { validFrom.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        validTo = runCatching { validTo.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        isExpired = isExpired,
        validTime = minLeftTillExpire?.let { t ->
            if (t == -1L) Duration.INFINITE else t.toDuration(DurationUnit.MINUTES)
        } ?: Duration.INFINITE,
        status = when (status) {
            "active" -> Promotion.Status.Active
            "redeemed" -> Promotion.Status.Redeemed
            "expired" -> Promotion.Status.Expired
            else -> Promotion.Status.Unknown
        }
    )

    else -> UnknownDiscount(
        id = this.id,
        name = this.name,
        code = this.code,
        discountType = when (this.discountType) {
            "percentage" -> DiscountType.Percentage
            "absolute" -> DiscountType.Absolute
            "freeShipping" -> DiscountType.FreeShipping
            else -> DiscountType.Null
        },
        discountValue = (this.discountValue * 100).roundToInt(),
        appliedSources = this.appliedSources.map {
            // Reached for any other type string, including differently cased ones such as Voucher;
            // the result carries no status or minSpend.
            when (it) {
                "Delivery" -> SourceType.Delivery
                "Pickup" -> SourceType.Pickup
                "Dine-in" -> SourceType.DineIn
                "Takeaway" -> SourceType.Takeaway
                else -> SourceType.Unknown
            }
        }.ifEmpty { listOf(SourceType.Delivery, SourceType.Pickup, SourceType.DineIn, SourceType.Takeaway) },
        applicableBusiness = applicableBusiness,
        validFrom = runCatching { validFrom.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        validTo = runCatching { validTo.toInstant() }.getOrNull() ?: Instant.DISTANT_PAST,
        isExpired = isExpired,
        validTime = minLeftTillExpire?.let { t ->
            if (t == -1L) Duration.INFINITE else t.toDuration(DurationUnit.MINUTES)
        } ?: Duration.INFINITE
    )
}
