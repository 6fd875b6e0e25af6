/*
 * Lists how a sort or filter's choices are picked; UNDEFINED covers unrecognised types.
 */
package com.dorvidor.beep.model.search

enum class SortFilterType {
    UNDEFINED,
    SINGLE_SELECT,
    MULTI_SELECT,
    TOGGLE,
}
