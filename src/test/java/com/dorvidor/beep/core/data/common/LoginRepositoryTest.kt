/*
 * Exercises token refresh through the service that DataLayer wires up. Moving the test server's
 * clock (server.now) forward makes the signed-in web token look expired. Two hours ahead, a
 * profile call still succeeds for the same consumer but with new web and refresh tokens.
 * Thirty-one days ahead the refresh also fails: the call returns 401 and the user is logged out
 * with both tokens emptied. The last test cancels a refresh while its deferred is pending and
 * checks that the next refresh does not wait on it.
 */
package com.dorvidor.beep.core.data.common

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.user.UserManager
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginRepositoryTest {
    @get:Rule
    val dataLayer = DataLayer()

    /**
     * Milliseconds in an hour, so 2 * hours is 7,200,000 ms.
     */
    private val hours = 3_600_000L

    @Test
    fun aStaleWebTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val first = dataLayer.signIn()
        val refreshToken = UserManager.refreshToken
        // Only the server's idea of the time moves; the device clock is untouched.
        dataLayer.server.now = { System.currentTimeMillis() + 2 * hours }

        val profile = dataLayer.service.getProfile(UserManager.webToken, UserManager.consumerId)

        assertTrue(profile is ApiResponse.Success)
        assertEquals(first.consumerId, UserManager.consumerId)
        assertNotEquals(first.webToken, UserManager.webToken)
        assertNotEquals(refreshToken, UserManager.refreshToken)
        assertTrue(UserManager.getIsLogin())
    }

    @Test
    fun aFailedRefreshLogsOut() = runBlocking {
        dataLayer.signIn()
        // 31 days is 2,678,400,000 ms ahead, far enough that the refresh itself is refused.
        dataLayer.server.now = { System.currentTimeMillis() + 31 * 24 * hours }

        val profile = dataLayer.service.getProfile(UserManager.webToken, UserManager.consumerId)

        assertEquals(401, (profile as ApiResponse.Failure.Error).statusCode.code)
        assertFalse(UserManager.getIsLogin())
        assertEquals("", UserManager.webToken)
        assertEquals("", UserManager.refreshToken)
    }

    @Test
    fun aRefreshCancelledWhileItsRequestRunsLeavesTheNextOneItsOwn() = runBlocking {
        dataLayer.signIn()
        val repository = dataLayer.loginRepository
        val cancelled = launch { repository.refreshTokenOneStep() }
        // Spins until the refresh has published its deferred, so the cancel lands while the
        // request is in flight rather than before it starts.
        while (repository.deffer == null) yield()
        cancelled.cancelAndJoin()

        // The next caller refreshes instead of awaiting the cancelled refresh, which would throw.
        repository.refreshTokenOneStep()
        // Either no deferred is left, or the one left is not the cancelled one.
        assertNull(repository.deffer?.takeIf { it.isCancelled })
    }
}
