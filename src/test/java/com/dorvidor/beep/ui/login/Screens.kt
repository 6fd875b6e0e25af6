package com.dorvidor.beep.ui.login

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.google.android.material.tabs.TabLayout
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowDialog

/** A Malaysian mobile number as the login screen takes it (its country code is +60). */
const val PHONE = "123456789"
const val FULL_PHONE = "+60123456789"

/** The view [id] on the dialog over the screen, else on the top activity. */
fun <T : View> AppRun.view(id: Int): T =
    (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.findViewById(id) ?: top!!.findViewById(id)

/**
 * Taps the view [id] (a touch reaches the nearest view that takes clicks, and does nothing on a
 * disabled one) and lets the app settle.
 */
fun AppRun.tap(id: Int) {
    var target = view<View>(id)
    while (!target.isClickable && target.parent is View) target = target.parent as View
    if (target.isEnabled) target.performClick()
    settle()
}

fun AppRun.type(id: Int, text: String) {
    view<EditText>(id).setText(text)
    settle()
}

/** Opens the tab at [position] of the main screen (4: Account). */
fun AppRun.tab(position: Int) {
    view<TabLayout>(R.id.tabs).getTabAt(position)!!.view.performClick()
    settle()
}

/** Logs in from the Account tab's prompt through the login and OTP screens, with the code the stand-in texted. */
fun AppRun.logInFromAccountTab(phone: String = PHONE) {
    tab(4)
    tap(R.id.login_button)
    type(R.id.phone_text_view, phone)
    tap(R.id.login_button)
    type(R.id.mCodeEt, server.backend.lastOtp("+60$phone")!!)
}

/**
 * Signs [phone] in as the OTP screen does (the code texted, its tokens, the sign-in) and tells the
 * app, as the login screen does when it ends; for tests that start logged in.
 */
fun AppRun.signIn(phone: String = FULL_PHONE): SignInResp {
    val repository = EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo()
    val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
    val signIn = runBlocking {
        service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
        val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", server.backend.lastOtp(phone)!!)).getOrThrow()
        repository.saveAuthToken(tokens.toAuthTokenResp())
        repository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow()
    }
    repository.saveLoginInfo(signIn)
    repository.logIn(signIn)
    settle()
    return signIn
}
