/*
 * Keeps one current toast state in a flow that starts empty; default and banner each overwrite it
 * with a message, and only the latest value is kept.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    private val _toast = MutableStateFlow<Toast>(Toast.Empty)
    val toast: MutableStateFlow<Toast> = _toast

    fun default(message: String) {
        _toast.value = Toast.Default(message)
    }

    fun banner(message: String) {
        _toast.value = Toast.Banner(message)
    }

    /**
     * Returns the state to the starting empty value.
     */
    fun reset() {
        _toast.value = Toast.Empty
    }

}
