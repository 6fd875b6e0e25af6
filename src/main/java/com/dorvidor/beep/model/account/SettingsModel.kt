package com.dorvidor.beep.model.account

/**
 * The consumer's settings.
 */
data class SettingsModel(
    val data: Data
)
