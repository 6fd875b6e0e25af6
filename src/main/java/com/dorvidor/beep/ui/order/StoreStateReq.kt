/*
 * Groups a business, store, shipping type and coordinates, each nullable and held as text.
 */
package com.dorvidor.beep.ui.order

data class StoreStateReq(
  val businessName: String?,
  val storeId: String?,
  val shippingType: String?,
  val lat: String?,
  val lon: String?,
)
