/*
 * Retrofit declaration of the backoffice notifications endpoint, which is fetched page by page
 * using a token header and a consumer id.
 */
package com.dorvidor.beep.core.network

import com.dorvidor.beep.core.network.model.base.Response3
import com.dorvidor.beep.core.network.model.messages.Notification
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface BackofficeService {
    /**
     * Following the constants below, this header value names the domain the request targets, here
     * the base domain.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/notifications")
    suspend fun getNotifications(@Header("dorvidor-token") dorvidorToken: String,
                                 @Query("consumerId") consumerId: String,
                                 @Query("page") page: Int,
                                 @Query("pageSize") pageSize: Int): Response3<List<Notification>?>

    /**
     * Header values for choosing a domain, also used by BeepAuthService; the text after the colon
     * names the domain.
     */
    companion object {
        const val URL_BASE = "url_name:base" // url domain 면 base
        const val URL_AUTH = "url_name:auth" // auth domain 면 auth
    }
}
