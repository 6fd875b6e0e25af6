package com.dorvidor.beep.model.search

/**
 * One page of a store search; stores is empty past the last page.
 */
data class StoreList(
    val stores: List<Store>?
)
