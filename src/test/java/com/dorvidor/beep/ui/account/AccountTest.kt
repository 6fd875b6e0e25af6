/*
 * Drives the account tab and the screens it opens, end to end, against the BeepServer that the
 * rule starts for each test. It covers the profile form, saved addresses, saved cards, settings
 * with account deletion, and notification settings. Most tests sign in, launch, open the account
 * tab and tap a row, then act on whatever screen the app put on top. Each outcome is checked in
 * two places: in what run.texts() and the views show, and, through a separate Retrofit service, in
 * what the server holds afterwards. The server's clock is moved forward where the app's rules
 * depend on elapsed time.
 */
package com.dorvidor.beep.ui.account

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import beepserver.Backend
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.login.FULL_PHONE
import com.dorvidor.beep.ui.login.tab
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.login.type
import com.dorvidor.beep.ui.login.view
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.picker.view.popup.DatePickerPopup
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.BeepEditLayout
import com.dorvidor.beep.utils.toJson
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrThrow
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Every test runs on a 360 by 740 dp screen. GoogleApiAvailability reports SUCCESS, and Geocoder
 * answers with AppRun's fixed Kuala Lumpur address instead of Robolectric's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class AccountTest {
    /**
     * Before each test, AppRun starts a new server and grants the location and notification
     * permissions. After the test, it destroys every activity left and stops the server.
     */
    @get:Rule
    val run = AppRun()

    /**
     * Built lazily, so its first use falls inside a test, after the rule's before() has set
     * Constants to the server's URL. It has its own OkHttpClient and reads the server directly
     * rather than through the app.
     */
    private val service by lazy { NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient())) }

    /**
     * Reads the profile straight from the server, using the token and consumer id that the last
     * signIn stored in UserManager. getOrThrow turns a failed call into a test failure.
     */
    private fun profile() = runBlocking { service.getProfile(UserManager.webToken, UserManager.consumerId).getOrThrow() }.data

    /**
     * Signs in before the launch, so the app opens already logged in. Tab 4 is the account tab,
     * and the tapped row's screen ends up on top.
     */
    private fun openAccount(row: Int) {
        run.signIn()
        run.launch()
        run.tab(4)
        run.tap(row)
    }

    /**
     * Calls onBackPressed on the top activity directly, then settles. This lets a finished
     * activity be destroyed and the one below resume before the next assertion.
     */
    private fun back() {
        run.top!!.onBackPressed()
        run.settle()
    }

    /**
     * Expects the last tap to have shown a DatePickerPopup; the cast throws otherwise. month0
     * counts from 0, so (1990, 5, 15) is 15 June 1990, shown as 15/06/1990.
     */
    private fun pickBirthday(year: Int, month0: Int, day: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerPopup).apply {
            picker.setDate(year, month0, day)
            continueButton.performClick()
        }
        run.settle()
    }

    /**
     * Sets the text through BeepEditLayout.setContent instead of typing, then settles so the
     * screen reacts to it.
     */
    private fun field(id: Int, text: String) {
        run.view<BeepEditLayout>(id).setContent(text)
        run.settle()
    }

    @Test
    fun theAccountTabPromptsALoginThenShowsTheUserAndOpensEachScreen() {
        run.launch()
        run.tab(4)
        assertTrue(run.texts().containsAll(listOf("Log in", "Version 1.31.7")))
        assertFalse(run.texts().contains("Log out"))

        // signIn changes the tab that is already showing, without a new launch: the phone, the
        // incomplete-details notice and Log out appear.
        run.signIn()
        assertTrue(run.texts().containsAll(listOf(FULL_PHONE, "Details incomplete", "Log out")))
        assertFalse(run.texts().contains("Log in"))
        val rows = mapOf(
            R.id.profile_item to ProfileActivity::class.java,
            R.id.fav_store to FavouriteStoreActivity::class.java,
            R.id.saved_address_item to SavedAddressActivity::class.java,
            R.id.payment_card to SavedPaymentActivity::class.java,
            R.id.notification_tab to NotificationSettingActivity::class.java,
            R.id.settings to SettingsActivity::class.java,
        )
        // Each row must put its own screen on top. Backing out until MainActivity is top again
        // also closes any screen the opened one started.
        for ((row, screen) in rows) {
            run.tap(row)
            assertEquals(screen, run.top!!.javaClass)
            while (run.top !is MainActivity) back()
        }
    }

    @Test
    fun editTheProfile() {
        openAccount(R.id.profile_item)
        run.type(R.id.mNamEt, "Aisyah")
        run.type(R.id.mLastNamEt, "Rahman")
        run.type(R.id.mEmailEt, "aisyah@mail.example")
        run.tap(R.id.birthday_view)
        pickBirthday(1990, 5, 15)
        assertEquals("15/06/1990", run.view<TextView>(R.id.birthday_text_view).text.toString())

        run.tap(R.id.save_button)
        // Saving with a birthday set first asks to confirm that change. After mSubmitTv, the app
        // is back on MainActivity.
        assertTrue(run.texts().contains("Change your Date of Birth?"))
        run.tap(R.id.mSubmitTv)

        assertTrue(run.top is MainActivity)
        // The toast carries its own view, so its text is read from banner_toast_text.
        assertEquals("Details Saved", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.banner_toast_text).text)
        val saved = profile()
        assertEquals(listOf("Aisyah", "Rahman", "aisyah@mail.example"), listOf(saved.firstName, saved.lastName, saved.email))
        // Only the start of the value is compared, so any time part the server adds after the date
        // does not matter.
        assertTrue(saved.birthday!!.startsWith("1990-06-15"))
        assertTrue(run.texts().contains("Aisyah"))
        assertFalse(run.texts().contains("Details incomplete"))
    }

    @Test
    fun anInvalidEmailIsShownAndNotSaved() {
        openAccount(R.id.profile_item)
        run.type(R.id.mNamEt, "Aisyah")
        run.type(R.id.mEmailEt, "aisyah@mail")
        run.tap(R.id.birthday_view)
        pickBirthday(1990, 5, 15)

        run.tap(R.id.save_button)
        // The email error shows and the screen stays open. The server's email is still null, so
        // nothing was saved.
        assertEquals(View.VISIBLE, run.view<View>(R.id.email_error_text_view).visibility)
        assertTrue(run.top is ProfileActivity)
        assertEquals(null, profile().email)
    }

    @Test
    fun theBirthdayChangesOnceAYear() {
        openAccount(R.id.profile_item)
        run.type(R.id.mNamEt, "Aisyah")
        run.type(R.id.mEmailEt, "aisyah@mail.example")
        run.tap(R.id.birthday_view)
        pickBirthday(1990, 5, 15)
        run.tap(R.id.save_button)
        run.tap(R.id.mSubmitTv)

        run.tap(R.id.profile_item)
        // With a birthday already saved, this tap shows the once-a-year notice instead of the
        // picker.
        run.tap(R.id.birthday_view)
        assertTrue(run.texts().contains("You are only allowed to edit your Date of Birth once a year. Please contact our support for further assistance."))
        run.tap(R.id.mSubmitTv)
        back()

        // A year on (the session has lapsed too: sign in again).
        run.server.now = { System.currentTimeMillis() + Backend.YEAR }
        run.signIn()
        run.tap(R.id.profile_item)
        run.tap(R.id.birthday_view)
        // Once the clock has moved a year on, the same tap opens the picker again.
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerPopup)
    }

    @Test
    fun leavingWithUnsavedChangesAsksStayOrLeave() {
        openAccount(R.id.profile_item)
        // With nothing changed, back leaves at once without a prompt.
        back()
        assertTrue(run.top is MainActivity)

        run.tap(R.id.profile_item)
        run.type(R.id.mNamEt, "Aisyah")
        back()
        assertTrue(run.texts().contains("Are you sure you want to leave this page?"))
        // In this prompt mSubmitTv means stay: the profile screen remains on top.
        run.tap(R.id.mSubmitTv)
        assertTrue(run.top is ProfileActivity)

        back()
        // mCancelTv leaves without saving, so the server's first name is still null.
        run.tap(R.id.mCancelTv)
        assertTrue(run.top is MainActivity)
        assertEquals(null, profile().firstName)

        // A changed last name alone asks as well.
        run.tap(R.id.profile_item)
        run.type(R.id.mLastNamEt, "Rahman")
        back()
        assertTrue(run.texts().contains("Are you sure you want to leave this page?"))
    }

    @Test
    fun addChangeAndDeleteASavedAddress() {
        openAccount(R.id.saved_address_item)
        // No address yet: the form opens at once.
        assertTrue(run.texts().contains("Add new address"))
        // Opens LocationPickerActivity with from_add_new_address set.
        run.tap(R.id.address_detail_layout)
        val picker = run.top!!
        assertTrue(picker is LocationPickerActivity && picker.intent.getBooleanExtra("from_add_new_address", false))
        // The picker hands back the place chosen, as it does on a pick.
        val place = BeepLocation(addressDetail = "Jalan Ampang, 50450 Kuala Lumpur", countryCode = "MY", lat = AppRun.LAT, lng = AppRun.LNG, city = "Kuala Lumpur")
        // The next settle destroys the picker and, because the form started it for a result, hands
        // RESULT_OK and this intent back to the form.
        picker.setResult(android.app.Activity.RESULT_OK, Intent().putExtra("result_location", place.toJson()))
        picker.finish()
        run.settle()
        field(R.id.user_name_layout, "Aisyah")
        field(R.id.address_name_layout, "Home")
        field(R.id.floor_layout, "12-3")
        run.tap(R.id.save_btn)
        // The list shows the address name, the picked place's addressDetail and the contact name.
        assertTrue(run.texts().containsAll(listOf("Home", "Jalan Ampang, 50450 Kuala Lumpur", "Aisyah")))

        run.tap(R.id.address_name_view)
        field(R.id.address_name_layout, "Office")
        // Saving under a new name replaces the entry instead of adding a second one.
        run.tap(R.id.save_btn)
        assertTrue(run.texts().contains("Office"))
        assertFalse(run.texts().contains("Home"))

        run.tap(R.id.address_name_view)
        run.tap(R.id.delete_address)
        run.tap(R.id.mSubmitTv)
        assertFalse(run.texts().contains("Office"))
        // The list read from the server is empty too, not just the screen.
        assertEquals(0, runBlocking { service.getAddresses(UserManager.webToken, UserManager.consumerId, null, null).getOrThrow() }.size)
    }

    @Test
    fun anInvalidContactNumberIsShownAndKeepsSaveOff() {
        openAccount(R.id.saved_address_item)
        // Four digits fail validation: the error shows and Save stays disabled.
        run.type(R.id.phone_text_view, "1234")
        assertEquals(View.VISIBLE, run.view<View>(R.id.phone_error_tv).visibility)
        assertFalse(run.view<View>(R.id.save_btn).isEnabled)
    }

    @Test
    fun removeASavedCard() {
        openAccount(R.id.payment_card)
        assertTrue(run.texts().containsAll(listOf("Visa", "**** 4242", "Mastercard", "**** 4444")))

        // Tapping a card's title offers Remove and Cancel. removeTv followed by mSubmitTv removes
        // the Visa card.
        run.tap(R.id.payment_title_view)
        assertTrue(run.texts().containsAll(listOf("Remove", "Cancel")))
        run.tap(R.id.removeTv)
        run.tap(R.id.mSubmitTv)

        assertFalse(run.texts().contains("Visa"))
        assertTrue(run.texts().contains("Mastercard"))
        // Only the card with id pm-2 is left on the server.
        assertEquals(listOf("pm-2"), runBlocking { service.getPaymentMethods(UserManager.webToken, UserManager.consumerId).getOrThrow() }.paymentMethods.map { it.id })
    }

    @Test
    fun settingsOpenTheTermsThePolicyAndTheDeletionScreen() {
        openAccount(R.id.settings)
        run.tap(R.id.service_terms_tab)
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        // Each page opens WebViewActivity with the URL from Constants in the Url extra.
        assertEquals(Constants.termOfUseUrl, run.top!!.intent.getStringExtra("Url"))
        back()
        run.tap(R.id.privacy_policy_tab)
        assertEquals(Constants.privacyPolicyUrl, run.top!!.intent.getStringExtra("Url"))
        back()

        run.tap(R.id.deletion_account)
        run.tap(R.id.mSubmitTv)
        assertTrue(run.texts().contains("Why are you deleting your account?"))
    }

    @Test
    fun deleteTheAccountWithReasonsACommentAndTheTextedCode() {
        openAccount(R.id.settings)
        run.tap(R.id.deletion_account)
        run.tap(R.id.mSubmitTv)
        // Confirm is disabled before any reason is chosen.
        assertFalse(run.view<View>(R.id.confirmButton).isEnabled)
        run.tap("I have privacy concerns")
        run.tap("Other reasons")
        // 2300 characters are typed, but the feedback the server records holds 2200. The text is
        // cut to that length before it is stored.
        run.type(R.id.feedbackComment, "x".repeat(2300))

        // The sign-in's code was texted moments ago; the next may go after 30 s.
        run.server.now = { System.currentTimeMillis() + Backend.MINUTE }
        run.tap(R.id.confirmButton)
        assertTrue(run.texts().any { it.endsWith(FULL_PHONE) })
        // Kept before the deletion, because the user is logged out afterwards and the old token is
        // tried below.
        val webToken = UserManager.webToken
        // Typing the code the server last sent completes the deletion; no separate submit tap is
        // made.
        run.type(R.id.mCodeEt, run.server.backend.lastOtp(FULL_PHONE)!!)

        assertTrue(run.texts().contains(run.app.getString(R.string.account_deletion_complete_title)))
        assertFalse(UserManager.getIsLogin())
        val feedback = run.server.backend.deletionFeedback().single().asJsonObject
        // Only the two reasons tapped are true: privacy concerns and other reasons, third and
        // fifth in this list.
        assertEquals(listOf(false, false, true, false, true), listOf("isBadUserExperience", "isReceivingTooManyEmailOrNoti",
            "isHavingPrivacyConcerns", "isNoLongerFoundThisAppUseful", "isOthers").map { feedback[it].asBoolean })
        assertEquals(2200, feedback["comment"].asString.length)
        // The consumer id is an arbitrary value. The call with the deleted user's token is
        // expected to fail with 401.
        val gone = runBlocking { service.getProfile(webToken, "any") }
        assertEquals(401, (gone as ApiResponse.Failure.Error).statusCode.code)

        run.tap(R.id.mSubmitTv)
        assertTrue(run.top is MainActivity)
    }

    @Test
    fun notificationSettingsLoadAndAreSavedOnLeaving() {
        openAccount(R.id.notification_tab)
        val ids = listOf(R.id.newsEmail, R.id.newsPush, R.id.newsSms, R.id.promotionalEmail, R.id.promotionalPush, R.id.promotionalSms)
        // The switches load from the server's settings: email and push on, SMS off, for both news
        // and promotions.
        assertEquals(listOf(true, true, false, true, true, false), ids.map { run.view<CompoundButton>(it).isChecked })

        // newsSms goes from off to on, and the change is expected to be saved when the screen is
        // left.
        run.tap(R.id.newsSms)
        back()

        // A short wait, so the save started by leaving can reach the server before the settings
        // are read back.
        Thread.sleep(300)
        val saved = runBlocking { service.getSettings(UserManager.webToken, UserManager.consumerId).getOrThrow() }.data.notifications
        assertTrue(saved.newsSms)
    }

    @Test
    fun leavingNotificationSettingsBeforeTheyLoadKeepsTheSavedOnes() {
        run.signIn()
        // Takes the port from the server's URL. A URL ending in :8080/ gives 8080/ after the last
        // colon, and 8080 once the slash is trimmed. Restarting on the same port keeps the URLs in
        // Constants valid.
        val port = run.server.url.substringAfterLast(':').trim('/').toInt()
        // With the server down, the settings screen that the link opens cannot load. The server
        // comes back before back() is pressed.
        run.server.stop()
        run.launch("beep://app/NotificationSettingPage")
        run.server.start(port)
        back()

        Thread.sleep(300)
        val saved = runBlocking { service.getSettings(UserManager.webToken, UserManager.consumerId).getOrThrow() }.data.notifications
        // Leaving before anything loaded must leave the server's settings as they were: newsEmail,
        // on in them, is still on.
        assertTrue(saved.newsEmail)
    }

    @Test
    fun pushSwitchesStayOffWhileTheSystemBlocksNotifications() {
        run.signIn()
        shadowOf(run.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        run.launch("beep://app/NotificationSettingPage")
        assertTrue(run.top is NotificationSettingActivity)
        // With the system's notifications off, both push switches show off while email stays on.
        assertFalse(run.view<CompoundButton>(R.id.newsPush).isChecked)
        assertFalse(run.view<CompoundButton>(R.id.promotionalPush).isChecked)
        assertTrue(run.view<CompoundButton>(R.id.newsEmail).isChecked)
        assertTrue(run.texts().contains(run.app.getString(R.string.enable_nf_content)))

        run.tap(R.id.mCancelTv)
        // After mCancelTv, a tap on the promotional push switch does not turn it on, and the
        // enable_nf_content text is shown again.
        run.tap(R.id.promotionalPush)
        assertFalse(run.view<CompoundButton>(R.id.promotionalPush).isChecked)
        assertTrue(run.texts().contains(run.app.getString(R.string.enable_nf_content)))
    }
}
