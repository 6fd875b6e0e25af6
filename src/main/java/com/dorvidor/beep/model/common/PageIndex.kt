/*
 * Bundles a page number and page size into one immutable value compared by content.
 */
package com.dorvidor.beep.model.common

data class PageIndex(
    val page: Int,
    val pageSize: Int
)
