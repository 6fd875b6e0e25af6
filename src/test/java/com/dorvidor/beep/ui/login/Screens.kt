package com.dorvidor.beep.ui.login

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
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

/** Taps the view [id] and lets the app settle. */
fun AppRun.tap(id: Int) {
    view<View>(id).performClick()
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
 * Signs [phone] in as the OTP screen does (the code texted, its tokens, the sign-in saved and
 * announced), for tests that start logged in; returns the consumer id.
 */
fun AppRun.signIn(phone: String = FULL_PHONE): String = runBlocking {
    val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
    service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
    val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", server.backend.lastOtp(phone)!!)).getOrThrow()
    val loginRepository = EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo()
    loginRepository.saveAuthToken(tokens.toAuthTokenResp())
    val signIn = loginRepository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow()
    loginRepository.saveLoginInfo(signIn)
    loginRepository.logIn(signIn)
    signIn.consumerId
}
