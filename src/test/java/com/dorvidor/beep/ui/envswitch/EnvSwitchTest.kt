/*
 * Checks the debug environment switcher opened from the DoKit tool panel. Picking an environment
 * must rewrite both server base URLs in Constants, store them through SharePreUtil, and close the
 * list. Both URLs are set to a known environment first, so the rewrite starts from a fixed point.
 */
package com.dorvidor.beep.ui.envswitch

import android.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didichuxing.doraemonkit.DoKit
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.utils.legacy.SharePreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class EnvSwitchTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun choosingAnEnvironmentRewritesAndSavesBothServerUrls() {
        run.launch()
        Constants.AUTH_SERVER_URL = "https://api.test1.beep.example/"
        Constants.BASE_SERVER_URL = "https://www.test1.beep.example/"

        // DoKit's panel lists the kit the application registered.
        DoKit.showToolPanel()
        // run.dialog returns the dialog now showing, and the panel's first item must be the
        // environment switch.
        val panel = run.dialog() as AlertDialog
        assertEquals(run.app.getString(R.string.env_switch), panel.listView.adapter.getItem(0))
        // performItemClick with a null view fires the list's item listener for position 0, as a
        // tap would.
        panel.listView.performItemClick(null, 0, 0)
        run.settle()
        val list = run.top!!.findViewById<RecyclerView>(R.id.mEnvRv)
        // The view holder at position 1 exists only because settle let the list lay out, and it
        // must be the test2 environment.
        val test2 = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.mChildTv)
        assertEquals("test2", test2.text)
        test2.performClick()
        run.settle()

        assertEquals("https://api.test2.beep.example/", Constants.AUTH_SERVER_URL)
        assertEquals("https://www.test2.beep.example/", Constants.BASE_SERVER_URL)
        // Both URLs are stored under the preference keys BASE_AUTH_URL and BASE_URL.
        assertEquals("https://api.test2.beep.example/", SharePreUtil.getString("BASE_AUTH_URL", ""))
        assertEquals("https://www.test2.beep.example/", SharePreUtil.getString("BASE_URL", ""))
        // The environment list is gone from the top activity once a choice is made.
        assertNull(run.top!!.findViewById(R.id.mEnvRv))
    }
}
