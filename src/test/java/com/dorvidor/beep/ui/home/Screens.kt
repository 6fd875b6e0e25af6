package com.dorvidor.beep.ui.home

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowDialog

/** A user's hands on the screens of a run: what the tests of the home area tap and read. */

private fun View.tree(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).tree() } else listOf(this)

/** The dialog shown over the screen, if any. */
fun AppRun.shownDialog(): Dialog? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }

/** Taps the shown text [text] (on a dialog over the screen first): the nearest view that takes taps. */
fun AppRun.tap(text: String) {
    val roots = listOfNotNull(shownDialog()?.window?.decorView, top!!.window.decorView)
    val label = roots.flatMap { it.tree() }.first { it is TextView && it.isShown && it.text.toString() == text }
    var view: View = label
    while (!view.isClickable && !view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    settle()
}

/** Taps the view [id] of the screen. */
fun AppRun.tap(id: Int) {
    top!!.findViewById<View>(id).performClick()
    settle()
}

/** The items of the list [id] of the screen. */
fun AppRun.items(id: Int): List<Any?> = (top!!.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

/**
 * Settles until [done] holds, giving work on the background dispatchers (a search's debounce, a
 * location fix) real time too; at most 15 s.
 */
fun AppRun.waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "still waiting; the screen shows ${texts()}" }
        Thread.sleep(50)
        settle(500)
    }
}

/**
 * Signs [phone] in as the login screens do (the code from the stand-in's SMS inbox, its tokens, the
 * sign-in) and tells the app, as the login screen does when it ends.
 */
fun AppRun.signIn(phone: String = "+60123456789") {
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
}
