package com.dorvidor.beep.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

/** The app's LoginRepository, from its Hilt component. */
val AppRun.loginRepository: LoginRepository
    get() = EntryPointAccessors.fromApplication(app, LoginEntryPoint::class.java).loginRepo()

/**
 * Signs [phone] in as the OTP screen does once the user has typed the code the stand-in sent: the
 * tokens for it, then the app's sign-in and login state. Returns a client of the stand-in of its
 * own, as a web page has.
 */
fun AppRun.signIn(phone: String = "+60123456789"): BeepBaseService = runBlocking {
    val cookies = NetworkModule.provideCookieManager(app)
    val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(
        NetworkModule.provideOkHttpClient(NetworkModule.provideCookieJar(cookies), cookies)))
    service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
    val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", server.backend.lastOtp(phone)!!)).getOrThrow()
    loginRepository.saveAuthToken(tokens.toAuthTokenResp())
    val signIn = loginRepository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow()
    loginRepository.saveLoginInfo(signIn)
    // What logIn does for the screens; its trackers are left out.
    loginRepository.isLoginSate.value = true
    service
}

/** The shown text [text] on the dialog over the top activity, else on the top activity. */
fun AppRun.view(text: String): View? {
    val dialog = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView
    return listOfNotNull(dialog, top?.window?.decorView).firstNotNullOfOrNull { find(it, text) }
}

private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** Taps [text] as a finger does: the innermost view under it that takes clicks. */
fun AppRun.tap(text: String) {
    var target: View = view(text) ?: error("no \"$text\" in ${texts()}")
    while (!target.hasOnClickListeners() || !target.isClickable) target = target.parent as View
    target.performClick()
    settle()
}

/** Taps the view [id] of the dialog over the top activity, else of the top activity. */
fun AppRun.tap(id: Int) {
    val dialog = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
    (dialog?.findViewById<View>(id) ?: top!!.findViewById(id)).performClick()
    settle()
}

/** The one fragment of type [T] anywhere in this activity's fragments. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragments(supportFragmentManager).filterIsInstance<T>().single()

fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** A scroll event on [list] as a finger's drag gives its listeners, whether or not it can move. */
fun AppRun.scroll(list: RecyclerView) {
    @Suppress("UNCHECKED_CAST")
    val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        .get(list) as List<RecyclerView.OnScrollListener>
    listeners.toList().forEach { it.onScrolled(list, 0, 10) }
    settle()
}

/** The pages of [path] asked of the stand-in, in order. */
fun AppRun.pagesAsked(path: String): List<String> = server.requests.toList()
    .filter { it.startsWith("GET ") && it.substringAfter(' ').substringBefore('?').endsWith(path) }
    .map { Regex("[?&]page=(\\d+)").find(it)?.groupValues?.get(1).orEmpty() }
