/*
 * Backs an account screen that loads, edits and saves the user's profile and logs the user out
 * through the Beep service. Profile fetches fill the profile LiveData. combineState compares the
 * screen's name, last name and email flows plus the birthday flow against that profile to drive
 * saveAble. A successful save patches the cached profile and resets saveAble.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.R
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.account.LoginOutResp
import com.dorvidor.beep.core.network.model.account.ProfileReq
import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.network.model.account.SaveProfileResponse3
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    application: Application,
    val loginRepository: LoginRepository,
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) :
    BaseViewModel(application) {
    var loginOut: MutableLiveData<LoginOutResp> = MutableLiveData()
    var profile: MutableLiveData<ProfileResponse3.Data> = MutableLiveData()
    var editProfile: MutableLiveData<SaveProfileResponse3.Data> = MutableLiveData()
    var isEmailAvailable: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Enabled only when some field differs from the loaded profile and name, email and birthday
     * are all non-blank; last name may be blank.
     */
    var saveAble: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds the birthday as a "yyyy-MM-dd" string set through setBirthDay; an empty string counts
     * as no birthday.
     */
    var birthdayState: MutableStateFlow<String> = MutableStateFlow("")

    fun combineState(
        nameState: StateFlow<String>,
        lastnameState: StateFlow<String>,
        emailSate: StateFlow<String>
    ) {
        viewModelScope.launch {
            // Changed when any field differs from the loaded profile
            combine(nameState, lastnameState, emailSate, birthdayState) { name, lastName, email, dob ->
                if (name != profile.value?.firstName || lastName != profile.value?.lastName
                    || email != profile.value?.email || profile.value?.birthday?.startsWith(dob) != true
                ) {
                    true
                } else {
                    false
                }
            }.collect {
                saveAble.postValue(
                    it &&
                            nameState.value.isNotBlank()
                            && emailSate.value.isNotBlank()
                            && birthdayState.value.isNotBlank()
                )
            }
        }
    }

    fun setBirthDay(year: Int, month: Int, day: Int) {
        val sFormat = SimpleDateFormat("yyyy-MM-dd")
        // The Date constructor takes years since 1900 and a zero-based month, so setBirthDay(1990,
        // 0, 15) gives "1990-01-15".
        birthdayState.value = sFormat.format(Date(year - 1900, month, day))
    }

    fun requestLoginOut() {
        viewModelScope.launch {
            val notificationToken = userManager.notificationToken
            val result =
                beepBaseService.logout(
                    userManager.webToken,
                    notificationToken?.platform,
                    notificationToken?.token
                )
            // The local logout runs after the server call whatever its outcome.
            processResult(result, loginRepository)
            loginRepository.loginOut()
        }
    }

    fun requestProfile() {
        viewModelScope.launch {
            // Unlike requestProfileSilent, this path shows the dialog and passes the response
            // through processResult.
            showDialog.setValue(true)
            val result = processResult(
                beepBaseService.getProfile(
                    userManager.webToken,
                    userManager.consumerId
                ),
                loginRepository
            )
            if (result is ApiResponse.Success) {
                // The data may be null even on success, and then the profile is cleared.
                profile.value = result.data?.data
            }
        }
    }

    fun requestProfileSilent() {
        viewModelScope.launch {
            val result = beepBaseService.getProfile(userManager.webToken, userManager.consumerId)
            if (result is ApiResponse.Success) {
                profile.value = result.data?.data
            }
        }
    }

    fun requestEditProfile(
        context: Context,
        firstName: String?,
        lastName: String?,
        email: String?
    ) {
        showDialog.setValue(true, context.resources.getString(R.string.loading))
        // The request reads birthdayState when the method is called, before the coroutine starts.
        val req = ProfileReq()
        req.firstName = firstName
        req.lastName = lastName
        req.email = email
        req.birthday = birthdayState.value
        viewModelScope.launch {
            val result =
                processResult(
                    beepBaseService.putProfile(
                        userManager.webToken,
                        userManager.consumerId,
                        req
                    ), loginRepository
                )

            if (result is ApiResponse.Success) {
                result.data?.also {
                    editProfile.postValue(it.data)
                }
                // Mutates the cached profile object in place so later comparisons in combineState
                // see the saved values. Nothing is posted to change when no profile was loaded.
                profile.postValue(profile.value?.let {
                    it.firstName = firstName
                    it.lastName = lastName
                    it.email = email
                    it.birthday = birthdayState.value
                    it
                })
                // Reset directly, because updating profile does not re-trigger the combined flow.
                saveAble.postValue(false)
                loginRepository.userProfileUpdate(req)
            }
        }
    }
}
