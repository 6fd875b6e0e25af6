/*
 * Pairs the isOnline and isInDeliveryRange flags, compared by value as a data class.
 */
package com.dorvidor.beep.ui.order

data class StoreStateResult(
  val isOnline: Boolean,
  val isInDeliveryRange: Boolean,
)
