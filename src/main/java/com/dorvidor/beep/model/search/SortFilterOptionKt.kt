/*
 * Converts a search option into a sort or filter model whose choices start at the default that
 * isDefault checks for.
 */
@file:JvmName("SortFilterOptionKt")

package com.dorvidor.beep.model.search

fun SearchOption.toSortFilterOption(): SortFilterOption{
    // Any type but MultiSelect, unknown ones included, is treated as single choice, so an
    // UNDEFINED option still enables its first choice.
    val isSingleChoice = type != "MultiSelect"
    val isToggle = type == "Toggle"

    val sortFilterType = when (type) {
        "SingleSelect" -> SortFilterType.SINGLE_SELECT
        "MultiSelect" -> SortFilterType.MULTI_SELECT
        "Toggle" -> SortFilterType.TOGGLE
        else -> SortFilterType.UNDEFINED
    }

    // Toggles ignore incoming options and get a fixed Disable/Enable pair with Disable on; null
    // options become an empty list.
    return SortFilterOption(
        id = id,
        name = name,
        type = sortFilterType,
        options = if (isSingleChoice) if(isToggle) listOf(
            SortFilterItem(
                id = "0",
                name = "Disable",
                type = sortFilterType,
                enabled = true,
            ),
            SortFilterItem(
                id = "1",
                name = "Enable",
                type = sortFilterType,
                enabled = false,
            )
        ) else (options ?: emptyList()).mapIndexed { index, it ->
            SortFilterItem(
                id = it.id,
                name = it.name,
                type = sortFilterType,
                enabled = index == 0,
            )
        } else (options ?: emptyList()).map {
            // Multi-select starts with nothing enabled, so options a and b both arrive off.
            SortFilterItem(
                id = it.id,
                name = it.name,
                type = sortFilterType,
                enabled = false,
            )
        },
    )
}
