/*
 * Named, typed search option with an optional list of selectable items.
 */
package com.dorvidor.beep.model.search

data class SearchOption(
    val id: String,
    val name: String,
    val type: String,
    val options: List<SearchOptionItem>?,
)
