/*
 * Top-level state held for the whole process: the two vars keep their starting values until other
 * code assigns them, and sessionToken is created only once.
 */
package com.dorvidor.beep.utils

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

const val APP_TOUCH_POINT = "App Signup"

/** Where a sign-up started; sent with every sign-in. */
var globalTouchPoint: String = APP_TOUCH_POINT

/** The screen that opened the login page, for tracking. */
var loginSource: String? = null

/** The Places session that location searches and place lookups of this run share. */
val sessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
