/*
 * Keeps editable profile fields as state flows seeded from the user manager and derives from them
 * whether the form differs from the stored profile and whether saving is enabled. requestProfile
 * fetches the profile, stores it through saveUserInfo and overwrites every field. saveProfile
 * checks the email, sends the fields, and on a reported success calls requestProfile to refresh
 * them. Both calls show the spinner before the network request and hide it afterwards.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import com.skydoves.sandwich.ApiResponse
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.account.ProfileReq
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.ui.base.BaseViewModel
import com.dorvidor.beep.ui.dialog.SpinnerState
import com.dorvidor.beep.utils.isEmailValid
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

class CompleteProfileViewModel @Inject constructor(
    application: Application,
    private val beepBaseService: BeepBaseService,
    private val loginRepository: LoginRepository,
    private val userManager: IUserManager,
) : BaseViewModel(application) {

    companion object {
        /**
         * Sentinel date meaning no birthday; the flows below compare against it instead of using
         * null.
         */
        val BIRTHDAY_EMPTY = LocalDate(0, 1, 1)
        /**
         * Parses an ISO-8601 instant and keeps its UTC date, so "2000-05-03T22:00:00Z" gives
         * 2000-05-03 in any device time zone; a parse failure is logged at info level and yields
         * BIRTHDAY_EMPTY.
         */
        private fun String.toLocalDateOrEmpty(): LocalDate {
            return runCatching { Instant.parse(this).toLocalDateTime(TimeZone.UTC).date }
                // 日期格式不正確, 則顯示空
                .onFailure(Timber::i).getOrDefault(BIRTHDAY_EMPTY)
        }

    }

    val firstnameField = MutableStateFlow("")
    val lastNameField = MutableStateFlow("")
    val emailField = MutableStateFlow(userManager.userEmail)
    val birthdayField = MutableStateFlow(userManager.userBirth.toLocalDateOrEmpty())
    val showingBirthday = birthdayField.map { it != BIRTHDAY_EMPTY }

    /**
     * True only when first name, email and birthday are all filled and at least one differs from
     * the stored user. The compared name adds a space and the last name only if one is set, so
     * "Ann" plus "Lee" becomes "Ann Lee" and "Ann" plus "" stays "Ann".
     */
    val isProfileChanged: Flow<Boolean> =
        combine(firstnameField, lastNameField, emailField, birthdayField) { fn, ln, em, b ->
            return@combine (fn.isNotEmpty() && em.isNotEmpty() && b != BIRTHDAY_EMPTY) && ((fn + if (ln.isEmpty()) "" else " $ln") != userManager.userName || em != userManager.userEmail || b != userManager.userBirth.toLocalDateOrEmpty())
        }
    val isEmailError = MutableStateFlow(false)

    // 可修改生日欄位
    val isRewardPromoted = MutableStateFlow(true)

    fun changeEmail(email: String) {
        isEmailError.value = if (isEmailError.value ) false else isEmailError.value
        emailField.value = email
    }

    /**
     * Saving is enabled only while the form has changed and no email error is flagged.
     */
    val isButtonEnabled = combine(isProfileChanged, isEmailError) { changed, isEmailError ->
        changed && !isEmailError
    }

    /**
     * 取得會員暱稱詳細資料
     */
    suspend fun requestProfile() {
        spinnerState.value = SpinnerState.Shown

        processResult(
            beepBaseService.getProfile(
                accessToken = userManager.webToken,
                consumerId = userManager.consumerId
            )
            , loginRepository
        ).also { response ->
            if (response is ApiResponse.Success) {
                val profileResponse = response.data
                userManager.saveUserInfo(profileResponse.data)
                // 更新本機緩存
                firstnameField.value = profileResponse.data.firstName?:""
                lastNameField.value = profileResponse.data.lastName?:""
                emailField.value = profileResponse.data.email?:""
                birthdayField.value = (profileResponse.data.birthday?:"").toLocalDateOrEmpty()
                // Copies the server's birthday-change permission into isRewardPromoted.
                isRewardPromoted.value = profileResponse.data.isBirthdayChangeAllowed!!
            }
        }
        spinnerState.value = SpinnerState.Hidden
    }

    suspend fun saveProfile(): Boolean  {
        // Validation runs before the spinner is shown, so an invalid email returns false without
        // any network call.
        isEmailError.value = !isEmailValid(emailField.value)

        if(isEmailError.value){
            return false
        }

        spinnerState.value = SpinnerState.Shown

        val profileBirth = ProfileReq().apply {
            this.firstName = firstnameField.value
            this.lastName = lastNameField.value
            this.email = emailField.value
            // kotlinx LocalDate prints ISO yyyy-MM-dd, so an unset birthday would be sent as the
            // sentinel date.
            this.birthday = birthdayField.value.toString()
        }

        val response = processResult(
            beepBaseService.putProfile(userManager.webToken, userManager.consumerId, profileBirth),
            loginRepository
        )

        if(response is ApiResponse.Success) {
            // The spinner is hidden before requestProfile runs, since that call shows and hides it
            // again.
            spinnerState.value = SpinnerState.Hidden

            // Returns true only when the response carries data whose isSuccess is true; null data,
            // false or null isSuccess all give false.
            return response.data.data.run {
                if (this != null) {
                    if (this.isSuccess == true) {
                        // 更新緩存
                        requestProfile()
                        return@run true
                    }
                }
                return@run false
            }
        }else{
            spinnerState.value = SpinnerState.Hidden
            return false
        }
    }
}
