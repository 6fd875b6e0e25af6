/*
 * Holds a sort or filter with its choices and checks or restores their default selection.
 */
package com.dorvidor.beep.model.search

data class SortFilterOption(
    val id: String,
    val name: String,
    val type: SortFilterType,
    val options: List<SortFilterItem>,
) {
    /**
     * Single-select and toggle are default when the first choice is on or absent; other types are
     * default when none is on.
     */
    fun isDefault() = if (type == SortFilterType.SINGLE_SELECT || type == SortFilterType.TOGGLE) {
        options.getOrNull(0)?.enabled != false
    } else {
        options.none { it.enabled }
    }

    fun getDefaultValue() = copy(
        options = options.mapIndexed { index, item ->
            item.copy(
                enabled = if (type == SortFilterType.SINGLE_SELECT || type == SortFilterType.TOGGLE) index == 0 else false,
            )
        },
    )
}
