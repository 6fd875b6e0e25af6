/*
 * Gives ViewModels a default WhileSubscribed sharing policy for flows.
 */
package com.dorvidor.beep.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharingStarted

val ViewModel.whileViewSubscribed: SharingStarted
    get() = SharingStarted.WhileSubscribed()
