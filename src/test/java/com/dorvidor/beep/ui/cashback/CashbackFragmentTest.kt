/*
 * Checks the cashback list reached by deep link and the redeem bottom sheet that a card opens. The
 * first test goes through the UI end to end. The second binds hand-built CashbackResponse values
 * straight into the open sheet and reads its body binding, to pin how tags and the expiry instant
 * become status text, date and visibility. That test sets the default time zone, because the shown
 * date depends on it.
 */
package com.dorvidor.beep.ui.cashback

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.ui.bottomsheet.CashbackRedeemDialogFragment
import com.dorvidor.beep.ui.fragment
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.dorvidor.beep.ui.webview.WebViewActivity
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class CashbackFragmentTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aCashbackCardOpensItsRedeemSheetWhoseRedeemOnlineOpensTheStore() {
        run.signIn()
        run.launch("beep://app/CashbackPage")
        val texts = run.texts()
        // Passing the text list as the message shows everything on screen when an expected string
        // is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("Kopi Corner", "RM 12.50", "Expiring in 5 days", "Sushi Jiro", "RM 3.20")))

        run.tap("How to use cashback")
        assertNotNull(run.view(run.app.getString(R.string.cashback_tip_alert)))
        run.tap(R.id.close_icon_view)

        run.tap("Kopi Corner")
        assertNotNull(run.view("Cashback Details"))
        assertNotNull(run.view("+60 123456789"))
        run.tap(R.id.redeem_online_button_view)
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        assertEquals("https://kopicorner.storefront.example/", run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun theSheetTellsExpiryByTheFirstTagAndShowsTheDayBeforeTheExpiryInstant() {
        val zone = TimeZone.getDefault()
        // The sheet's date depends on the default zone, so it is fixed at Kuala Lumpur (UTC+8)
        // here, and the saved zone is put back at the end.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kuala_Lumpur"))
        run.signIn()
        run.launch("beep://app/CashbackPage")
        run.tap("Kopi Corner")
        val sheet = (run.top as FragmentActivity).fragment<CashbackRedeemDialogFragment>()
        // Builds a response in which only the tags, the expiry string and the redirect flag vary,
        // binds it into the live sheet, and returns the sheet's body binding for the assertions.
        fun bind(tags: List<CashbackResponse.Tag>?, expiry: String, redirect: Boolean = true) = sheet.bindCashback(
            CashbackResponse("b", "", "Brand", "Brand", 1.0, "MY", "MYR", "MS-MY", "RM", redirect, tags, "Delivery, Pickup", "u", expiry)
        ).let { sheet.bodyBinding }

        // Only the first tag decides the status. "expiring" with 1 reads as 1 day even though an
        // "expired" tag follows it. 16:00 UTC is midnight of the next day in UTC+8.
        with(bind(listOf(CashbackResponse.Tag("expiring", 1), CashbackResponse.Tag("expired", null)), "2030-01-01T16:00:00Z")) {
            assertEquals("Expiring in 1 day", statusView.text)
            // Midnight in Kuala Lumpur: the last valid day is the one before.
            assertEquals("Valid until Jan 01, 2030", validUntilDateView.text)
            // The applicable types string "Delivery, Pickup" becomes two child views.
            assertEquals(2, applicableTypesView.childCount)
        }
        // One second past that midnight, the shown date moves to the next day. A null count on the
        // tag reads as 0 days.
        with(bind(listOf(CashbackResponse.Tag("expiring", null)), "2030-01-01T16:00:01Z")) {
            assertEquals("Expiring in 0 days", statusView.text)
            assertEquals("Valid until Jan 02, 2030", validUntilDateView.text)
        }
        with(bind(listOf(CashbackResponse.Tag("expired", 3)), "2030-01-01T00:00:00Z")) {
            assertEquals("Expired", statusView.text)
        }
        // With no tags, an expiry that is not a date and redirect off, the status, the expiry row
        // and the redeem-online button are all hidden.
        with(bind(null, "never", redirect = false)) {
            assertEquals(View.GONE, statusView.visibility)
            assertFalse(cashbackExpireView.isShown)
            assertFalse(redeemOnlineView.isShown)
        }
        // Puts back the zone saved at the start, so later tests see the original default.
        TimeZone.setDefault(zone)
    }
}
