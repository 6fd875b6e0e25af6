/*
 * Request body that carries a favourite flag and a business value, serialized under fixed JSON
 * keys.
 */
package com.dorvidor.beep.ui.favourite

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteStoreState(
    @SerialName("isFavorite")
    val isFavorite: Boolean,
    @SerialName("business")
    val business: String
)
