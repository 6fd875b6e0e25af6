/*
 * Checks two account repositories against the DataLayer server after sign-in. Deleting the first
 * payment method removes only that entry and keeps the rest in order. Saved notification settings
 * are what the next fetch returns. Callbacks gather every ApiResponse into results so a test can
 * assert that all calls succeeded.
 */
package com.dorvidor.beep.core.data.account

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.user.UserManager
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PaymentAndSettingsRepositoryTest {
    @get:Rule
    val dataLayer = DataLayer()

    private val results = mutableListOf<ApiResponse<*>>()

    @Test
    fun aDeletedPaymentMethodLeavesTheList() = runBlocking {
        dataLayer.signIn()
        val repository = PaymentRepository(dataLayer.service, UserManager)
        // single() waits for exactly one emission and fails on more or none; the list must be
        // non-empty for first() below.
        val before = repository.fetchPaymentList { r, _ -> results += r }.single()!!

        // The first entry is deleted, so the expected list is the old one without its head.
        repository.deletePayment({ r, _ -> results += r }, before.first().id).toList()

        assertEquals(before.drop(1), repository.fetchPaymentList { r, _ -> results += r }.single())
        assertTrue(results.all { it is ApiResponse.Success })
    }

    @Test
    fun savedNotificationSettingsAreReadBack() = runBlocking {
        dataLayer.signIn()
        val repository = SettingsRepository(dataLayer.service, UserManager, BeepTrackManager)
        val before = repository.fetchSettings { r, _ -> results += r }.single().data.notifications
        assertTrue(before.promotionalPush)

        // saveSettings returns before the save is done; joining updatingJob waits for it, or the
        // next fetch could still see the old values.
        repository.saveSettings(before.copy(promotionalPush = false, newsSms = true))
        repository.updatingJob!!.join()

        val after = repository.fetchSettings { r, _ -> results += r }.single().data.notifications
        assertFalse(after.promotionalPush)
        assertTrue(after.newsSms)
    }
}
