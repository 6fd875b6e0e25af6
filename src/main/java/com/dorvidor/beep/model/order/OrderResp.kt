/*
 * Holds one order of the order history together with its Store. The nullable properties are the
 * ones allowed to be absent, and as data classes both compare by all their fields.
 */
package com.dorvidor.beep.model.order

/**
 * One order of the order history.
 */
data class OrderResp(
    val business: String,
    val h: String,
    val beepOrderType: String?,
    val shippingType: String,
    val url: String,
    val statusText: String?,
    val createdTime: String,
    val businessLogo: String?,
    val itemCnt: Int,
    val receiptNumber: String?,
    val orderState: String?,
    val orderStatusType: String?,
    val store: Store,
) {
    data class Store(
        val name: String,
        val storeDisplayName: String,
        val city: String?,
        val state: String?,
        val country: String?,
    )
}
