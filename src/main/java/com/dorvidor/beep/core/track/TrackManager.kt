/*
 * Sends app events to both Facebook App Events and Firebase Analytics from one shared singleton,
 * and tags the Firebase user with an id property. Both clients are created lazily on first use, so
 * BaseApp.context must be available before the first tracking call.
 */
package com.dorvidor.beep.core.track

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.dorvidor.beep.core.base.BaseApp

object TrackManager {
    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(BaseApp.context) }
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    fun trackLogin() {
        logger.logEvent("fb_mobile_complete_registration")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN) {}
    }

    fun trackSearch(success: Boolean) {
        logger.logEvent("fb_mobile_search")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH) {}
    }

    fun initUninstall(ct_id: String) {
        firebaseAnalytics.setUserProperty("ct_objectId", ct_id)
    }
}
