/*
 * Immutable collection record; cashbackEnabled, freeShipping, image and tags are nullable and may
 * be absent, the rest required.
 */
package com.dorvidor.beep.model.search

data class CollectionInfo(
    val beepCollectionId: String,
    val cashbackEnabled: Boolean?,
    val displayType: String,
    val freeShipping: Boolean?,
    val image: String?,
    val name: String,
    val shippingType: List<String>,
    val status: String,
    val tags: List<String>?,
    val urlPath: String
)
