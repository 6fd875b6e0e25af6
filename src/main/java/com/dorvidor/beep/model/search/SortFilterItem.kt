/*
 * Holds one selectable choice of a sort or filter and whether it is enabled.
 */
package com.dorvidor.beep.model.search

data class SortFilterItem(
    val id: String,
    val name: String,
    val type: SortFilterType,
    val enabled: Boolean,
)
