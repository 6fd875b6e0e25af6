/*
 * Named collection with image, stores and shipping types; all fields nullable.
 */
package com.dorvidor.beep.model.search

data class Carrousel(
    val beepCollectionId: String?,
    val image: String?,
    val name: String?,
    val stores: List<Store>?,
    val shippingType: List<String>?
)
