/*
 * Checks how the home's location label is set. It can come from the device fix at AppRun.LAT and
 * LNG turned into an address by DeviceGeocoder, or from a place or saved address picked in
 * LocationPickerActivity. It also checks the prompts shown when permission, location services or
 * an address are missing. Picks made for another screen, such as a new address or a waiting link,
 * must not change the home's location. Intents the app starts outside itself, such as settings
 * screens or the system's permission prompt, are read back from run.outside.
 */
package com.dorvidor.beep.ui.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.data.account.AddressRepository
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.login.tab
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.widgets.dialog.BeepPermissionDialog
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dorvidor.beep.model.search.Location as AddressLocation

/**
 * Same configuration as AccountTest: a 360 by 740 dp screen, Play services available, and a
 * geocoder that returns AppRun's fixed address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class LocationPickerTest {
    @get:Rule
    val run = AppRun()

    /**
     * Reads the label from the top activity. findViewById returns null on a screen without
     * tv_location, so the waits below test that run.top is MainActivity first, and && skips the
     * label until then.
     */
    private fun label() = run.top!!.findViewById<android.widget.TextView>(R.id.tv_location).text.toString()

    /**
     * setQuery with submit false changes the text without submitting it. The wait ends once the
     * place list has items.
     */
    private fun searchPlaces(query: String) {
        run.top!!.findViewById<SearchView>(R.id.mSearchView).setQuery(query, false)
        run.waitFor { run.items(R.id.mPlaceRecyclerView).isNotEmpty() }
    }

    @Test
    fun theFirstLaunchLocatesTheDeviceAndLabelsTheHome() {
        run.launch()
        // The label is the address line that DeviceGeocoder builds for the fix.
        run.waitFor { label() == "Jalan Ampang, 50450 Kuala Lumpur, Malaysia" }
        // Kept for the next start (the 500 m cache rule reads it).
        assertEquals(AppRun.LAT, UserManager.savedLocation!!.lat, 1e-6)
    }

    @Test
    fun aTypedPlaceBecomesTheLocationOfTheHome() {
        run.launch()
        run.tap(R.id.tv_location)
        assertTrue(run.top is LocationPickerActivity)
        // The current location heads the list.
        run.waitFor { "Jalan Ampang, 50450 Kuala Lumpur, Malaysia" in run.texts() }

        searchPlaces("kuala lumpur")
        assertTrue(run.texts().containsAll(listOf("Suria KLCC", "Bangsar Village", "Mid Valley Megamall")))
        // A letter typed and taken back within the typing pause searches nothing and shows no bar.
        val search = run.top!!.findViewById<SearchView>(R.id.mSearchView)
        // The two queries are 100 ms apart, and the final one equals the text already searched.
        // After a 1 s pause, the refresh bar is expected to stay hidden.
        search.setQuery("kuala lumpurs", false)
        Thread.sleep(100)
        search.setQuery("kuala lumpur", false)
        Thread.sleep(1_000)
        run.settle()
        assertFalse(run.top!!.findViewById<View>(R.id.mRefreshBar).isVisible)
        run.tap("Bangsar Village")
        // Picking a place returns to MainActivity, with the place's name as the label.
        run.waitFor { run.top is MainActivity && label() == "Bangsar Village" }
        // The stores are those near Bangsar now.
        run.waitFor { (run.items(R.id.home_recycler_view).firstOrNull() as Store?)?.name == "Sushi Jiro Mid Valley" }
        assertEquals("Bangsar Village", UserManager.savedLocation!!.saveName)
    }

    /** Signed in, with the saved address "Office" chosen as the location from the picker's list. */
    private fun chooseTheOffice() {
        run.launch()
        run.signIn()
        val service = NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient()))
        runBlocking {
            // Saves the address straight to the server through the repository, and the callback is
            // ignored. toList collects the flow to its end, so runBlocking returns only after the
            // save is done.
            AddressRepository(service, UserManager).saveAddress(
                AddressReq(addressName = "Office", deliveryTo = "Mid Valley City, Kuala Lumpur", location = AddressLocation(101.677f, 3.1178f))
            ) { _, _ -> }.toList()
        }
        run.tap(R.id.tv_location)
        // Signed in, the picker lists saved addresses under the Saved addresses heading.
        run.waitFor { run.texts().containsAll(listOf("Saved addresses", "Office", "Mid Valley City, Kuala Lumpur")) }
        run.tap("Office")
        run.waitFor { run.top is MainActivity && label() == "Office" }
    }

    @Test
    fun signedInAnEmptyQueryListsTheSavedAddressesToChooseFrom() {
        chooseTheOffice()
        assertEquals("Office", UserManager.savedLocation!!.saveName)
    }

    @Test
    fun deletingTheAddressInUseFallsBackToKlcc() {
        chooseTheOffice()
        run.tab(4)
        run.tap(R.id.saved_address_item)
        run.tap("Office")
        // Deletes Office, the address currently in use as the location.
        run.tap(R.id.delete_address)
        run.tap(R.id.mSubmitTv)
        // The list is empty now, so the form for a new address shows: leave the screen.
        run.top!!.finish()
        run.settle()
        run.tab(0)
        // Tab 0 is the home. With its saved address gone, the location becomes KLCC, which is also
        // stored as the addressDetail.
        run.waitFor { label() == "KLCC" }
        assertEquals("KLCC", UserManager.savedLocation!!.addressDetail)
    }

    @Test
    fun useCurrentLocationGoesBackToTheDevicesAddress() {
        run.launch()
        run.tap(R.id.tv_location)
        searchPlaces("bangsar")
        run.tap("Bangsar Village")
        run.waitFor { run.top is MainActivity && label() == "Bangsar Village" }

        run.tap(R.id.tv_location)
        // Going back to the current location ends on the geocoded device address again.
        run.tap("Use current location")
        run.waitFor { run.top is MainActivity && label() == "Jalan Ampang, 50450 Kuala Lumpur, Malaysia" }
    }

    @Test
    fun addingAnAddressReturnsThePickedPlaceAndKeepsTheLocation() {
        run.launch()
        // Started with run.start rather than by the app, so AppRun records no caller to hand a
        // result to. The result is read off the picker's shadow below.
        run.start(Intent(run.app, LocationPickerActivity::class.java).putExtra(LocationViewModel.FROM_ADD_NEW_ADDRESS, true))
        run.settle()
        val picker = run.top!!
        searchPlaces("mid valley")
        run.tap("Mid Valley Megamall")
        // The picker finishes after the pick. settle may already have destroyed it, so either
        // state is accepted.
        run.waitFor { picker.isFinishing || picker.isDestroyed }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra(LocationViewModel.RESULT_LOCATION), BeepLocation::class.java)
        assertEquals(3.1178, picked.lat, 1e-4)
        // The home keeps the device's address: picking for a new address does not change the
        // location.
        assertEquals("Jalan Ampang, 50450 Kuala Lumpur, Malaysia", label())
    }

    @Test
    fun aLinkWaitingForALocationGoesOnOnceOneIsPicked() {
        run.launch()
        // With a uri extra, a pick leads on to SearchStoreActivity.
        run.start(Intent(run.app, LocationPickerActivity::class.java).putExtra("uri", Uri.parse("https://shop.example/search")))
        run.settle()
        searchPlaces("gurney")
        run.tap("Gurney Plaza")
        run.waitFor { run.top is SearchStoreActivity }
    }

    @Test
    fun deniedLocationOffersTheWayToTheSettings() {
        // Both location permissions are denied before the picker opens.
        shadowOf(run.app as Application).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The user answers the system's prompt (an intent the app starts outside itself): don't allow.
        fun deny() {
            // AppRun.start puts any intent whose component is not an activity class in the app
            // into outside, and that is where the permission request lands.
            val asked = run.outside.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED })
            // Answers with RESULT_OK and every name PERMISSION_DENIED, the way the system reports
            // a denial.
            shadowOf(run.top!!).receiveResult(asked, Activity.RESULT_OK, answer)
            run.settle()
        }
        run.start(Intent(run.app, LocationPickerActivity::class.java))
        run.settle()
        run.tap(run.app.getString(R.string.location_use_current))
        deny()
        assertTrue(run.dialog() is BeepPermissionDialog)
        // The dialog's submit opens the app's details screen in the system settings.
        run.tap(R.id.mSubmitTv)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, run.outside.last().action)
    }

    @Test
    fun withLocationServicesOffTheHomeOffersTheirSettings() {
        // With no fix, the next launch disables the network provider and simulates no location;
        // GPS is switched off as well.
        run.fix = null
        shadowOf(run.app.getSystemService(android.location.LocationManager::class.java))
            .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        run.launch()
        run.waitFor { run.app.getString(R.string.location_denied_title) in run.texts() }
        run.tap(R.id.mSubmitTv)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, run.outside.last().action)
    }

    @Test
    fun whenNoAddressIsFoundTheHomeOffersToPickOne() {
        // getFromLocation now returns an empty list. before() sets found back to true for the next
        // test.
        DeviceGeocoder.found = false
        run.launch()
        run.waitFor { run.app.getString(R.string.auto_location_failedTitle) in run.texts() }
        run.tap(R.id.mSubmitTv)
        assertTrue(run.top is LocationPickerActivity)
    }
}
