/*
 * Holds the fields of one popular search result; every field is nullable, so callers must handle
 * missing values.
 */
package com.dorvidor.beep.model.search

data class SearchPopular(
    val beepCollectionId: String?,
    val cashbackEnabled: Boolean?,
    val displayType: String?,
    val freeShipping: Boolean?,
    val image: String?,
    val name: String?,
    val shippingType: List<String>?,
    val status: String?,
    val tags: List<String>?,
    val urlPath: String?
)
