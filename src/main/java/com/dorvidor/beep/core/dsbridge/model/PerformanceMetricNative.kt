/*
 * Mutable holder for two optional timings and a logged flag, false by default.
 */
package com.dorvidor.beep.core.dsbridge.model

data class PerformanceMetricNative(
    var loadingWebView: Long? = null,
    var startLoadingWeb: Long? = null,
    var logged: Boolean = false
)
