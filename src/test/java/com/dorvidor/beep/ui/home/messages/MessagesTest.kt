/*
 * Tests the signed-in inbox reached from the Messages tab. It covers how unread rows look, the
 * tab's red dot, reading a message by tapping it, marking all as read, pull-to-refresh and the
 * logged-out prompt. Rows are read from the RecyclerView's laid-out children rather than its
 * adapter, so they reflect what is actually drawn. The server's inbox holds three messages, and
 * the first two are unread at the start. Graphics run in Robolectric's native mode.
 */
package com.dorvidor.beep.ui.home.messages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.messages.ReadNotification
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.home.waitFor
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class MessagesTest {
    @get:Rule
    val run = AppRun()

    /** Each row's title with whether it shows as unread (bold, with the dot). */
    private fun rows(): List<Pair<String, Boolean>> {
        val list = run.top!!.findViewById<RecyclerView>(R.id.recycler_view)
        // Only attached children are read, so all three rows must fit on the 740dp-tall screen.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val title = row.findViewById<TextView>(R.id.title_text_view)
            // A row counts as unread only when both marks agree: a bold title and a visible dot.
            val unread = title.isBold() && row.findViewById<View>(R.id.reddot_view).visibility == View.VISIBLE
            title.text.toString() to unread
        }
    }

    /** Whether the Messages tab wears its red dot. */
    private fun badge(): Boolean {
        // Searches the view tree depth-first and returns the first TabLayout found, or null if
        // there is none.
        fun tabs(view: View): TabLayout? = view as? TabLayout
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tabs(group.getChildAt(it)) } }
        // Position 3 is the Messages tab, matching MessageFragment's index in the pager test.
        val tab = tabs(run.top!!.window.decorView)!!.getTabAt(3)!!
        return tab.customView!!.findViewById<View>(R.id.redDot).visibility == View.VISIBLE
    }

    private fun openInbox() {
        run.launch()
        run.signIn()
        run.tap("Messages")
        // Waits until all three rows are laid out.
        run.waitFor { rows().size == 3 }
    }

    @Test
    fun unreadMessagesShowBoldAndTappingOneReadsItAndOpensItsLink() {
        openInbox()
        assertEquals(listOf("Welcome to Beep" to true, "Cashback earned" to true, "Weekend Deals" to false), rows())
        assertTrue(badge())

        run.tap("Cashback earned")
        // Its link, through IntentHandler: the cashback page of the Rewards tab.
        run.waitFor { run.top is MainActivity && "Kopi Corner" in run.texts() }
        run.tap("Messages")
        // Only the tapped message is now read; the badge stays because the welcome message is
        // still unread.
        assertEquals(listOf("Welcome to Beep" to true, "Cashback earned" to false, "Weekend Deals" to false), rows())
        assertTrue(badge())
    }

    @Test
    fun markAllReadClearsEveryUnreadMarkAndTheBadge() {
        openInbox()
        run.tap("Mark all as read")
        run.waitFor { rows().none { it.second } }
        // With nothing left unread the badge disappears, and the mark-all action is disabled.
        assertFalse(badge())
        assertFalse(run.top!!.findViewById<View>(R.id.mark_all_text_view).isEnabled)
    }

    @Test
    fun pullingDownReloadsTheInbox() {
        openInbox()
        // Read elsewhere (on another device).
        val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
        // Marks m-3 read on the server with the signed-in user's token and id, so only a reload
        // can show the first row as read.
        runBlocking { service.readNotification(UserManager.webToken, ReadNotification(UserManager.consumerId, "m-3")) }
        // autoRefresh triggers the pull-down refresh without a gesture.
        run.top!!.findViewById<BeepSmartRefreshLayout>(R.id.refresh_view).autoRefresh()
        run.waitFor { rows().firstOrNull() == ("Welcome to Beep" to false) }
    }

    @Test
    fun loggedOutTheInboxAsksToLogIn() {
        run.launch()
        run.tap("Messages")
        // Logged out, the tab shows the message_tip text and a "Log in" button instead of rows.
        assertTrue(run.texts().containsAll(listOf(run.app.getString(R.string.message_tip), "Log in")))
        run.tap("Log in")
        assertTrue(run.top is LoginActivity)
    }
}
