/*
 * Bridges an OkHttp Call into coroutines. await enqueues the call through Firebase Performance
 * monitoring and resumes with the Response or the IOException. If the waiting coroutine is
 * cancelled, it also cancels the HTTP call. The caller owns the returned Response and must close
 * it.
 */
package com.dorvidor.beep.core.update

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend inline fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        FirebasePerfOkHttpClient.enqueue(
            this,
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    continuation.resumeWith(Result.success(response))
                }

                override fun onFailure(call: Call, e: IOException) {
                    // A failure that arrives after the coroutine was cancelled is dropped, since
                    // nothing is waiting for it.
                    if (continuation.isCancelled) return
                    continuation.resumeWithException(e)
                }
            }
        )

        continuation.invokeOnCancellation {
            kotlin.runCatching { cancel() }
        }
    }
}
