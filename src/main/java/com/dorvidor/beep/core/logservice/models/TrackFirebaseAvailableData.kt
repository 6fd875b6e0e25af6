/*
 * Serializable pair of flags for Play services availability and Play Store installation.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackFirebaseAvailableData(
    val playServiceAvailable:Boolean,
    val playStoreInstalled:Boolean
)
