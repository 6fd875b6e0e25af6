/*
 * Persists and wipes the signed-in user's local state through the injected user manager.
 * saveAuthToken stores the token pair and phone from a refresh result. saveLoginInfo marks the
 * user logged in and stores the web token, consumer id and a profile copied from the sign-in user.
 * logOut resets those same fields and also clears WebView cookies, web storage and the synced
 * cookie store. Both save methods do nothing when passed null.
 */
package com.dorvidor.beep.core.data.common

import android.webkit.CookieManager
import android.webkit.WebStorage

import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.utils.legacy.SharePreUtil

import javax.inject.Inject
import javax.inject.Singleton

import net.gotev.cookiestore.WebKitSyncCookieManager

@Singleton
class LocalLoginSource @Inject constructor(
    private val userManager: IUserManager,
    private val cookieManager: WebKitSyncCookieManager
) {

    fun logOut() {

        userManager.saveIsLogin(false)
        userManager.saveAccessToken("")
        userManager.saveRefreshToken("")
        userManager.saveWebToken("")
        userManager.saveConsumerId("")
        userManager.savePhoneNumber("")
        userManager.saveLocation(null)
        // Cookies are cleared both in WebView's own store and in the injected sync cookie manager,
        // so neither side keeps a session cookie.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
        cookieManager.removeAll()
        // Resets the stored ACCOUNT_TAB_CLICKED value to 0 on every logout.
        SharePreUtil.putInt("ACCOUNT_TAB_CLICKED", 0)
    }

    fun saveAuthToken(authTokenResp: AuthTokenResp?) {
        authTokenResp?.let {
            userManager.saveAccessToken(it.accessToken)
            userManager.saveRefreshToken(it.refreshToken)
            userManager.savePhoneNumber(it.phone)
        }
    }

    fun saveLoginInfo(signInResp: SignInResp?) {
        signInResp?.let {
            userManager.saveIsLogin(true)
            userManager.saveWebToken(it.webToken)
            userManager.saveConsumerId(it.consumerId)
            userManager.saveUserInfo(ProfileResponse3.Data().apply {
                firstName = signInResp.user.firstName
                lastName = signInResp.user.lastName
                email = signInResp.user.email
                phone = signInResp.user.phone
                birthday = signInResp.user.birthday
            })
        }
    }
}
