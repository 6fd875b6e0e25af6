/*
 * Plain JVM unit tests for how PromotionResponse maps to the Discount types through toDiscount,
 * and for the derived properties isExpiring and storeType. The response helper fills every
 * constructor argument with defaults, so each case names only the fields it varies. The second
 * test derives variants with copy from one mapped voucher.
 */
package com.dorvidor.beep.ui.cashback

import com.dorvidor.beep.ui.cashback.Discount.SourceType
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

class DiscountTest {

    private fun response(
        type: String, status: String? = null, sources: List<String> = listOf("Delivery"),
        minSpend: Float? = null, minLeft: Long? = null, validTo: String = "2030-01-02T00:00:00Z",
        business: List<String> = emptyList(),
    ) = PromotionResponse(type, "id", "absolute", 12.5f, "name", sources, minSpend,
        "2030-01-01T00:00:00Z", validTo, "CODE", false, status, minLeft, business)

    @Test
    fun responsesMapToVoucherPromotionOrUnknownByType() {
        // Money values come out in hundredths. 12.5 becomes 1250, and a minimum spend of 0.999
        // becomes 99.9 and rounds to 100. Source names map one by one, and "Drive-thru" is not
        // among the known ones, so it becomes Unknown.
        val voucher = response("voucher", "pendingRedeem", listOf("Dine-in", "Drive-thru"), minSpend = 0.999f, minLeft = 90)
            .toDiscount() as Voucher
        assertEquals(1250, voucher.discountValue)
        assertEquals(100, voucher.minSpend)
        assertEquals(Voucher.Status.Pending, voucher.status)
        assertEquals(listOf(SourceType.DineIn, SourceType.Unknown), voucher.appliedSources)
        // The minutes-left field becomes the remaining validTime: 90 becomes 90 minutes.
        assertEquals(90.minutes, voucher.validTime)
        assertEquals(Instant.parse("2030-01-02T00:00:00Z"), voucher.validTo)

        // Promotions read their own status words; a voucher word is unknown to them.
        val promotion = response("promotion", "unused", emptyList(), minLeft = -1, validTo = "soon").toDiscount() as Promotion
        assertEquals(Promotion.Status.Unknown, promotion.status)
        // An empty source list expands to all four known source types. A negative minutes-left
        // means no limit (INFINITE). A validTo that is not a date falls back to DISTANT_PAST,
        // which also leaves willExpire false.
        assertEquals(listOf(SourceType.Delivery, SourceType.Pickup, SourceType.DineIn, SourceType.Takeaway), promotion.appliedSources)
        assertEquals(Duration.INFINITE, promotion.validTime)
        assertEquals(Instant.DISTANT_PAST, promotion.validTo)
        assertFalse(promotion.willExpire)

        // The type match is case-sensitive: "Voucher" with a capital maps to UnknownDiscount.
        assertTrue(response("Voucher", "unused").toDiscount() is UnknownDiscount)
    }

    @Test
    fun expiringMeansAtMostFiveDaysLeftOnRealDatesAndStoreTypeFollowsTheBusinesses() {
        val voucher = response("voucher", "unused").toDiscount() as Voucher
        // Five days left is the inclusive limit, and one hour more is not expiring. An already
        // expired voucher is not expiring, and neither is one whose validTo is DISTANT_PAST,
        // however little time is left.
        assertTrue(voucher.copy(validTime = 5.days).isExpiring)
        assertFalse(voucher.copy(validTime = 5.days + 1.hours).isExpiring)
        assertFalse(voucher.copy(validTime = 1.hours, isExpired = true).isExpiring)
        assertFalse(voucher.copy(validTime = 1.hours, validTo = Instant.DISTANT_PAST).isExpiring)

        // No applicable businesses means All stores, one means Single, and two or more mean
        // Multiple.
        assertEquals(Discount.StoreType.All, voucher.storeType)
        assertEquals(Discount.StoreType.Single, voucher.copy(applicableBusiness = listOf("a")).storeType)
        assertEquals(Discount.StoreType.Multiple, voucher.copy(applicableBusiness = listOf("a", "b")).storeType)
    }
}
