/*
 * Holds the state of the account deletion screen: five feedback flags, a free-text comment and the
 * reason labels. Toggling a flag replaces the LiveData list rather than changing it in place, so
 * observers see each change. requestAccountDeletion first exchanges the phone number and OTP code
 * for a token, then sends the deletion with feedback built from the flags and the comment, and
 * logs out and goes home on success. proceedToDeletion reports the selected reason labels for
 * tracking, and reset puts the flags and comment back to their starting values.
 */
package com.dorvidor.beep.ui.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.getOrNull
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.auth.AuthTokenReq
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.account.Feedback
import com.dorvidor.beep.model.account.UserDeletionInfo
import com.dorvidor.beep.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class AccountDeletionViewModel @Inject constructor(
    application: Application,
    val loginRepository: LoginRepository,
    val beepBaseService: BeepBaseService,
    val userManager: IUserManager
) : BaseViewModel(application) {

    /**
     * Labels are matched to the flags by index, so a label beyond the last flag is never reported.
     */
    var feedbackContent: List<String> = emptyList()

    // One selection flag per feedback reason
    val feedbackOptions = MutableLiveData<List<Boolean>>(mutableListOf<Boolean>().also { list ->
        for (i in 0 until 5) {
            list.add(false)
        }
    })

    var comment = ""

    /**
     * An index outside the list changes nothing; for example, [F,F,F,F,F] with index 2 becomes
     * [F,F,T,F,F].
     */
    fun switchFeedbackOption(index: Int) {
        val list = feedbackOptions.value ?: emptyList()
        feedbackOptions.value = list.mapIndexed { i, b -> if (index == i) !b else b }
    }

    private fun generateFeedback(): Feedback {
        val list = feedbackOptions.value ?: emptyList<Boolean>()
        // Flags map by position, in the order of the reasons on screen. A missing flag reads as
        // false.
        return Feedback(
            isBadUserExperience = list.getOrNull(0) == true,
            isReceivingTooManyEmailOrNoti = list.getOrNull(1) == true,
            isHavingPrivacyConcerns = list.getOrNull(2) == true,
            isNoLongerFoundThisAppUseful = list.getOrNull(3) == true,
            isOthers = list.getOrNull(4) == true,
            comment = comment.take(FEEDBACK_LENGTH_LIMITATION)
        )
    }

    suspend fun requestAccountDeletion(
        message: String,
        phoneNumber: String,
        otpCode: String,
        client: String
    ): Boolean {
        // Switches to the main thread only for setting showDialog, because the rest of this
        // suspend function may run on another thread.
        withContext(Dispatchers.Main) {
            showDialog.setValue(true, message)
        }
        // If the token call fails, the method returns false before any deletion request is sent.
        val authTokenResp: AuthTokenResp =
            processResult(beepBaseService.getToken(
                AuthTokenReq().apply {
                    grant_type = "otp"
                    username = phoneNumber
                    this.client = client
                    password = otpCode
                }
            )).getOrNull() ?: return false
        val resp =
            beepBaseService.deleteAccount(
                token = userManager.webToken,
                consumerId = userManager.consumerId,
                UserDeletionInfo(
                    accessToken = authTokenResp.accessToken,
                    feedback = generateFeedback(),
                )
            ).getOrNull()
        // A null response or a missing success value counts as failure.
        val success = resp?.success ?: false
        if (success) {
            // Runs only when the server reports success.
            loginRepository.loginOut()
            loginRepository.navigateToHome()
        }
        return success
    }

    fun proceedToDeletion() {
        val list = feedbackOptions.value ?: emptyList<Boolean>()
        val removeReasons = feedbackContent.filterIndexed { index, _ ->
            list.getOrNull(index) == true
        }
        BeepTrackManager.trackAccountDeletionReason(removeReasons)
    }

    fun reset() {
        comment = ""
        // Must rebuild the same five positions that generateFeedback reads.
        feedbackOptions.value = mutableListOf<Boolean>().apply {
            for (i in 0 until 5) {
                add(false)
            }
        }
    }

    companion object {
        /**
         * The comment is cut to this many characters; for example, a 2500-character comment sends
         * only its first 2200.
         */
        const val FEEDBACK_LENGTH_LIMITATION = 2200
    }
}
