/*
 * Sends LogEvent objects to the log collector. Each event is encoded to JSON and posted on
 * OkHttp's dispatcher threads, so logEvent returns at once.
 */
package com.dorvidor.beep.core.logservice.kibana

import com.dorvidor.beep.core.logservice.EventLogger
import com.dorvidor.beep.core.logservice.models.LogEvent
import com.dorvidor.beep.core.network.Constants
import java.io.IOException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The log collector's client: each event is posted as JSON to the "log" path of the base server.
 * Sending runs in the background and a failed send is dropped.
 */
object SHLog : EventLogger {
    /**
     * Defaults are written, so every field appears, and nulls are left out rather than written as
     * null.
     */
    override val eventSerializer: Json = Json {
        encodeDefaults = true
        explicitNulls = false
    }

    private val client by lazy { OkHttpClient() }
    private val json = "application/json; charset=utf-8".toMediaType()

    override fun logEvent(event: LogEvent) {
        // resolve works relative to the base: a base path "/api/" gives "/api/log", while "/api"
        // gives "/log". A URL that fails to parse drops the event.
        val url = Constants.BASE_SERVER_URL.toHttpUrlOrNull()?.resolve("log") ?: return
        val body = eventSerializer.encodeToString(event).toRequestBody(json)
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            // Closing releases the connection; the status is never read.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
