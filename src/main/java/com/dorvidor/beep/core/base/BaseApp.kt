/*
 * Stores the application as a static context before any other start-up code; reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.dorvidor.beep.core.base

import android.app.Application
import android.content.Context

/**
 * Base of the application class: keeps the application context for code that has none at hand.
 */
abstract class BaseApp : Application() {

    override fun onCreate() {
        context = this
        super.onCreate()
    }

    companion object {
        lateinit var context: Context
    }
}
