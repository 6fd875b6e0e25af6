/*
 * Checks that network calls reach the test log collector with sensitive parts masked. The
 * addresses call is logged under its path template, with no coordinates in query form. The sign-in
 * call's access token appears only as a placeholder.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.user.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LogInterceptorTest {
    @get:Rule
    val dataLayer = DataLayer()

    /** The events the log collector received whose text contains [part], waiting for the background posts. */
    private fun logged(part: String): List<String> {
        // Logs are posted in the background, so this polls up to 100 times, 50 ms apart (about 5
        // s), and returns an empty list if nothing matches.
        repeat(100) {
            val events = dataLayer.server.backend.logs().map { it.toString() }.filter { part in it }
            if (events.isNotEmpty()) return events
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun requestsReachTheCollectorWithoutIdsOrTokens() = runBlocking {
        dataLayer.signIn()
        dataLayer.service.getAddresses(UserManager.webToken, UserManager.consumerId, "3.15", "101.71")

        // The path is matched as the template with its placeholder, not with the real consumer id.
        val addresses = logged("/api/v3/consumers/{consumerId}/addresses")
        assertTrue(addresses.isNotEmpty())
        assertFalse(addresses.any { "lat=" in it })

        // Exactly one sign-in was made, so exactly one login event is expected.
        val login = logged("/api/login").single()
        assertTrue("HIDEEN_ACCESS_TOKEN" in login)
        assertFalse(UserManager.accessToken in login)
    }
}
