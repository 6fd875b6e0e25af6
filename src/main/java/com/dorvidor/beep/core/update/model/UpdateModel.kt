/*
 * Holds the update details shown to the user: notes, force flag, store link and latest version.
 */
package com.dorvidor.beep.core.update.model

data class UpdateModel(
    val notes: String? = null,
    val force: Boolean = false,
    val playUrl: String? = null,
    val latestVersion: String? = null
)
