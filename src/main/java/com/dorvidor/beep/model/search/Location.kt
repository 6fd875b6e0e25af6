/*
 * Holds a longitude and latitude pair as single-precision Float values.
 */
package com.dorvidor.beep.model.search

data class Location(
    val longitude: Float,
    val latitude: Float
)
