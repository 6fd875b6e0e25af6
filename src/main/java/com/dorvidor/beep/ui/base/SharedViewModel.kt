/*
 * Holds LiveData shared across screens: the login state and the logout-to-home signal from
 * LoginRepository, the global location from LocationManager, and a goToHome flag that starts
 * false.
 */
package com.dorvidor.beep.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.model.search.BeepLocation
import javax.inject.Inject

class SharedViewModel @Inject constructor(
    application: Application,
    loginRepository: LoginRepository,
    val locationManager: LocationManager
) : AndroidViewModel(application) {
    var isLoginLiveData: LiveData<Boolean> = loginRepository.isLoginSate
    var globalLocation: LiveData<BeepLocation> = locationManager.globalLocation
    val logoutToHome = loginRepository.logoutToHome
    val goToHome = MutableLiveData(false)
}
