/*
 * Search result record whose fields are all nullable, carrying cashback and free-shipping flags,
 * shipping types, tags, display type and a URL path.
 */
package com.dorvidor.beep.model.search

data class SearchOther(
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
