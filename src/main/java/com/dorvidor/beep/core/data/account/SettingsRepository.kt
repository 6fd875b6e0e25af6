/*
 * Reads and saves user settings through BeepBaseService with the token and consumer id held by
 * IUserManager. Reading returns a cold flow that emits a SettingsModel only on success with a
 * non-null body, then passes the response to process. Saving launches in GlobalScope, so it is not
 * bound to the caller's scope, and the singleton's updatingJob lets each new save cancel the
 * previous one. Successful saves go to ITrackManager; failures are only logged.
 */
package com.dorvidor.beep.core.data.account

import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.track.ITrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.account.NotificationsModel
import com.dorvidor.beep.model.account.SettingsModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class SettingsRepository @Inject constructor(
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager,
    private val trackManager: ITrackManager
) {
    /**
     * The most recent save launched by saveSettings, or null before the first save.
     */
    var updatingJob: Job? = null

    /**
     * Fetch user settings
     */
    suspend fun fetchSettings(
        process: (response: ApiResponse<*>, loginRepository: LoginRepository?) -> Unit
    ): Flow<SettingsModel> {
        return flow {
            val params = beepBaseService.getSettings(userManager.webToken, userManager.consumerId)
            if (params is ApiResponse.Success) {
                params.data?.let {
                    emit(it)
                }
            }
            process(params, null)
        }
    }

    /**
     * Save user settings
     */
    fun saveSettings(settings: NotificationsModel) {
        // Cancelling first means only the newest save's result gets tracked or logged if an
        // earlier one is still running.
        updatingJob?.cancel()
        updatingJob = GlobalScope.launch {
            val response = beepBaseService.setNotificationSettings(
                userManager.webToken,
                userManager.consumerId,
                settings
            )
            if (response is ApiResponse.Success) {
                response.data?.let {
                    trackManager.trackSettings(it)
                }
            }
            // In Sandwich, Failure.Error is a non-success server reply, while Failure.Exception is
            // a thrown failure such as a network error.
            if (response is ApiResponse.Failure.Error) {
                Timber.e("${response.errorBody}")
            }
            if (response is ApiResponse.Failure.Exception) {
                Timber.e(response.exception)
            }
        }
    }
}
