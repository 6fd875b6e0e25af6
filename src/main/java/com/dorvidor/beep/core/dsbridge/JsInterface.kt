/*
 * Declares what a host screen must supply to the bridge. This covers access to its context, user
 * manager and rider map view model, and navigation such as going back, going home or closing the
 * web view. It also covers map visibility, notification prompts, layout config, performance
 * logging and token handling. Implementers also hold the mutable location property.
 */
package com.dorvidor.beep.core.dsbridge

import android.content.Context
import com.dorvidor.beep.core.dsbridge.model.JsData
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.search.WebLocation
import com.dorvidor.beep.ui.home.LiveMapLatLng
import com.dorvidor.beep.ui.home.RiderMapsViewModel
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

interface JsInterface {
    fun riderMapsViewModel(): RiderMapsViewModel<LiveMapLatLng>
    fun dispatchGoBack()
    fun context(): Context
    fun userManager(): UserManager
    /**
     * result is called with a Boolean once the profile step reports its outcome.
     */
    fun showCompleteProfile(result: (Boolean) -> Unit)
    fun prompt(notification: JsData.Notification)
    fun logWebPerformance(performanceMetricWeb: JSONObject)
    fun configLayout(layoutConfigs: Any)
    fun gotoHome()
    fun closeWebView()
    fun tokenExpired(handler: CompletionHandler<Any>)
    fun toLoginPageToGetToken()
    fun toggleMapFragment(visible: Boolean)
    var location: WebLocation?
}
