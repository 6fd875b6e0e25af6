/*
 * Holds one favourited store as a serializable record with defaults for every field, so decoding
 * can leave any key out. Derived read-only properties turn the raw fields into display values.
 * storeStatusTag is matched exactly against the three companion constants to pick a tag colour and
 * text resource; any other value gets a transparent, hidden tag.
 */
package com.dorvidor.beep.ui.favourite

import com.dorvidor.beep.R
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteStore(
    val business: String = "",
    val cashback: Double = 0.0,
    val favoriteTime: String = "",
    val freeDeliveryTag: String = "",
    val promoTag: String = "",
    val searchingTags: List<String> = emptyList(),
    val storeId: String = "",
    val storeLogo: String? = "",
    val storeMenuUrl: String = "",
    val storeName: String = "",
    val storeStatusTag: String = "",
    val countryCode: String = "",
    val minimumSpendForFreeDelivery: Int = 0,
    val isLowestPrice: Boolean = false,
    val isOpen: Boolean = true,
    val enablePreOrder: Boolean = true
) {

    val isOutOfRange: Boolean
        get() = (storeStatusTag == OUT_OF_RANGE)

    val isClosed: Boolean
        get() = !isOpen

    /**
     * A closed store still counts as available when pre-order is enabled, but an out-of-range
     * store never does.
     */
    val isAvailable: Boolean
        get() = (isOpen || enablePreOrder) && isOutOfRange.not()

    val tagBackground: Int
        get() = when (storeStatusTag) {
            CLOSED -> R.color.close_tag
            OUT_OF_RANGE -> R.color.out_of_range_tag
            PRE_ORDER -> R.color.pre_order_tag
            else -> R.color.transparent
        }

    val tagId: Int
        get() = when (storeStatusTag) {
            CLOSED -> R.string.closed_tag
            OUT_OF_RANGE -> R.string.out_of_range_tag
            PRE_ORDER -> R.string.pre_order_tag
            else -> R.string.empty_tag
        }

    /**
     * True whenever storeStatusTag matches none of the three constants, because tagId then falls
     * back to empty_tag.
     */
    val tagHide: Boolean
        get() = (tagId == R.string.empty_tag)

    /**
     * Scales a fraction to a whole number, for example 0.125 gives 12.5, which rounds to "13".
     */
    val cashBack: String
        get() = "${(cashback * 100).roundToInt()}"

    /**
     * This is an exact comparison, so a tiny non-zero value is shown even though it renders as
     * "0".
     */
    val cashBackHide: Boolean
        get() = (cashback == 0.0)

    val freeDeliveryHide: Boolean
        get() = freeDeliveryTag.isBlank()

    val promoTagHide: Boolean
        get() = promoTag.isBlank()

    /**
     * joinToString uses its default ", " separator, so ["pizza", "halal"] becomes "pizza, halal".
     */
    val storeTags: String
        get() = searchingTags.joinToString { it }

    val storeTagsHide: Boolean
        get() = searchingTags.isEmpty()

    companion object {
        const val CLOSED: String = "CLOSED"
        const val OUT_OF_RANGE: String = "OUT OF RANGE"
        const val PRE_ORDER: String = "PRE-ORDER"
    }
}
