/*
 * Tests phone-number login end to end against the test server that AppRun runs. The main path
 * requests a code, reads it back from the server's backend, types it in, and follows the screens
 * after it. Other tests cover a wrong code, an expired web token being refreshed, logout ending
 * the session on the device and the server, and completing the profile. They also cover number
 * validation, the policy links, resending after the countdown and the server's rate limits. Server
 * time is shifted by replacing run.server.now with a clock offset from the real one. A separate
 * Retrofit service lets tests call the API directly.
 */
package com.dorvidor.beep.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import beepserver.Backend
import com.dorvidor.beep.AppRun
import com.dorvidor.beep.DeviceGeocoder
import com.dorvidor.beep.PlayServicesAvailable
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.ui.account.CompleteProfileActivity
import com.dorvidor.beep.ui.account.ProfileActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.picker.view.popup.DatePickerPopup
import com.dorvidor.beep.ui.home.waitFor
import com.dorvidor.beep.ui.tap
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.getOrThrow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [PlayServicesAvailable::class, DeviceGeocoder::class])
class LoginTest {
    @get:Rule
    val run = AppRun()

    /**
     * Built at first use inside a test, and only by the tests that need it.
     */
    private val service by lazy { NetworkModule.provideBeepService(NetworkModule.provideRetrofit(OkHttpClient())) }

    private fun openLogin() {
        run.launch()
        // Tab 4 is the Account tab.
        run.tab(4)
        run.tap(R.id.login_button)
    }

    @Test
    fun logInFromTheAccountTabWithTheTextedCode() {
        openLogin()
        val login = run.top!!
        run.type(R.id.phone_text_view, PHONE)
        run.tap(R.id.login_button)
        // The code screen shows the full number with its country code.
        assertTrue(run.texts().any { it.endsWith(FULL_PHONE) })

        // Typing the code the backend last issued for the number submits it; no button tap
        // follows.
        run.type(R.id.mCodeEt, run.server.backend.lastOtp(FULL_PHONE)!!)

        // The login screen is done (result 33) and a new account is asked for its details.
        assertTrue(login.isDestroyed)
        assertEquals(33, shadowOf(login).resultCode)
        assertTrue(run.top is CompleteProfileActivity)
        // Skipping the profile step leaves the user signed in on the main screen.
        run.tap(R.id.mSkipTv)
        assertTrue(run.top is MainActivity)
        assertTrue(UserManager.getIsLogin())
        assertTrue(UserManager.webToken.isNotEmpty() && UserManager.consumerId.isNotEmpty())
        assertTrue(run.texts().containsAll(listOf(FULL_PHONE, "Log out")))
    }

    @Test
    fun aWrongCodeShowsItsErrorAndTheTextedOneStillWorks() {
        openLogin()
        run.type(R.id.phone_text_view, PHONE)
        run.tap(R.id.login_button)
        val code = run.server.backend.lastOtp(FULL_PHONE)!!

        // The wrong code is picked to differ from the real one: 111111 when the real one is
        // 000000, otherwise 000000.
        run.type(R.id.mCodeEt, if (code == "000000") "111111" else "000000")
        assertEquals(View.VISIBLE, run.view<View>(R.id.error_text_view).visibility)
        assertTrue(run.top is LoginActivity)
        assertFalse(UserManager.getIsLogin())

        // Tapping the field clears the error and the code.
        run.tap(R.id.mCodeEt)
        // INVISIBLE rather than GONE, so the error's space in the layout is kept.
        assertEquals(View.INVISIBLE, run.view<View>(R.id.error_text_view).visibility)
        run.type(R.id.mCodeEt, code)
        assertTrue(UserManager.getIsLogin())
    }

    @Test
    fun aStaleWebTokenIsRefreshedAndTheScreenLoads() {
        run.signIn()
        val stale = UserManager.webToken
        // Moving the server's clock two hours ahead makes the token from sign-in stale before the
        // app even starts.
        run.server.now = { System.currentTimeMillis() + 2 * Backend.HOUR }

        run.launch()
        run.tab(4)
        run.tap(R.id.profile_item)

        assertTrue(run.top is ProfileActivity)
        assertEquals("+60 123456789", run.view<TextView>(R.id.mPhoneNumTv).text.toString())
        // The profile loaded and UserManager holds a different token, so the stale one was
        // replaced.
        assertNotEquals(stale, UserManager.webToken)
        assertTrue(UserManager.getIsLogin())
    }

    @Test
    fun logOutFromTheAccountTabEndsTheSession() {
        val consumerId = run.signIn().consumerId
        val webToken = UserManager.webToken
        // Sets a cookie for the server's URL, so the test can check that logout clears web cookies
        // too.
        CookieManager.getInstance().setCookie(run.server.url, "session=s1")
        run.launch()
        run.tab(4)

        run.tap(R.id.logout_layout)
        run.tap(R.id.mSubmitTv)

        assertFalse(UserManager.getIsLogin())
        assertEquals("", UserManager.webToken)
        assertEquals(null, CookieManager.getInstance().getCookie(run.server.url))
        assertTrue(run.texts().contains("Log in"))
        val profile = runBlocking { service.getProfile(webToken, consumerId) }
        // The server rejects the old token with 401, so the session ended there as well, not only
        // on the device.
        assertEquals(401, (profile as ApiResponse.Failure.Error).statusCode.code)
    }

    @Test
    fun completeTheProfileAfterLoggingIn() {
        run.launch()
        run.logInFromAccountTab()
        val complete = run.top!!
        assertTrue(complete is CompleteProfileActivity)

        run.type(R.id.mNamEt, "Aisyah")
        run.type(R.id.mLastNamEt, "Rahman")
        run.type(R.id.mEmailEt, "aisyah@mail.example")
        run.tap(R.id.birthday_view)
        (ShadowDialog.getLatestDialog() as DatePickerPopup).apply {
            // Months here are zero-based: 5 gives June, as the saved "1990-06-15" shows.
            picker.setDate(1990, 5, 15)
            continueButton.performClick()
        }
        run.settle()
        run.tap(R.id.saveButton)

        assertTrue(complete.isDestroyed)
        // Saving finishes the screen with RESULT set to true.
        assertTrue(shadowOf(complete).resultIntent.getBooleanExtra("RESULT", false))
        assertTrue(run.top is MainActivity)
        // Read back from the server with the current token, to prove the fields were sent.
        val saved = runBlocking { service.getProfile(UserManager.webToken, UserManager.consumerId).getOrThrow() }.data
        assertEquals(listOf("Aisyah", "Rahman", "aisyah@mail.example"), listOf(saved.firstName, saved.lastName, saved.email))
        assertTrue(saved.birthday!!.startsWith("1990-06-15"))
        assertTrue(run.texts().contains("Aisyah"))
    }

    @Test
    fun aNumberTypedWithItsLeadingZeroLogsIn() {
        run.launch()
        // A leading zero typed before the number is accepted, and the account shows the same full
        // number.
        run.logInFromAccountTab("0$PHONE")
        run.tap(R.id.mSkipTv)
        assertTrue(UserManager.getIsLogin())
        assertTrue(run.texts().contains(FULL_PHONE))
    }

    @Test
    fun logInStaysOffUntilTheNumberIsValid() {
        openLogin()
        // Four digits are too few for the button to enable.
        run.type(R.id.phone_text_view, "1234")
        assertFalse(run.view<View>(R.id.login_button).isEnabled)
        run.type(R.id.phone_text_view, PHONE)
        assertTrue(run.view<View>(R.id.login_button).isEnabled)
    }

    @Test
    fun theTermsAndPrivacyLinksOpenInTheWebView() {
        openLogin()
        val policy = run.view<TextView>(R.id.policy_text_view)
        // The policy text carries exactly two clickable spans: terms first, then privacy.
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(policy)
        run.settle()
        assertEquals(WebViewActivity::class.java, run.top!!.javaClass)
        assertEquals(Constants.termOfUseUrl, run.top!!.intent.getStringExtra("Url"))
        // Finished so that the next link's web view is on top.
        run.top!!.finish()
        run.settle()
        links[1].onClick(policy)
        run.settle()
        assertEquals(Constants.privacyPolicyUrl, run.top!!.intent.getStringExtra("Url"))
    }

    @Test
    fun afterTheCountdownTheCodeCanBeResentBySmsOrWhatsApp() {
        openLogin()
        run.type(R.id.phone_text_view, PHONE)
        run.tap(R.id.login_button)
        val first = run.server.backend.lastOtp(FULL_PHONE)
        run.settle()

        // After settling, the countdown is gone and both ways to resend the code show.
        assertEquals(View.GONE, run.view<View>(R.id.countdownTv).visibility)
        assertEquals(View.VISIBLE, run.view<View>(R.id.mOtpTv).visibility)
        assertEquals(View.VISIBLE, run.view<View>(R.id.whats_app_otp_tv).visibility)

        // The server's clock moves a minute on, so the resend is not refused as too soon.
        run.server.now = { System.currentTimeMillis() + Backend.MINUTE }
        // The new countdown runs out after 30 s, so it is looked for as soon as it shows.
        run.view<View>(R.id.mOtpTv).performClick()
        run.waitFor { run.view<View>(R.id.countdownTv).visibility == View.VISIBLE }
        // A different code proves that a new one was issued.
        assertNotEquals(first, run.server.backend.lastOtp(FULL_PHONE))
    }

    @Test
    fun philippineNumbersAreNotOfferedWhatsApp() {
        openLogin()
        // The country code is set before typing, so the number is read as a +63 number.
        run.view<com.dorvidor.beep.ui.widgets.PhoneNumberView>(R.id.phone_number_view).countryCode = "+63"
        run.type(R.id.phone_text_view, "9171234567")
        run.tap(R.id.login_button)
        run.settle()

        assertEquals(View.VISIBLE, run.view<View>(R.id.mOtpTv).visibility)
        // For this country the second resend option stays hidden, as INVISIBLE.
        assertEquals(View.INVISIBLE, run.view<View>(R.id.whats_app_otp_tv).visibility)
    }

    @Test
    fun theServersRefusalsShowOnTheLoginScreen() {
        openLogin()
        run.type(R.id.phone_text_view, PHONE)
        // Asks the server for a code directly, outside the app, to use up the allowance.
        val send = { runBlocking { service.getOtp(OtpRequest(FULL_PHONE, "otp", "", "Custom")) } }

        // A direct request just before the app's makes the app's request too soon, and the refusal
        // message shows on the login screen.
        send()
        run.tap(R.id.login_button)
        assertTrue(run.top is LoginActivity)
        assertTrue(run.texts().contains("You are being rate limited"))

        // Five more requests, each a minute later on the server clock, are not refused as too soon
        // but use up the daily count. The app's request at six minutes then hits the daily limit.
        for (i in 1..5) {
            run.server.now = { System.currentTimeMillis() + i * Backend.MINUTE }
            send()
        }
        run.server.now = { System.currentTimeMillis() + 6 * Backend.MINUTE }
        run.tap(R.id.login_button)
        assertTrue(run.texts().contains("You have exceeded your daily SMS limit"))
    }
}
