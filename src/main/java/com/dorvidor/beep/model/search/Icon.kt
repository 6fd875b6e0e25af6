/*
 * Holds one entry of the Icon list in Collections; every field is nullable.
 */
package com.dorvidor.beep.model.search

data class Icon(
    val beepCollectionId: String?,
    val image: String?,
    val name: String?,
    val shippingType: List<String>?
)
