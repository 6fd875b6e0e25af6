package com.dorvidor.beep.core.data.update

import com.dorvidor.beep.core.data.track.CommonTracker
import com.dorvidor.beep.core.update.IUpdateConfigManager
import com.dorvidor.beep.core.update.model.UpdateModel
import com.dorvidor.beep.utils.IPlayStoreUtils
import com.dorvidor.beep.utils.log
import javax.inject.Inject

class UpdateRepository @Inject constructor(
    private val updateConfigManager: IUpdateConfigManager,
    private val commonTracker: CommonTracker,
    private val playStoreUtils: IPlayStoreUtils
) {

    /**
     * Returns the full model with URL and latest version; the models built in checkUpdates carry
     * only the notes and the force flag.
     */
    fun getCurrentModel(): UpdateModel {
        return UpdateModel(
            updateConfigManager.updateNotes(),
            updateConfigManager.isForceUpdate(),
            updateConfigManager.playStoreUrl(),
            updateConfigManager.latestVersion()
        )
    }

    fun initFireBaseConfig(
        popMaintenance: (String) -> Unit,
        popNewVersion: (UpdateModel) -> Unit,
        onUpdate: () -> Unit
    ) {
        val hasPlayStore = playStoreUtils.isPlayStoreInstalled()
        // Play Services availability is logged even when it is false, although the checks below
        // then never run.
        commonTracker.logFirebaseAvailable(updateConfigManager.isGooglePlayServicesAvailable(), hasPlayStore)
        // Without Play Services no check runs and onUpdate is never called.
        if (updateConfigManager.isGooglePlayServicesAvailable()) {
            updateConfigManager.setConfigSettingsAsync()
            // Checks that showed nothing yet are repeated once the fetched config is applied
            val isMaintenance = !checkMaintenance { popMaintenance(it) }
            val isNeedUpdate = !checkUpdates { popNewVersion(it) }
            updateConfig(isNeedUpdate, isMaintenance, popMaintenance, popNewVersion, onUpdate)
        }
    }

    private fun updateConfig(
        isNeedUpdate: Boolean,
        isMaintenance: Boolean,
        popMaintenance: (String) -> Unit,
        popNewVersion: (UpdateModel) -> Unit,
        onUpdate: () -> Unit
    ) {
        // The callback runs after the fetched config is applied; onUpdate is called whatever the
        // checks return.
        updateConfigManager.updateConfig {
            if (isMaintenance) {
                checkMaintenance { popMaintenance(it) }
            }
            if (isNeedUpdate) {
                checkUpdates { popNewVersion(it) }
            }
            onUpdate()
        }
    }

    /**
     * Any exception, including one thrown by popMaintenance, yields false. The config-update pass
     * then retries it.
     */
    fun checkMaintenance(popMaintenance: (String) -> Unit): Boolean = runCatching {
        val maintenanceUrl = updateConfigManager.maintenanceUrl()
        val startTime = updateConfigManager.maintenanceStartTime()
        val endTime = updateConfigManager.maintenanceEndTime()
        val currentTime = System.currentTimeMillis()
        log(currentTime)
        if (maintenanceUrl.isBlank()) {
            return false
        } else if (currentTime >= startTime && currentTime <= endTime) {
            popMaintenance(updateConfigManager.maintenanceUrl())
            return true
        } else {
            return false
        }
    }.getOrElse { false }

    /**
     * A force update or a broken version takes precedence over a soft update. Returns true only
     * when a popup was requested. Exceptions are not caught here.
     */
    fun checkUpdates(popNewVersion: (UpdateModel) -> Unit): Boolean {
        if (!updateConfigManager.hasNewVersion()) {
            return false
        } else if (updateConfigManager.hasNewForceVersion() || updateConfigManager.inBrokenVersion()) {
            popNewVersion(UpdateModel(updateConfigManager.updateNotes(), true))
            return true
        } else if (updateConfigManager.needSoftUpdate()) {
            popNewVersion(UpdateModel(updateConfigManager.updateNotes(), false))
            return true
        }
        return false
    }
}
