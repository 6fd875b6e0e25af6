/*
 * Starts app screens and external apps from views, activities and contexts, mostly by building an
 * explicit Intent with string extras and calling startActivity. Collection deep links flow from
 * launchCollectionByUri either straight to toCollection or, when the query lacks details, through
 * loading, which fetches the collection from BeepBaseService behind a LoadingDialog and then calls
 * toCollection. Login navigation first records the source screen and touch point in top-level
 * variables before opening LoginActivity. The payment-app launchers pick a path by SDK level and
 * return whether an external app was actually started.
 */
@file:JvmName("NavigationKt")

package com.dorvidor.beep.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.skydoves.sandwich.getOrThrow
import com.skydoves.sandwich.onSuccess
import com.skydoves.sandwich.suspendOnFailure
import com.dorvidor.beep.R
import com.dorvidor.beep.core.logservice.models.OtpAuthType
import com.dorvidor.beep.core.logservice.models.ordinal
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.model.search.Store
import com.dorvidor.beep.ui.account.NotificationSettingActivity
import com.dorvidor.beep.ui.cart.ShoppingCartActivity
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity
import com.dorvidor.beep.ui.home.CollectionActivity
import com.dorvidor.beep.ui.home.LocationPickerActivity
import com.dorvidor.beep.ui.home.QrActivity
import com.dorvidor.beep.ui.home.SearchStoreActivity
import com.dorvidor.beep.ui.login.LoginActivity
import com.dorvidor.beep.ui.main.MainActivity
import com.dorvidor.beep.ui.webview.WebViewActivity
import com.dorvidor.beep.ui.widgets.LoadingDialog
import com.dorvidor.beep.utils.legacy.ToolUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

const val LOGIN_FINISH = 33

const val DELETE_ACCOUNT = "Delete Account"

private const val TNG_PRO_PKG = "my.com.tngdigital.ewallet"
private const val TNG_TEST_PKG = "my.com.tngdigital.ewallet.uat"

/**
 * isTngUrl accepts exactly these two hosts; any other host, including null from an unparsable URL,
 * makes both launchTNG and launchTngR return false without starting anything.
 */
private const val TNG_PRO_HOST = "m.tngdigital.com.my"
private const val TNG_TEST_HOST = "m-sd.tngdigital.com.my"

fun View.toCollection(type: List<String>? = listOf(), title: String = "", searchText: String = "", source: String = "") {
    // Returns before building the Intent whenever checkClick() is false, so the Context overload
    // below is the one to use where no View exists.
    if (!checkClick()) return

    val intent = Intent(context, CollectionActivity::class.java)
    intent.putExtra("title", title)
    // searchText is sent as the collection id, so callers pass the id here, as
    // launchCollectionByUri and loading do.
    intent.putExtra("collectionId", searchText)
    intent.putExtra("source", source)
    context.startActivity(intent)
}

fun Context.toCollection(type: List<String>? = listOf(), title: String = "", searchText: String = "", source: String = "") {
    val intent = Intent(this, CollectionActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("collectionId", searchText)
    intent.putExtra("source", source)
    startActivity(intent)
}

fun Context.toVoucherCollectionPage(
    title: String = "",
    business: String = "",
    applicableBusinesses: String = ""
) {
    // Opens the same CollectionActivity as toCollection, but with the "voucher" flag set to true
    // and business fields instead of a collection id.
    startActivity(
        Intent(this, CollectionActivity::class.java).apply {
            putExtra("title", title)
            putExtra("voucher", true)
            putExtra("business", business)
            putExtra("applicableBusinesses", applicableBusinesses)
        }
    )
}

fun View.toQr(activity: FragmentActivity?) {
    // Opens QrActivity only when CAMERA is in the granted list; if the user denies, the request
    // callback ends and no screen opens.
    PermissionX.init(activity!!)
        .permissions(Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, deniedList, beforeRequest ->
            scope.showRequestReasonDialog(deniedList, context.getString(R.string.camera_permission), context.getString(R.string.confirm))
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, context.getString(R.string.camera_permission), context.getString(R.string.confirm), context.getString(R.string.cancel))
        }
        .request { r, grantedPermissions, deniedPermissions ->
            if (grantedPermissions.contains(Manifest.permission.CAMERA)) {
                context.startActivity(Intent(activity, QrActivity::class.java))
            }
        }
}

fun View.toStoreDetail(store: Store) {
    toStoreDetail(store.business, store.h, store.shippingType)
}

fun View.toStoreDetail(orderResp: OrderResp) {
    toStoreDetail(orderResp.business, orderResp.h, orderResp.beepOrderType)
}

fun View.toStoreDetail(business: String, hash: String, shippingType: String?) {
    // Fills Constants.baseStoreUrl with business, hash and shipping type in that order,
    // lowercasing the shipping type with the default locale.
    val url = String.format(Constants.baseStoreUrl, business, hash, shippingType?.lowercase(Locale.getDefault()))
    val intent = Intent(context, WebViewActivity::class.java).putExtra("Url", url)
    context.startActivity(intent)
}
/**
 * touchPoint only overwrites globalTouchPoint when it is non-null, so a null argument leaves the
 * previous touch point in place for the next login.
 */
private fun setLoginSource(source: BeepTrackManager.ScreenName, touchPoint: String? = null) {
    loginSource = source.screenName
    touchPoint?.let {
        globalTouchPoint = it
    }
}

fun Activity.toLogin(source: BeepTrackManager.ScreenName, touchPoint: String? = null, launcher: ActivityResultLauncher<Intent>? = null, type: OtpAuthType = OtpAuthType.NativeLogin) {
    setLoginSource(source, touchPoint)
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("otp_auth_type", type.ordinal)
    // With a launcher the caller gets the login result back; without one the activity is started
    // plainly and no result is delivered.
    launcher?.launch(intent) ?: run { startActivity(intent) }
}

fun getLoginIntent(context: Context): Intent {
    return Intent(context, LoginActivity::class.java)
}

fun Activity.toLocationPicker() {
    startActivity(Intent(this, LocationPickerActivity::class.java))
}

fun Activity.toShoppingCart() {
    startActivity(Intent(this, ShoppingCartActivity::class.java))
}

suspend fun Context.launchCollectionByUri(
    uri: Uri,
    beepBaseService: BeepBaseService,
    location: BeepLocation?
) {
    val id = uri.getQueryParameter("beepCollectionId")
    val name = uri.getQueryParameter("beepCollectionName")
    // For shippingTypes=delivery,pickup this gives ["delivery", "pickup"].
    val shippingTypes = uri.getQueryParameter("shippingTypes")?.split(",")?.toList()
    // All three query parameters must be present; if any one is missing, the details are fetched
    // over the network instead.
    if (id != null && name != null && shippingTypes != null) {
        toCollection(shippingTypes, name, id)
        return
    }

    // Collection details are not in the query, fetch them by the alias in the path
    loading(this, uri, beepBaseService, location)
}

private suspend inline fun loading(
    context: Context,
    uri: Uri,
    beepBaseService: BeepBaseService,
    beepLocation: BeepLocation?
) {
    val loadingDialog = LoadingDialog(context)
    loadingDialog.show()

    val countryCode = beepLocation?.countryCode
    // For the path "/collections/abc", splitting gives ["", "collections", "abc"], dropping blanks
    // leaves ["collections", "abc"], and index 1 yields "abc"; a path with fewer than two segments
    // yields a null alias.
    val collectionAlias = uri.path?.split("/")?.filter { it.isNotBlank() }?.getOrNull(1)

    val respose = beepBaseService
        .getCollection(countryCode, collectionAlias)
        .onSuccess {
            loadingDialog.dismiss()
            data!!.apply {
                context.toCollection(shippingType, name, beepCollectionId)
            }
        }
        .suspendOnFailure {
            // Error and exception callbacks may run off the main thread, so dismissal is moved to
            // Main before the dialog is touched.
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }
    // Runs after both callbacks, so the dialog is already dismissed when a failed response makes
    // getOrThrow throw to the caller of launchCollectionByUri.
    respose.getOrThrow()
}

fun Context.launchSearchPage() {
    startActivity(Intent(this, SearchStoreActivity::class.java))
}

fun Context.launchFavouriteStorePage() {
    startActivity(Intent(this, FavouriteStoreActivity::class.java))
}

fun Activity.launchThenFinish() {
    // Opens MainActivity first when the stack holds one activity or fewer, so finishing this one
    // still leaves a screen to return to.
    if (ActivityStack.activitySize() <= 1) {
        startActivity(Intent(this, MainActivity::class.java))
    }
    finish()
}

fun Activity.launchWeb(url: String?) {
    // A null URL does nothing; otherwise the URL goes under the same "Url" key that toStoreDetail
    // uses for WebViewActivity.
    url ?: return
    Timber.i("launchWeb: $url")
    val map = mapOf("Url" to url)
    ToolUtils.startActivity(this, WebViewActivity::class.java, map)
}

fun launchNotificationSetting(activity: Activity) {
    activity.startActivity(Intent(activity, NotificationSettingActivity::class.java))
}

private fun isTngUrl(host: String?): Boolean {
    return host == TNG_PRO_HOST || host == TNG_TEST_HOST
}

fun launchTNG(activity: Activity, url: String): Boolean {
    // From Android 11 onward, launchTngR relies on the non-browser flag instead of checking
    // installed packages.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return launchTngR(activity, url)
    }
    val uri: Uri? = Uri.parse(url)
    val host: String? = uri?.host
    if (isTngUrl(host)) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // runCatching is inline, so the inner return true exits launchTNG directly; any exception
        // thrown by startActivity becomes false.
        return runCatching {
            // The intent is started only when isAppEnable is true for at least one of the two
            // package constants; otherwise the result is false.
            if (isAppEnable(TNG_PRO_PKG) || isAppEnable(TNG_TEST_PKG)) {
                activity.startActivity(appIntent)
                return true
            }
            false
        }.getOrDefault(false)
    }
    return false
}

@SuppressLint("QueryPermissionsNeeded")
fun launchTngR(activity: Activity, url: String): Boolean {
    val uri: Uri? = Uri.parse(url)
    val host: String? = uri?.host
    if (isTngUrl(host)) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Only resolve to a non-browser app, otherwise startActivity throws
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
        // A thrown ActivityNotFoundException is turned into false here, so callers can fall back
        // when no app handled the link.
        return runCatching {
            activity.startActivity(appIntent)
            return true
        }.getOrDefault(false)
    }
    return false
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.launchFavouriteStorePage() {
    startActivity(Intent(this, FavouriteStoreActivity::class.java))
}
