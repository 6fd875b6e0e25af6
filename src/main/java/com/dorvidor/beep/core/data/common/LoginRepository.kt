/*
 * Coordinates login by forwarding sign-in and token-refresh calls to the remote source, persisting
 * their results through the local source, and exposing login state and a go-home signal as
 * LiveData. refreshTokenOneStep runs refresh and then sign-in at most once for overlapping
 * callers. The mutex guards deffer, so callers queued behind a running refresh, or arriving within
 * two seconds after it, reuse the stored Deferred instead of starting another. clearState drops
 * that shared result after the delay. loginOut and logIn update the LiveData; loginOut also wipes
 * local data, and logIn reports the login to tracking and Crashlytics.
 */
package com.dorvidor.beep.core.data.common

import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrNull
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.model.account.ProfileReq
import com.dorvidor.beep.core.network.model.account.ProfileResp
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.track.TrackManager
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.utils.loginSource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Singleton
class LoginRepository @Inject constructor(
    private val localLoginSource: LocalLoginSource,
    private val remoteLoginSource: RemoteLoginSource,
    private val userManager: IUserManager,
    private val locationManager: com.dorvidor.beep.core.location.LocationManager
) {
    /**
     * Seeded once from the stored login flag at construction. logIn sets it with value, which must
     * run on the main thread; loginOut uses postValue.
     */
    var isLoginSate: MutableLiveData<Boolean> = MutableLiveData(userManager.getIsLogin())
    val logoutToHome: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Serializes refreshTokenOneStep against itself and against clearState's reset of deffer.
     */
    private val mutex by lazy { kotlinx.coroutines.sync.Mutex() }
    /**
     * The most recent refresh-and-sign-in job; while non-null, its result is handed to every new
     * caller.
     */
    internal var deffer: Deferred<SignInResp?>? = null

    suspend fun requestSignIn(accessToken: String, refreshToken: String): ApiResponse<SignInResp> {
        return remoteLoginSource.requestSignIn(accessToken, refreshToken)
    }

    fun saveAuthToken(authTokenResp: AuthTokenResp?) {
        localLoginSource.saveAuthToken(authTokenResp)
    }

    suspend fun requestRefreshToken(): ApiResponse<AuthTokenResp> {
        return remoteLoginSource.requestRefreshToken()
    }

    fun saveLoginInfo(signInResp: SignInResp?) {
        localLoginSource.saveLoginInfo(signInResp)
    }

    suspend fun refreshTokenOneStep(): SignInResp? {
        return mutex.withLock {
            // Returns from the whole function; withLock still releases the mutex. A completed job
            // returns at once, even when its result is null.
            deffer?.let {
                return it.await()
            }
            withContext(Dispatchers.Default) {
                async {
                    var signInResp: SignInResp? = null
                    // If the refresh fails, getOrNull yields null, nothing is saved and the result
                    // is null. If only the sign-in fails, the new tokens are already saved, and
                    // saveLoginInfo(null) does nothing.
                    requestRefreshToken().getOrNull()?.let {
                        saveAuthToken(it)
                        signInResp =
                            requestSignIn(it.accessToken, it.refreshToken).getOrNull()
                        saveLoginInfo(signInResp)

                    }
                    return@async signInResp
                }.let {
                    deffer = it
                    // On cancellation deffer is cleared, so the next caller starts a new job
                    // instead of awaiting a cancelled one.
                    val resp = try {
                        it.await()
                    } catch (e: CancellationException) {
                        deffer = null
                        throw e
                    }
                    // Keeps the result for two seconds. For example, three calls that fail
                    // together and each invoke this trigger a single refresh, and all three get
                    // its result.
                    clearState()
                    resp
                }
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun clearState() {
        // Launched in GlobalScope so the reset is not cancelled with the caller's scope. It needs
        // the mutex, so it waits for any current holder.
        GlobalScope.launch {
            delay(2000L)
            mutex.withLock {
                deffer = null
            }
        }
    }


    fun loginOut() {
        isLoginSate.postValue(false)
        localLoginSource.logOut()
        locationManager.globalLocation.postValue(null)
    }

    //跳转到首页
    fun navigateToHome() {
        logoutToHome.value = true
    }

    fun logIn(signInResp: SignInResp?) {
        isLoginSate.value = true
        TrackManager.trackLogin()
        BeepTrackManager.loginSuccess(
            loginSource,
            signInResp
        )
        BeepTrackManager.onUserLogin(
            signInResp
        )
        signInResp?.consumerId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }

    fun userProfileUpdate(req: ProfileReq) {
        BeepTrackManager.onUserProfileUpdate(
            ProfileResp().apply {
                firstName = req.firstName
                lastName = req.lastName
                email = req.email
                birthday = req.birthday
            }
        )
        // Builds the display name from firstName, adding a space and lastName unless lastName is
        // null or empty. For example, "Ana" and "Lee" give "Ana Lee", while "Ana" and null give
        // "Ana".
        userManager.saveUserName("${req.firstName}${if (req.lastName ?: "" == "") "" else " ${req.lastName}"}")
        userManager.saveUserEmail(req.email)
        userManager.updateUser()
    }
}
