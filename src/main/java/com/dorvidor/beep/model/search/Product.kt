/*
 * Product entry from search results; getImage yields the first image or an empty string, and
 * priceStr formats the price text to two decimals through the shared decimalFormat.
 */
package com.dorvidor.beep.model.search

import java.text.DecimalFormat

val decimalFormat = DecimalFormat("0.00")

data class Product(
    val id: String?,
    val images: List<String>?,
    val price: String?,
    val title: String?
) {
    fun getImage(): String? {
        return if ((images?.count() ?: 0) > 0) {
            images?.get(0)
        } else {
            ""
        }
    }

    val priceStr: String
        get() {
            return try {
                // A null or unparseable price falls back to 0, so "abc" gives "0.00" and "3.5"
                // gives "3.50".
                decimalFormat.format(price?.toFloatOrNull() ?: 0)
            } catch (e: Throwable) {
                "0.00"
            }
        }

}
