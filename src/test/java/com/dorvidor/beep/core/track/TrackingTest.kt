/*
 * Launches the app under AppRun with Play services and geocoding shadowed, signs in, then checks
 * two things: the Firebase Analytics events logged and a record received by the backend's log
 * collector. Events are counted from before the launch, so anything logged earlier by the rule's
 * setup is left out of the comparison.
 */
package com.dorvidor.beep.core.track

import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class TrackingTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theStartAndASignInAreTracked() {
        val analytics = FirebaseAnalytics.getInstance(run.app)
        val before = analytics.loggedEvents.size
        run.launch()
        run.signIn()
        assertEquals(listOf(FirebaseAnalytics.Event.LOGIN), analytics.loggedEvents.drop(before).map { it.name })

        // The update check reports Play services' availability to the log collector.
        val deadline = System.currentTimeMillis() + 5_000
        fun logged() = run.server.backend.logs().map { it.toString() }.filter { "playServiceAvailable" in it }
        // The report arrives asynchronously, so this polls every 20 ms for up to five seconds. If
        // the deadline passes with nothing logged, first() on the empty list throws and the test
        // fails.
        while (logged().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(logged().first().contains("\"playServiceAvailable\":true"))
    }
}
