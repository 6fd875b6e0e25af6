/*
 * Holds the notification settings in a state flow that starts at null until the repository's fetch
 * delivers a model, and passes saves straight to the repository. Construction starts a fetch, and
 * fetchSettings can be called again to retry.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dorvidor.beep.core.data.account.SettingsRepository
import com.dorvidor.beep.model.account.NotificationsModel
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationSettingViewModel @Inject constructor(
        application: Application,
        private val settingsRepository: SettingsRepository
) : BaseViewModel(application) {

    private val _notificationsModel = MutableStateFlow<NotificationsModel?>(null)
    val notificationsModel = _notificationsModel.asStateFlow()

    init {
        fetchSettings()
    }

    fun fetchSettings() {
        showDialog.setValue(true)
        viewModelScope.launch {
            // processResult is passed to the repository as a callback. Each emitted result
            // replaces the value, and a model equal to the current one does not re-notify
            // collectors.
            settingsRepository.fetchSettings(::processResult).collect {
                _notificationsModel.value = it.data.notifications
            }
        }
    }

    fun saveSettings(notificationsModel: NotificationsModel) {
        settingsRepository.saveSettings(notificationsModel)
    }

}
