/*
 * Banner data: collection id, image, name and shipping types, all nullable.
 */
package com.dorvidor.beep.model.search

data class Banner(
    val beepCollectionId: String?,
    val image: String?,
    val name: String?,
    val shippingType: List<String>?
)
