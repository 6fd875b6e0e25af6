/*
 * Base view model that turns network results into shared UI state. processResult inspects each
 * ApiResponse: on success it clears the loading flags at once, and on either failure kind it
 * schedules handleError on the main thread. handleError clears loading, marks the last request as
 * failed, may call loginOut and publishes the error to the deprecated error LiveData. The spinner
 * and popup flows start hidden, and subclasses inherit all of this state.
 */
package com.dorvidor.beep.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.model.BeepError
import com.dorvidor.beep.model.error.toBeepError
import com.dorvidor.beep.ui.dialog.DialogBean
import com.dorvidor.beep.ui.dialog.DialogLiveData
import com.dorvidor.beep.ui.dialog.GlobalPopupState
import com.dorvidor.beep.ui.dialog.SpinnerState
import com.dorvidor.beep.utils.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Hint: delete me use spinnerState instead
     */
    @Deprecated("Please use spinnerState")
    var showDialog = DialogLiveData<DialogBean>()

    /**
     * Hint: delete me use errorState instead
     */
    @Deprecated("Please use errorState")
    var error = MutableLiveData<BeepError>()

    val spinnerState = MutableStateFlow<SpinnerState>(SpinnerState.Hidden)
    val globalPopupState = MutableStateFlow<GlobalPopupState>(GlobalPopupState.Hidden.Default)

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts true, so a check such as commonLoadMore's passes before any request has completed.
     */
    val isLastRequestSuccess: MutableStateFlow<Boolean> = MutableStateFlow(value = true)

    fun handleError(loginRepository: LoginRepository?, beepError: BeepError?) {
        showDialog.setValue(false)
        @Suppress("DEPRECATION")
        isLoading.value = false

        @Suppress("DEPRECATION")
        isLastRequestSuccess.value = false
        // Only an error whose innerCode is exactly "41024" also calls loginOut. With a null
        // repository or a null error, nothing extra happens.
        if (beepError?.innerCode == "41024") {
            loginRepository?.loginOut()
        }
        this.error.value = beepError
    }

    fun <T> processResult(
        result: ApiResponse<out T>,
        loginRepository: LoginRepository? = null,
    ): ApiResponse<T> {
        if (result is ApiResponse.Success) {
            @Suppress("DEPRECATION")
            showDialog.setValue(false)
            @Suppress("DEPRECATION")
            isLoading.value = false
            @Suppress("DEPRECATION")
            isLastRequestSuccess.value = true
        }
        if (result is ApiResponse.Failure.Error) {
            // Failures are handled in a coroutine launched on Main, so handleError runs after this
            // method has already returned. The Success flags above are reset synchronously.
            viewModelScope.launch(Dispatchers.Main) {
                log(msg = "error: ${result.response}")
                handleError(loginRepository, result.errorBody?.toBeepError(result))
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            viewModelScope.launch(Dispatchers.Main) {
                log(msg = "exception: ${result.message()}")
                handleError(loginRepository, BeepError(errorString = result.message()))
            }
        }
        // The response is returned unchanged whichever branch ran, so callers can keep working
        // with it.
        return result
    }
}
