/*
 * Fixed set of loggable actions, each a singleton whose human-readable name LogActionSerializer
 * writes out verbatim.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = LogActionSerializer::class)
sealed class LogAction(val name: String) {
    object Empty : LogAction("Empty")
    object GetStoreListFromServer : LogAction("Get store list from server")
    object TrackFirebaseAvailable : LogAction("Track the status of firebase on device")
    object WebPerformance : LogAction("FCP triggered")
    object ShowNetworkErrorPage : LogAction("Show Network Error Page")
    object CallJsBridge : LogAction("Call JsBridge")
    object RequestApi : LogAction("Request API")
    object OtpAuth : LogAction("OTP Auth")
}
