/*
 * Builds the HTTP stack behind the app's network services as Dagger providers. One persisted
 * cookie manager feeds both the OkHttp cookie jar and the cookie-sync interceptor, so both read
 * and write the same cookie store. The OkHttp client, with its interceptor chain and timeouts,
 * goes into a Retrofit instance. Each service interface is then created once from that Retrofit.
 */
package com.dorvidor.beep.core.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.network.BackofficeService
import com.dorvidor.beep.core.network.BeepAuthService
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.network.retrofit.BaseUrlInterceptor
import com.dorvidor.beep.core.network.retrofit.LogInterceptor
import com.dorvidor.beep.core.network.retrofit.RefreshTokenInterceptor
import com.dorvidor.beep.core.network.retrofit.SyncCookieInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.gotev.cookiestore.SharedPreferencesCookieStore
import net.gotev.cookiestore.WebKitSyncCookieManager
import net.gotev.cookiestore.okhttp.JavaNetCookieJar
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

@Module
object NetworkModule {
    /**
     * Name of the shared-preferences file that keeps cookies between app launches.
     */
    private const val COOKIE_STORE_NAME = "beep_cookies"

    /**
     * A singleton, so every consumer sees the same cookies. ACCEPT_ALL stores any cookie a server
     * sends, and store errors go to Timber as error logs.
     */
    @Provides
    @Singleton
    fun provideCookieManager(@ApplicationContext context: Context): WebKitSyncCookieManager =
        WebKitSyncCookieManager(
            SharedPreferencesCookieStore(context, COOKIE_STORE_NAME),
            CookiePolicy.ACCEPT_ALL,
        ) { error -> Timber.e(error, "WebKitSyncCookieManager error") }

    /**
     * Adapts the java.net cookie manager to OkHttp's CookieJar, so OkHttp requests load and save
     * cookies through that same store.
     */
    @Provides
    @Singleton
    fun provideCookieJar(cookieManager: WebKitSyncCookieManager): CookieJar {
        return JavaNetCookieJar(cookieManager)
    }

    /**
     * This provider is not scoped, so each injection builds a new client. The singleton services
     * below keep whichever client they got when they were created.
     */
    @Provides
    fun provideOkHttpClient(
        cookieJar: CookieJar,
        cookieManager: WebKitSyncCookieManager
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. The base-URL and
        // cookie-sync steps therefore see each request before the logging, Chucker and
        // token-refresh interceptors do.
        return OkHttpClient.Builder().apply {
            addInterceptor(BaseUrlInterceptor())
            addInterceptor(SyncCookieInterceptor(cookieManager))
            // BODY level logs the headers and full bodies of every call, so this logger is left
            // out when IS_PRO_RELEASE is true.
            if (!Constants.IS_PRO_RELEASE) {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(interceptor)
            }
            // Chucker is added in every build. It keeps bodies of up to 250,000 bytes, and with an
            // empty redaction set it records every header as it was sent.
            addInterceptor(
                ChuckerInterceptor.Builder(BaseApp.context)
                    .collector(ChuckerCollector(BaseApp.context, false))
                    .maxContentLength(250_000L)
                    .redactHeaders(emptySet())
                    .alwaysReadResponseBody(false)
                    .build()
            )
            addInterceptor(LogInterceptor())
            addInterceptor(RefreshTokenInterceptor())
            // OkHttp retries a failed connection. Connect, read and write each give up after 15
            // seconds.
            retryOnConnectionFailure(true)
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            cookieJar(cookieJar)
        }.build()
    }

    /**
     * Every service shares AUTH_SERVER_URL as its base. Scalars is registered before Gson, so
     * String and primitive bodies are handled as plain text and all other types fall through to
     * Gson. The Sandwich adapter lets service methods return ApiResponse results.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.AUTH_SERVER_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    /**
     * Retrofit builds each service interface as a proxy, and the singleton scope means each one is
     * made once and reused.
     */
    @Singleton
    @Provides
    fun provideBeepService(retrofit: Retrofit): BeepBaseService =
        retrofit.create(BeepBaseService::class.java)

    @Singleton
    @Provides
    fun provideBackofficeService(retrofit: Retrofit): BackofficeService =
        retrofit.create(BackofficeService::class.java)

    @Singleton
    @Provides
    fun provideRefreshTokenService(retrofit: Retrofit): BeepAuthService =
        retrofit.create(BeepAuthService::class.java)
}
