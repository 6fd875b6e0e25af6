/*
 * Contract for reporting a user's settings model to tracking.
 */
package com.dorvidor.beep.core.track

import com.dorvidor.beep.model.account.SettingsModel

interface ITrackManager {
    fun trackSettings(settingsModel: SettingsModel)
}
