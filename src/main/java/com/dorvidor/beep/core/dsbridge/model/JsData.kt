/*
 * Groups payload types as nested data classes that compare by value; JsData itself declares no
 * members of its own and is open for subclassing.
 */
package com.dorvidor.beep.core.dsbridge.model

open class JsData {
    data class UserInfo(
        val deviceId: String?,
        val userId: String?,
    )

    data class ShareData(
        val link: String?,
        val title: String?,
    )

    /**
     * Generic over the params type; params defaults to null, so a call can give only its method.
     */
    data class CallData<T>(
        val method: String,
        val params: T? = null,
    )

    data class TouchPoint(
        val touchPoint: String,
    )

    data class Notification(
        val title: String,
        val description: String,
        val sourcePage: String,
    )

    data class ProfileData(
        val fulfilled: Boolean,
    )

    data class IconResData(
        val iconRes: String,
    )

    data class OpenBrowser(
        val url: String,
        val type: String,
    )

    /**
     * Both fields are nullable vars, so a Position can be created empty and filled in later.
     */
    data class Position(
        var lat: Double? = null,
        var lng: Double? = null,
    )

    data class CallResult(
        val code: String,
        val message: String? = null,
        val data: Any? = null,
    )

    data class HasMethod(
        val methodName: String?,
    )
}
