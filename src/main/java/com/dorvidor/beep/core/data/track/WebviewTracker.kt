/*
 * Adds native WebView loading timings to web performance metrics reported as JSON, then logs the
 * combined JSON as an FCP event. The public method first checks that both native timings exist. It
 * then writes them into the same JSON object, adds the derived timeOriginDiff and blankScreenTime,
 * and logs the result. Any error is only written to Timber.
 */
package com.dorvidor.beep.core.data.track

import com.dorvidor.beep.core.dsbridge.model.PerformanceMetricNative
import com.dorvidor.beep.core.logservice.EventLogger
import com.dorvidor.beep.core.logservice.LogService
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebviewTracker @Inject constructor(
    private val logger: EventLogger,
) {
    private fun calTimeOriginDiff(
        nativeData: PerformanceMetricNative,
        jsonObject: JSONObject
    ): Long? {
        // Needs startLoadingWeb to be non-null, which logWebPerformanceMetric checks first.
        // Returns null when timeOrigin is not held as a Long, and get throws if the key is absent.
        return (jsonObject.get("timeOrigin") as? Long)?.let { webTimeOrigin ->
            webTimeOrigin - nativeData.startLoadingWeb!!
        }
    }

    private fun calBlankScreenTime(
        nativeData: PerformanceMetricNative,
        jsonObject: JSONObject
    ): Long? {
        // For example, fcp 800, loadingWebView 200, timeOrigin 1000 and startLoadingWeb 900 give
        // 800 + 200 + 100 = 1100. A null time origin difference counts as 0.
        return (jsonObject.get("fcp") as? Int)?.let { fcp ->
            fcp.toLong() + (nativeData.loadingWebView ?: 0) + (calTimeOriginDiff(
                nativeData,
                jsonObject
            ) ?: 0)
        }
    }

    fun logWebPerformanceMetric(
        performanceData: JSONObject,
        native: PerformanceMetricNative,
    ) {
        try {
            if (native.loadingWebView == null || native.startLoadingWeb == null) {
                return
            }
            performanceData.put("loadingWebView", native.loadingWebView)
            performanceData.put("startLoadingWeb", native.startLoadingWeb)
            performanceData.put("timeOriginDiff", calTimeOriginDiff(native, performanceData))
            performanceData.put("blankScreenTime", calBlankScreenTime(native, performanceData))
            LogService.logFcpTriggered(performanceData.toString())
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
