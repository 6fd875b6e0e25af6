/*
 * Wraps the grouped collections and a list of display type names, both nullable.
 */
package com.dorvidor.beep.model.search

data class HomeCollection(
    val collections: Collections?,
    val displayTypeOrder: List<String>?,
)
