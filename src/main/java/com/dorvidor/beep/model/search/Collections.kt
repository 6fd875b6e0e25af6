/*
 * Groups collection entries by display kind; both the lists and their entries are nullable.
 */
package com.dorvidor.beep.model.search

data class Collections(
    val Banner: List<Banner?>?,
    val Carrousel: List<Carrousel?>?,
    val Icon: List<Icon?>?,
    val SearchOthers: List<SearchOther?>?,
    val SearchPopular: List<SearchPopular?>?
)
