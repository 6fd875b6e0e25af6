package com.dorvidor.beep.model.search

/**
 * One choice of a [SearchOption] as the server lists it.
 */
data class SearchOptionItem(
    val id: String,
    val name: String,
)
