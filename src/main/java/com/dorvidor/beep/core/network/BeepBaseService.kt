/*
 * Declares the app server's calls for Retrofit, which turns each suspend function into an HTTP
 * request and wraps the result in a Sandwich ApiResponse; callers read success or failure from it
 * instead of catching HTTP errors. Paths begin with "/", so Retrofit resolves them against the
 * host alone and drops any path in the base URL. Consumer ids go in the path and page and filter
 * values in the query. A null query argument is left out of the URL.
 */
package com.dorvidor.beep.core.network

import com.dorvidor.beep.core.fcm.PushNotificationToken
import com.dorvidor.beep.core.network.BackofficeService.Companion.URL_AUTH
import com.dorvidor.beep.core.network.BackofficeService.Companion.URL_BASE
import com.dorvidor.beep.core.network.model.account.LoginOutResp
import com.dorvidor.beep.core.network.model.account.ProfileReq
import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.network.model.account.SaveProfileResponse3
import com.dorvidor.beep.core.network.model.account.UserDeletionResult
import com.dorvidor.beep.core.network.model.auth.AuthTokenReq
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.AuthTokenResp
import com.dorvidor.beep.core.network.model.auth.AuthTokenResponse
import com.dorvidor.beep.core.network.model.auth.CashbackBadge
import com.dorvidor.beep.core.network.model.auth.CashbackResponse
import com.dorvidor.beep.core.network.model.auth.OtpCheckPhoneRequest
import com.dorvidor.beep.core.network.model.auth.OtpCheckPhoneResponse
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.OtpResponse
import com.dorvidor.beep.core.network.model.base.ResponseV3
import com.dorvidor.beep.core.network.model.messages.Notification
import com.dorvidor.beep.core.network.model.messages.NotificationCount
import com.dorvidor.beep.core.network.model.messages.ReadNotification
import com.dorvidor.beep.core.network.model.messages.ReadResult
import com.dorvidor.beep.model.account.NotificationsModel
import com.dorvidor.beep.model.account.Payments
import com.dorvidor.beep.model.account.SettingsModel
import com.dorvidor.beep.model.account.UserDeletionInfo
import com.dorvidor.beep.model.order.OrderBadge
import com.dorvidor.beep.model.order.OrderResp
import com.dorvidor.beep.model.search.AddressReq
import com.dorvidor.beep.model.search.CollectionInfo
import com.dorvidor.beep.model.search.HomeCollection
import com.dorvidor.beep.model.search.SavedAddress
import com.dorvidor.beep.model.search.SearchOption
import com.dorvidor.beep.model.search.StoreList
import com.dorvidor.beep.ui.cart.CartData
import com.dorvidor.beep.ui.cart.CartStatus
import com.dorvidor.beep.ui.cashback.PromotionResponse
import com.dorvidor.beep.ui.favourite.FavouriteStore
import com.dorvidor.beep.ui.favourite.FavouriteStoreState
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app server's API. Sign-in and tokens go to the auth host, everything else to the base host
 * (BaseUrlInterceptor). Consumer calls carry the web token as dorvidor-token, which
 * RefreshTokenInterceptor replaces after a refresh.
 */
interface BeepBaseService {

    /**
     * No token header is sent: this call and the other auth-host calls take only a body.
     */
    @Headers(URL_AUTH)
    @POST("/api/otp")
    suspend fun getOtp(@Body otpRequest: OtpRequest): ApiResponse<OtpResponse>

    /**
     * Two overloads share POST /token. Kotlin picks one by the body's type, and each has its own
     * response model, so the JSON each sends and expects differs.
     */
    @Headers(URL_AUTH)
    @POST("/token")
    suspend fun getToken(@Body authTokenRequest: AuthTokenRequest): ApiResponse<AuthTokenResponse>

    /**
     * Same endpoint as the overload above; a caller holding an AuthTokenReq gets an AuthTokenResp
     * back.
     */
    @Headers(URL_AUTH)
    @POST("/token")
    suspend fun getToken(@Body authTokenReq: AuthTokenReq): ApiResponse<AuthTokenResp>

    /**
     * Unlike the consumer calls, nothing in the URL or headers identifies the user; the whole
     * request is the OtpCheckPhoneRequest body.
     */
    @Headers(URL_AUTH)
    @POST("/api/otp/check-phone")
    suspend fun checkPhone(@Body otpCheckPhoneRequest: OtpCheckPhoneRequest): ApiResponse<OtpCheckPhoneResponse>

    /**
     * consumerId fills {consumerId} and Retrofit percent-encodes it, so an id containing "/" stays
     * a single path segment.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/profile")
    suspend fun getProfile(@Header("dorvidor-token") accessToken: String,
                           @Path("consumerId") consumerId: String): ApiResponse<ProfileResponse3>

    /**
     * The PUT sends the full ProfileReq as JSON; the reply is a SaveProfileResponse3, not the
     * ProfileResponse3 that getProfile returns.
     */
    @Headers(URL_BASE)
    @PUT("/api/v3/consumers/{consumerId}/profile")
    suspend fun putProfile(@Header("dorvidor-token") accessToken: String,
                           @Path("consumerId") consumerId: String,
                           @Body profileReq: ProfileReq): ApiResponse<SaveProfileResponse3>

    /**
     * A null platform or pushToken is left out of the query: platform "android" with a null
     * pushToken sends /api/logout?platform=android.
     */
    @Headers(URL_BASE)
    @POST("/api/logout")
    suspend fun logout(@Header("dorvidor-token") accessToken: String,
                       @Query("platform") platform: String?,
                       @Query("pushToken") pushToken: String?): ApiResponse<LoginOutResp>

    @Headers(URL_BASE)
    @POST("/api/v3/consumers/{consumerId}/deletion")
    suspend fun deleteAccount(@Header("dorvidor-token") token: String,
                              @Path("consumerId") consumerId: String,
                              @Body userDeletionInfo: UserDeletionInfo): ApiResponse<UserDeletionResult>

    /** Each address carries its distance in metres from lat/lng when both are given. */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/addresses")
    suspend fun getAddresses(@Header("dorvidor-token") accessToken: String,
                             @Path("consumerId") consumerId: String,
                             @Query("lat") lat: String?,
                             @Query("lng") lng: String?): ApiResponse<List<SavedAddress>>

    /**
     * The argument order differs from getAddresses (path, body, then token). Retrofit maps
     * arguments by annotation, so only Kotlin callers have to follow it.
     */
    @Headers(URL_BASE)
    @POST("/api/v3/consumers/{consumerId}/addresses")
    suspend fun createAddress(@Path("consumerId") consumerId: String,
                              @Body addressReq: AddressReq,
                              @Header("dorvidor-token") accessToken: String): ApiResponse<SavedAddress>

    /**
     * Replaces the address named by addressId with the AddressReq body and returns the stored
     * SavedAddress.
     */
    @Headers(URL_BASE)
    @PUT("/api/v3/consumers/{consumerId}/addresses/{addressId}")
    suspend fun updateAddress(@Path("consumerId") consumerId: String,
                              @Path("addressId") addressId: String,
                              @Header("dorvidor-token") accessToken: String,
                              @Body addressReq: AddressReq): ApiResponse<SavedAddress>

    /**
     * ApiResponse<Unit>: any response body is ignored, and success comes from the HTTP status
     * alone.
     */
    @Headers(URL_BASE)
    @DELETE("/api/v3/consumers/{consumerId}/addresses/{addressId}")
    suspend fun deleteAddress(@Path("consumerId") consumerId: String,
                              @Path("addressId") addressId: String,
                              @Header("dorvidor-token") accessToken: String): ApiResponse<Unit>

    /**
     * Returns the saved methods as one Payments object rather than a list; this call takes no
     * paging arguments.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/payment-methods")
    suspend fun getPaymentMethods(@Header("dorvidor-token") accessToken: String,
                                  @Path("consumerId") consumerId: String): ApiResponse<Payments>

    /**
     * The token comes first here, unlike deleteAddress where it is last; as there, only the status
     * tells success.
     */
    @Headers(URL_BASE)
    @DELETE("/api/v3/consumers/{consumerId}/payment-methods/{paymentId}")
    suspend fun deletePaymentMethod(@Header("dorvidor-token") accessToken: String,
                                    @Path("consumerId") consumerId: String,
                                    @Path("paymentId") paymentId: String): ApiResponse<Unit>

    /**
     * setNotificationSettings returns the same SettingsModel, so a caller can update its copy from
     * either call.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/settings")
    suspend fun getSettings(@Header("dorvidor-token") accessToken: String,
                            @Path("consumerId") consumerId: String): ApiResponse<SettingsModel>

    /**
     * Only the notifications part is sent, to its own sub-path, yet the reply is the whole
     * SettingsModel.
     */
    @Headers(URL_BASE)
    @PUT("/api/v3/consumers/{consumerId}/settings/notifications")
    suspend fun setNotificationSettings(@Header("dorvidor-token") accessToken: String,
                                        @Path("consumerId") consumerId: String,
                                        @Body notifications: NotificationsModel): ApiResponse<SettingsModel>

    /**
     * The PushNotificationToken goes as JSON in the body; the reply body is ignored as Unit.
     */
    @Headers(URL_BASE)
    @POST("/api/v3/consumers/{consumerId}/push-tokens")
    suspend fun registerClientToken(@Path("consumerId") consumerId: String,
                                    @Body token: PushNotificationToken,
                                    @Header("dorvidor-token") accessToken: String): ApiResponse<Unit>

    /** Pages start at 0, newest message first. */
    @Headers(URL_BASE)
    @GET("/api/v3/notifications")
    suspend fun getNotifications(@Header("dorvidor-token") accessToken: String,
                                 @Query("consumerId") consumerId: String,
                                 @Query("page") page: Int,
                                 @Query("pageSize") pageSize: Int): ApiResponse<ResponseV3<List<Notification>>>

    /**
     * consumerId goes in the query here, not the path. status is sent as given, so the server
     * decides which values it accepts.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/notifications/count")
    suspend fun getNotificationCountByStatus(@Header("dorvidor-token") accessToken: String,
                                             @Query("consumerId") consumerId: String,
                                             @Query("status") status: String): ApiResponse<ResponseV3<NotificationCount>>

    /**
     * The body describes which notifications to mark read; no consumer id is sent separately.
     */
    @Headers(URL_BASE)
    @POST("/api/v3/notifications/read")
    suspend fun readNotification(@Header("dorvidor-token") accessToken: String,
                                 @Body readNotification: ReadNotification): ApiResponse<ResponseV3<ReadResult>>

    /** Pages start at 0; filters are the search options' ids and the chosen values. */
    @Headers(URL_BASE)
    @GET("/api/stores/search")
    suspend fun searchStores(@Query("lat") lat: String?,
                             @Query("lng") lng: String?,
                             @Query("page") page: String,
                             @Query("storeTypeFilter") storeTypeFilter: String,
                             @Query("countryCode") countryCode: String?,
                             @Query("name") name: String? = null,
                             @Query("collectionId") collectionId: String? = null,
                             @QueryMap filters: Map<String, String> = emptyMap()): ApiResponse<StoreList>

    /** A merchant storefront's own store search, at the storefront's [url]. */
    @GET
    suspend fun searchStoresByMerchant(@Url url: String,
                                       @Query("lat") latitude: String?,
                                       @Query("lng") longitude: String?,
                                       @Query("page") page: String,
                                       @Query("countryCode") countryCode: String?,
                                       @Query("keyword") keyword: String?): ApiResponse<StoreList>

    /**
     * A call with only the first three arguments sends at most lat, lng and countryCode, since the
     * default nulls are dropped. page and pageSize are strings, for example "2" and "20".
     */
    @Headers(URL_BASE)
    @GET("/api/collections")
    suspend fun getCollections(@Query("lat") lat: String?,
                               @Query("lng") lng: String?,
                               @Query("countryCode") countryCode: String?,
                               @Query("collectionType") collectionType: String? = null,
                               @Query("page") page: String? = null,
                               @Query("pageSize") pageSize: String? = null): ApiResponse<HomeCollection>

    /**
     * Looks up one collection by alias; with both arguments null, the request goes out with no
     * query at all.
     */
    @Headers(URL_BASE)
    @GET("/api/collections/by-alias")
    suspend fun getCollection(@Query("countryCode") countryCode: String?,
                              @Query("alias") alias: String?): ApiResponse<CollectionInfo>

    /**
     * Takes no arguments; the ids in the returned options are the keys that the filters map of
     * searchStores expects.
     */
    @Headers(URL_BASE)
    @GET("/api/stores/search-options")
    suspend fun getStoreSearchOptions(): ApiResponse<List<SearchOption>>

    /** Pages start at 1. */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/favorite-stores")
    suspend fun getFavouriteStores(@Path("consumerId") consumerId: String,
                                   @Header("dorvidor-token") accessToken: String,
                                   @Query("lat") lat: String,
                                   @Query("lng") lng: String,
                                   @Query("countryCode") countryCode: String?,
                                   @Query("page") page: Int,
                                   @Query("pageSize") pageSize: Int): ApiResponse<List<FavouriteStore>>

    /**
     * The same PUT sets either state; the FavouriteStoreState body says which.
     */
    @Headers(URL_BASE)
    @PUT("/api/v3/consumers/{consumerId}/favorite-stores/{storeId}")
    suspend fun setFavouriteStoreStatus(@Header("dorvidor-token") accessToken: String,
                                        @Path("consumerId") consumerId: String,
                                        @Path("storeId") storeId: String,
                                        @Body state: FavouriteStoreState): ApiResponse<Unit>

    /** The carts of this device's web session (cookies), pages start at 1. */
    @Headers(URL_BASE)
    @GET("/api/cart/list")
    suspend fun getShoppingCart(@Query("page") page: Int,
                                @Query("lat") lat: Double,
                                @Query("lng") lng: Double): ApiResponse<List<CartData>>

    /**
     * Takes no arguments and no token header, so only what the HTTP client adds to the request
     * identifies the cart.
     */
    @Headers(URL_BASE)
    @GET("/api/cart/status")
    suspend fun getShoppingCartState(): ApiResponse<CartStatus>

    /** Pages start at 1, newest order first. */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/orders")
    suspend fun getOrders(@Header("dorvidor-token") accessToken: String,
                          @Path("consumerId") consumerId: String,
                          @Query("page") page: String,
                          @Query("pageSize") pageSize: String): ApiResponse<List<OrderResp>>

    /**
     * Returned bare as OrderBadge, while getCashbacksBadge wraps its badge in ResponseV3, so
     * callers unwrap the two differently.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/orders/badge")
    suspend fun getOrderBadge(@Header("dorvidor-token") accessToken: String,
                              @Path("consumerId") consumerId: String): ApiResponse<OrderBadge>

    /**
     * The badge sits inside a ResponseV3 envelope, so the caller reads it from the envelope.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/cashbacks/badge")
    suspend fun getCashbacksBadge(@Header("dorvidor-token") accessToken: String,
                                  @Path("consumerId") consumerId: String): ApiResponse<ResponseV3<CashbackBadge>>

    /**
     * No paging: all cashbacks come in one list wrapped in ResponseV3.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/cashbacks")
    suspend fun getCashbacksV3(@Header("dorvidor-token") accessToken: String,
                               @Path("consumerId") consumerId: String): ApiResponse<ResponseV3<List<CashbackResponse>>>

    /**
     * An unwrapped list of PromotionResponse, the same type searchVouchers returns for a code.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/vouchers")
    suspend fun getVouchers(@Header("dorvidor-token") accessToken: String,
                            @Path("consumerId") consumerId: String): ApiResponse<List<PromotionResponse>>

    /**
     * code is sent as a query value and URL-encoded, so a code containing spaces or "&" arrives
     * intact.
     */
    @Headers(URL_BASE)
    @GET("/api/v3/consumers/{consumerId}/vouchers/search")
    suspend fun searchVouchers(@Header("dorvidor-token") accessToken: String,
                               @Path("consumerId") consumerId: String,
                               @Query("code") code: String): ApiResponse<List<PromotionResponse>>
}

/** getAddresses under the argument names SearchLocationRepository uses. */
suspend fun BeepBaseService.getAddresses(
    accessToken: String,
    consumerId: String,
    latitude: String?,
    longitude: String?
): ApiResponse<List<SavedAddress>> = getAddresses(accessToken, consumerId, lat = latitude, lng = longitude)
