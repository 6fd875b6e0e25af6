/*
 * Checks the vouchers page: listing, searching by code, where each redeem button of the voucher
 * sheet leads, and the status tag shown on both a list row and the sheet. search gives the page's
 * search field focus, sets its text, and settles so the filtered list is shown. The last test
 * binds hand-made Voucher and Promotion values into a detached item_voucher row, through the list
 * fragment's bindDiscount, and into the open sheet. It requires both to show the same tag or both
 * to hide it.
 */
package com.dorvidor.beep.ui.cashback

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.databinding.ItemVoucherBinding
import com.dorvidor.beep.ui.bottomsheet.VoucherRedeemDialogFragment
import com.dorvidor.beep.ui.cashback.Discount.DiscountType
import com.dorvidor.beep.ui.cashback.Discount.SourceType
import com.dorvidor.beep.ui.fragment
import com.dorvidor.beep.ui.home.CollectionActivity
import com.dorvidor.beep.ui.home.QrActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.view
import com.dorvidor.beep.ui.webview.WebViewActivity
import androidx.viewpager2.widget.ViewPager2
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class VoucherFragmentTest {
    @get:Rule
    val run = AppRun()

    private fun search(code: String) {
        run.top!!.findViewById<EditText>(R.id.search_view).apply { requestFocus(); setText(code) }
        run.settle()
    }

    @Test
    fun theVouchersListAndACodeSearch() {
        run.signIn()
        run.launch("beep://app/VoucherPage")
        assertNotNull(run.view("RM5 off"))

        run.tap("How to use vouchers")
        assertNotNull(run.view(run.app.getString(R.string.voucher_tip_alert)))
        run.tap(R.id.close_icon_view)

        // A matching code replaces the list with that voucher alone.
        search("welcome10")
        assertNotNull(run.view("Welcome 10% off"))
        assertNull(run.view("RM5 off"))
        // A trailing space leaves the same code, and its result stays.
        search("welcome10 ")
        assertNotNull(run.view("Welcome 10% off"))
        search("NOSUCHCODE")
        // A code with no match shows the empty-search tip, and cancel brings the full list back.
        assertNotNull(run.view(run.app.getString(R.string.voucher_empty_search_tip)))
        run.tap(R.id.cancel_button)
        assertNotNull(run.view("RM5 off"))
    }

    @Test
    fun redeemOnlineGoesWhereTheVoucherAppliesAndInStoreOpensTheScanner() {
        // Camera permission is granted up front, so the in-store button opens the scanner
        // directly.
        shadowOf(run.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        run.signIn()
        run.launch("beep://app/VoucherPage")
        // Two businesses: their collection, in voucher mode.
        run.tap("RM5 off")
        run.tap(R.id.redeem_online_button_view)
        assertEquals(CollectionActivity::class.java, run.top!!.javaClass)
        assertEquals(true, run.top!!.intent.getBooleanExtra("voucher", false))
        // The voucher's businesses reach the collection as one comma-joined extra, with the
        // voucher flag set.
        assertEquals("kopicorner,sushijiro", run.top!!.intent.getStringExtra("applicableBusinesses"))
        // Each finish followed by settle brings the vouchers page back on top before the next
        // search.
        run.top!!.finish()
        run.settle()

        // One business: its storefront.
        search("NASI3")
        run.tap("RM3 off at Nasi Kandar")
        run.tap(R.id.redeem_online_button_view)
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        assertEquals("https://nasikandar.storefront.example", run.top!!.intent.getStringExtra("Url"))
        run.top!!.finish()
        run.settle()
        run.tap("RM3 off at Nasi Kandar")
        run.tap(R.id.redeem_in_store_button_view)
        assertEquals(QrActivity::class.java, run.top!!.javaClass)
        run.top!!.finish()
        run.settle()

        // A redeemed voucher that has not expired is not redeemed again in store.
        search("SUSHI15")
        run.tap("15% off sushi")
        // The sheet stays open as a fragment of the top activity, so its binding shows the
        // in-store button disabled.
        assertFalse((run.top as FragmentActivity).fragment<VoucherRedeemDialogFragment>().bodyBinding.redeemInStoreButtonView.isEnabled)
        run.tap(R.id.close_icon_view)

        // Every store: Home's nearby list.
        search("WELCOME10")
        run.tap("Welcome 10% off")
        run.tap(R.id.redeem_online_button_view)
        assertEquals(MainActivity::class.java, run.top!!.javaClass)
        // A voucher for every store returns to MainActivity on the first page of its pager.
        assertEquals(0, run.top!!.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun theStatusTagPutsRedeemedOverExpiredOverExpiringAndCountsDaysHoursOrMinutes() {
        run.signIn()
        run.launch("beep://app/VoucherPage")
        val activity = run.top as FragmentActivity
        val list = activity.fragment<VoucherFragment>()
        run.tap("RM5 off")
        val sheet = activity.fragment<VoucherRedeemDialogFragment>()
        // One detached row, inflated without a parent and reused for every case, so no list
        // position has to hold the case.
        val row = DataBindingUtil.inflate<ItemVoucherBinding>(LayoutInflater.from(activity), R.layout.item_voucher, null, false)

        // Only the status, the expired flag and the time left vary; every other field is fixed.
        fun voucher(status: Voucher.Status, expired: Boolean, left: Duration) = Voucher(
            "v", "name", "CODE", DiscountType.Absolute, 500, listOf(SourceType.Delivery), emptyList(),
            Instant.parse("2030-01-01T00:00:00Z"), Instant.parse("2030-01-10T00:00:00Z"), expired, 0, status, left,
        )
        val promotion = Promotion("p", "name", "CODE", DiscountType.Percentage, 1000, listOf(SourceType.Pickup), emptyList(),
            Instant.parse("2030-01-01T00:00:00Z"), Instant.parse("2030-01-10T00:00:00Z"), true, 1.hours, Promotion.Status.Redeemed)
        // Redeemed wins over Expired, and Expired wins over Expiring. The cases show that days
        // round up (1 day 3 hours reads 2 days) and hours round down (90 minutes reads 1 hour).
        // Under a minute still reads 1 min, and 6 days, beyond the five-day limit, shows no tag. A
        // redeemed Promotion follows the same rule as a voucher.
        val cases = listOf(
            voucher(Voucher.Status.Redeemed, true, 1.hours) to "Redeemed",
            promotion to "Redeemed",
            voucher(Voucher.Status.Unused, true, 1.hours) to "Expired",
            voucher(Voucher.Status.Unused, false, 1.days + 3.hours) to "Expiring in 2 days",
            voucher(Voucher.Status.Unused, false, 23.hours) to "Expiring in 23 hours",
            voucher(Voucher.Status.Unused, false, 90.minutes) to "Expiring in 1 hour",
            voucher(Voucher.Status.Unused, false, 5.minutes) to "Expiring in 5 mins",
            voucher(Voucher.Status.Unused, false, 30.seconds) to "Expiring in 1 min",
            voucher(Voucher.Status.Unused, false, 6.days) to null,
        )
        for ((discount, tag) in cases) {
            list.bindDiscount(row, discount)
            sheet.bindDiscount(discount)
            for (status in listOf(row.statusView, sheet.bodyBinding.statusView)) {
                // A null expected tag means the view must not be visible, because text only counts
                // when the view is VISIBLE. The discount's toString names the failing case.
                assertEquals(discount.toString(), tag, status.text.toString().takeIf { status.visibility == View.VISIBLE })
            }
        }
    }
}
