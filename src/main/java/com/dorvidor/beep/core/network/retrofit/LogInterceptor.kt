/*
 * Times each call through the rest of the chain and reports it to LogService with the method, a
 * URL with the user's consumer id replaced by a placeholder, the encoded path and the elapsed
 * milliseconds. Transport exceptions are logged as client-send failures and rethrown. HTTP
 * responses are logged as successes or failures by status, with masked request bodies, and
 * failures also carry the parsed response body. The response is returned as received.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.logservice.models.HttpResult
import com.dorvidor.beep.core.logservice.models.NetworkRequestStage
import com.dorvidor.beep.core.logservice.models.toHttpMethod
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.utils.replaceAfterAndDel
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestStartTime = System.currentTimeMillis()
        val request = chain.request()
        val consumerId = UserManager.consumerId
        // E.g. with consumer id 42, a URL ending ".../users/42/cart" is logged as
        // ".../users/{consumerId}/cart", keeping user ids out of the logged URL.
        val urlStr = if (consumerId.isNotBlank() && request.url.toString().contains(consumerId)) {
            request.url.toString().replace(consumerId, "{consumerId}")
                .replaceAfterAndDel("?", "")
        } else {
            request.url.toString()
                .replaceAfterAndDel("?", "")
        }
        // Wrapping the call lets the failure be logged before getOrThrow below rethrows the same
        // exception to OkHttp.
        val kotlinResponse = runCatching {
            chain.proceed(request)
        }
        kotlinResponse.onFailure { exception ->
            LogService.logNetworkRequest(
                result = HttpResult.Failed,
                method = request.method.toHttpMethod(),
                url = urlStr,
                urlPath = request.url.encodedPath,
                responseTime = (System.currentTimeMillis() - requestStartTime).toInt(),
                message = exception.toString(),
                stage = NetworkRequestStage.ClientSend,
                error = exception,
            )
        }
        val response = kotlinResponse.getOrThrow()
        // isSuccessful means a status in 200..299.
        if (response.isSuccessful) {
            LogService.logNetworkRequest(
                result = HttpResult.Succeed,
                method = request.method.toHttpMethod(),
                url = urlStr,
                urlPath = request.url.encodedPath,
                responseTime = (System.currentTimeMillis() - requestStartTime).toInt(),
                status = response.code,
                message = response.message,
                requestBody = request.body?.toJsonElementOrNull()?.maskSensitiveContents()
                    ?.toString(),
                stage = NetworkRequestStage.ServerResponse
            )
        } else {
            // Non-2xx responses also log the response body; toJsonElementAndLog reads a buffered
            // copy, so the caller can still read the body afterwards.
            LogService.logNetworkRequest(
                result = HttpResult.Failed,
                method = request.method.toHttpMethod(),
                url = urlStr,
                urlPath = request.url.encodedPath,
                responseTime = (System.currentTimeMillis() - requestStartTime).toInt(),
                status = response.code,
                message = response.message,
                requestBody = request.body?.toJsonElementOrNull()?.maskSensitiveContents()
                    ?.toString(),
                responseBody = response.body?.toJsonElementAndLog(
                    request = request,
                    response = response,
                    responseTime = (System.currentTimeMillis() - requestStartTime).toInt(),
                    url = urlStr
                ).toString(),
                stage = NetworkRequestStage.ServerResponse
            )
        }
        return response
    }
}
