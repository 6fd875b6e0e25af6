/*
 * Cart row data with string fields and getters for the layout. Each tag getter matches
 * storeStatusTag against the three status constants; any other value falls to a transparent or
 * empty default.
 */
package com.dorvidor.beep.ui.cart

import com.dorvidor.beep.R
import com.dorvidor.beep.utils.float
import com.dorvidor.beep.utils.int

data class CartData(
    val beepBrandName: String = "",
    val business: String = "",
    val currencySymbol: String = "MY",
    val hasValidPromo: Boolean = false,
    val storeStatusTag: String = "",
    val link: String = "",
    val logo: String = "",
    val totalPrice: String = "",
    val totalQuantity: String = ""
) {

    fun getTagBackground(): Int {
        return when (storeStatusTag) {
            PRE_ORDER -> R.color.pre_order_tag
            OUT_OF_RANGE -> R.color.out_of_range_tag
            CLOSED -> R.color.close_tag
            else -> R.color.transparent
        }
    }

    /**
     * Only OUT_OF_RANGE and CLOSED block access, so PRE_ORDER, an empty tag or any unknown tag
     * counts as accessible.
     */
    fun isAccessibleStore() = storeStatusTag !in listOf(OUT_OF_RANGE, CLOSED)

    fun getPrice() = "$currencySymbol ${totalPrice.float()}"

    fun getTagId() = when (storeStatusTag) {
        PRE_ORDER -> R.string.pre_order_tag
        OUT_OF_RANGE -> R.string.out_of_range_tag
        CLOSED -> R.string.closed_tag
        else -> R.string.empty_tag
    }

    /**
     * True for any tag that getTagId does not match, such as an empty string.
     */
    fun getTagHide() = getTagId() == R.string.empty_tag

    fun getItemCount(): String {
        // The range means two or more, so 0, 1 and negative counts stay singular. The text itself
        // uses the raw totalQuantity string.
        return if (totalQuantity.int() in 2..Int.MAX_VALUE)
            "$totalQuantity items"
        else
            "$totalQuantity item"
    }

}
