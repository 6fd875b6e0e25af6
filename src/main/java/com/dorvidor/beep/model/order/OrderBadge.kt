/*
 * Wraps a single non-null boolean badge flag for order data.
 */
package com.dorvidor.beep.model.order

data class OrderBadge(
    val badge: Boolean
)
