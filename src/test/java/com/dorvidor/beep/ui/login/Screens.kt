/*
 * Helpers that drive the running app through the login flow for tests. `view` looks in an open
 * dialog before the top activity, and each input step calls `settle`, so the next lookup sees the
 * screen that the step led to.
 */
package com.dorvidor.beep.ui.login

import android.view.View
import android.widget.EditText
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.R
import com.dorvidor.beep.ui.tap
import com.google.android.material.tabs.TabLayout

/** A Malaysian mobile number as the login screen takes it (its country code is +60). */
const val PHONE = "123456789"
const val FULL_PHONE = "+60123456789"

/** The view [id] on the dialog over the screen, else on the top activity. */
fun <T : View> AppRun.view(id: Int): T = dialog()?.findViewById(id) ?: top!!.findViewById(id)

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
    // The backend keeps the last code per full number, so the +60 prefix is added here; with the
    // default phone that key equals FULL_PHONE.
    type(R.id.mCodeEt, server.backend.lastOtp("+60$phone")!!)
}
