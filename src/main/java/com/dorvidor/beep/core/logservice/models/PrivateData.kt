/*
 * Bundles the optional payloads of one log record into a single serializable object, each under
 * its own serial key. Every field defaults to null, so a record sets only the payload it carries,
 * and decoding leaves any absent key null.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrivateData(
    @SerialName("android_beep_fcp_triggered")
    val fcpTriggered: StringData? = null,

    @SerialName("android_beep_get_store_list_from_server")
    val getStoreListData: GetStoreListData? = null,

    @SerialName("android_beep_track_firebase_available")
    val trackFirebaseAvailableData: TrackFirebaseAvailableData? = null,

    @SerialName("android_beep_get_otp_code")
    val getOtpCodeData: OtpRequestLogData? = null,

    @SerialName("android_beep_verify_otp_code")
    val verifyOtpCodeData: OtpRequestLogData? = null,

    @SerialName("beep_call_js_bridge")
    val beepCallJsBridgeData: CallJsBridgeData? = null,

    @SerialName("beep_network_request")
    val networkRequestData: NetworkRequestData? = null,

    @SerialName("beep_otp_auth")
    val startOtpAuth: StartOtpAuth? = null,
)
