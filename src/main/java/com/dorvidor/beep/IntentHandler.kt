/*
 * Routes an incoming link to the matching screen and then closes itself. dispatchLaunch tries web
 * app links first, then exact deep-link paths, and otherwise just brings the app forward. When
 * this activity is the only one on the stack, each route goes through launchDefault, which
 * requests location permission, plays the launch animation and runs the real launch afterwards;
 * otherwise the route runs at once. Most routes call clearTop to close the login, QR and
 * location-picker screens, and then finish this activity after starting the target.
 */
package com.dorvidor.beep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.ui.cart.ShoppingCartActivity
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity
import com.dorvidor.beep.ui.home.HomeViewModel
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.home.QrActivity
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.LaunchAnimView
import com.dorvidor.beep.utils.ActivityStack
import com.dorvidor.beep.utils.appViewModels
import com.dorvidor.beep.utils.launchCollectionByUri
import com.dorvidor.beep.utils.launchNotificationSetting
import com.dorvidor.beep.utils.launchSearchPage
import com.dorvidor.beep.utils.launchThenFinish
import com.dorvidor.beep.utils.legacy.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntentHandler : Hilt_IntentHandler() {
    @Inject
    lateinit var beepBaseService: BeepBaseService

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Obtained through appViewModels; during a cold-start launch to main it is refreshed with
     * every location update.
     */
    private val homeViewModel by appViewModels<HomeViewModel>()

    companion object {
        // Only http and https links are treated as app links; any other scheme falls through to
        // the deep-link table.
        val APPLINK_SCHEMAS = setOf("http", "https")

        // App-link paths are matched by prefix, so /home/anything also opens the home page.
        const val APP_LINK_HOME = "/home"
        const val APP_LINK_LOCATION = "/ordering/location"
        const val APP_LINK_SEARCH = "/search"
        const val APP_LINK_COLLECTION = "/collections"

        //deep link
        const val PATH_FAV_STORE = "/FavStorePage"
        const val PATH_CASHBACK = "/CashbackPage"
        const val PATH_CASHBACK_HISTORY = "/CashbackHistoryPage"
        const val PATH_ORDER_HISTORY = "/OrderHistoryPage"
        const val PATH_ACCOUNT = "/AccountPage"
        const val PATH_NOTIFICATION_SETTING = "/NotificationSettingPage"
        const val PATH_HOME = "/HomePage"
        const val PATH_STORE = "/StorePage"
        const val PATH_COLLECTION = "/CollectionPage"
        const val PATH_THANK_YOU = "/ThankYouPage"
        const val PATH_NEARBY = "/Nearby"
        const val PATH_VOUCHER = "/VoucherPage"
        const val PATH_CART = "/CartPage"

        // Intent extra keys: URI hands the original link to the location picker, and HOME_PATH
        // tells MainActivity which deep-link page was requested.
        const val URI = "uri"
        const val HOME_PATH = "HOME_PATH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the first inflated layout.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intent_handler)
        dispatchLaunch()
    }

    private fun dispatchLaunch() {
        // Order matters: an http(s) link that consumeByAppLink declines, such as
        // /ordering/location, is then tried against the deep-link paths and usually ends in
        // bringToFront.
        if (consumeByAppLink()) return
        if (consumeByDeepLink()) return
        bringToFront()
    }

    /**
     * bring the app to front when consuming url
     */
    private fun bringToFront() {
        // With only this activity alive, main is opened through launchDefault with isMain true;
        // otherwise the app is already running, so finishing uncovers the screen beneath.
        if (isFirstLaunch()) {
            launchDefault(true) {
                launchMain()
            }
        } else {
            finish()
        }
    }

    /**
     * 1、the dl host brings the app to front
     * 2、an empty or root path opens the main page on the main host, otherwise the webview
     * 3、/home to main page
     * 4、/ordering/location is not consumed here
     * 5、/collections to collection page
     * 6、/search to search page
     * 7、any other path goes to the webview
     */
    private fun consumeByAppLink(): Boolean {
        val data = intent.data ?: return false
        if (data.scheme !in APPLINK_SCHEMAS) return false
        val host = data.host ?: return false
        // The host is matched by prefix, so any host starting with this string only brings the app
        // forward.
        if (host.startsWith("dl.shop.example")) {
            bringToFront()
        } else {
            val path = data.path
            when {
                path.isNullOrBlank() || path == "/" -> {
                    if (host == "shop.example") {
                        disPatchMainFromLink(PATH_HOME)
                    } else {
                        launchWebpage(data, true)
                    }
                }
                path.startsWith(APP_LINK_HOME) -> disPatchMainFromLink(PATH_HOME)
                // Returning false hands the link on to consumeByDeepLink and then bringToFront.
                path.startsWith(APP_LINK_LOCATION) -> return false
                path.startsWith(APP_LINK_COLLECTION) -> dispatchLaunchCollection(data)
                path.startsWith(APP_LINK_SEARCH) -> dispatchLaunchSearch()
                else -> launchWebpage(data, true)
            }
        }
        // Every handled branch reports true, even when the actual launch is deferred until
        // launchDefault finishes.
        return true
    }

    private fun consumeByDeepLink(): Boolean {
        val data = intent.data ?: return false
        // Deep-link paths must equal the whole URI path, so a trailing slash or extra segment
        // misses and returns false; a null path also returns false.
        when (data.path ?: return false) {
            PATH_FAV_STORE -> {
                if (isFirstLaunch()) {
                    launchDefault(true) {
                        this.startActivity(Intent(this, FavouriteStoreActivity::class.java))
                        finish()
                    }
                } else {
                    this.startActivity(Intent(this, FavouriteStoreActivity::class.java))
                    finish()
                }
                return true
            }
            PATH_NOTIFICATION_SETTING -> {
                launchNotificationSetting(this)
                finish()
                return true
            }
            // These paths are passed on unchanged as the HOME_PATH extra for MainActivity.
            PATH_CASHBACK_HISTORY,
            PATH_ORDER_HISTORY,
            PATH_CASHBACK,
            PATH_VOUCHER,
            PATH_ACCOUNT,
            PATH_HOME -> disPatchMainFromLink(data.path!!)
            PATH_STORE -> launchWebpage(data)
            PATH_CART -> {
                // Unlike the other routes, the cart skips clearTop and launchDefault even on a
                // cold start.
                dispatchLaunchShoppingCartPage()
                finish()
            }
            PATH_THANK_YOU -> launchWebpage(data)
            PATH_COLLECTION -> dispatchLaunchCollection(data)
            else -> return false
        }
        return true
    }

    //-----------search-------
    private fun dispatchLaunchSearch() {
        clearTop()
        if (isFirstLaunch()) {
            launchDefault { launchSearch() }
        } else {
            launchSearch()
        }
    }

    private fun launchSearch() {
        // Without a known location the picker opens instead and receives the original link through
        // the URI extra.
        if (sharedViewModel.globalLocation.value == null) {
            launchLocationPicker()
        } else {
            launchSearchPage()
        }
        finish()
    }

    //----------collection--------
    private fun dispatchLaunchCollection(uri: Uri) {
        clearTop()
        if (isFirstLaunch()) {
            launchDefault { launchCollection(uri) }
        } else {
            launchCollection(uri)
        }
    }

    private fun clearTop() {
        if (ActivityStack.containsActivity(LoginActivity::class.java)) {
            ActivityStack.finishActivity(LoginActivity::class.java)
        }
        if (ActivityStack.containsActivity(QrActivity::class.java)) {
            ActivityStack.finishActivity(QrActivity::class.java)
        }
        if (ActivityStack.containsActivity(LocationPickerActivity::class.java)) {
            ActivityStack.finishActivity(LocationPickerActivity::class.java)
        }
    }

    /**
     * judge whether the app is starting for the first time,
     * i.e. this handler is the only activity in the stack
     */
    private fun isFirstLaunch() =
        ActivityStack.activitySize() == 1 && ActivityStack.containsActivity(IntentHandler::class.java)

    private fun launchMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun disPatchMainFromLink(path: String) {
        if (isFirstLaunch()) {
            launchDefault { launchMainFromDeepLink(path) }
        } else {
            launchMainFromDeepLink(path)
        }
    }

    private fun launchMainFromDeepLink(path: String) {
        clearTop()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(HOME_PATH, path)
        startActivity(intent)
        finish()
    }

    private fun launchCollection(uri: Uri) {
        // Same location check as search; here finish is called explicitly because the other branch
        // finishes only after an async call.
        if (sharedViewModel.globalLocation.value == null) {
            launchLocationPicker()
            this.finish()
        } else {
            // Collection lookup runs in a coroutine; the handler finishes only after
            // launchCollectionByUri returns, and any exception falls back to launchThenFinish.
            lifecycleScope.launch {
                try {
                    launchCollectionByUri(
                        uri,
                        beepBaseService,
                        sharedViewModel.globalLocation.value
                    )
                    this@IntentHandler.finish()
                } catch (e: Exception) {
                    launchThenFinish()
                }
            }
        }
    }

    private fun launchLocationPicker() {
        val intent = Intent(this, LocationPickerActivity::class.java)
        intent.putExtra(URI, this.intent.data)
        startActivity(intent)
    }

    private fun dispatchLaunchShoppingCartPage() {
        startActivity(Intent(this, ShoppingCartActivity::class.java))
    }

    private fun launchWebpage(uri: Uri, isAppLink: Boolean = false) {
        clearTop()
        val url = if (isAppLink) uri.toString() else uri.getQueryParameter("url")
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("Url", url)
        startActivity(intent)
        finish()
    }

    /**
     * realLaunch is only reached through getLocation, which runs whether the permission is granted
     * or denied.
     */
    private fun launchDefault(
        isMain: Boolean = false,
        realLaunch: () -> Unit
    ) {
        requestLocationPermission(
            onDeny = {
                getLocation(realLaunch)
            },
            onSuccess = {
                getLocation(realLaunch)
            },
            locationManager = locationManager
        )
        // The observer is bound to this activity; each location updates the launch animation, and
        // with isMain it also refreshes home data. The !! throws if the layout lacks
        // mLocationAnimLayout.
        sharedViewModel.globalLocation.observe(this) {
            if (isMain) homeViewModel.refresh(it)
            findViewById<LaunchAnimView>(R.id.mLocationAnimLayout)!!.location = it
        }
    }

    /**
     * realLaunch can be started by the end of the launch animation, or by the autoLocation
     * callback when no global location has been set.
     */
    private fun getLocation(realLaunch: () -> Unit) {
        findViewById<LaunchAnimView>(R.id.mLocationAnimLayout)?.visibility = View.VISIBLE
        findViewById<LaunchAnimView>(R.id.mLocationAnimLayout)?.start {
            realLaunch()

        }
        lifecycleScope.launch {
            locationManager.autoLocation {
                if (sharedViewModel.globalLocation.value == null)
                    realLaunch()
            }
        }
    }

    /**
     * Configures the status bar for this launch screen through StatusBarUtil.
     */
    override fun initView() {
        StatusBarUtil.setStatusBar(this, false, false)
    }

    override fun initData() {

    }
}
