/*
 * Retries a request once with a refreshed "dorvidor-token" header when the server answers 401 or
 * 403, blocking the calling thread while the refresh runs. If the refresh fails, times out or
 * throws, the original response is returned, and a null token also logs the user out.
 */
package com.dorvidor.beep.core.network.retrofit

import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class RefreshTokenInterceptor : Interceptor {
    /**
     * Resolved through the Hilt entry point on first use, so BaseApp.context must be set before
     * any 401 or 403 arrives.
     */
    private val loginRepository: LoginRepository by lazy {
        EntryPointAccessors.fromApplication(
            BaseApp.context,
            LoginEntryPoint::class.java
        ).loginRepo()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 检查是否是 401 或 403 错误
        if (response.code == 401 || response.code == 403) {
            val newRequest: Request? = runBlocking {
                try {
                    withTimeoutOrNull(15000) {
                        Timber.w("provideOkHttpClient: $response")
                        val token = loginRepository.refreshTokenOneStep()
                        Timber.d("provideOkHttpClient: $token")
                        if (token == null) {
                            loginRepository.loginOut()
                            null
                        }else {
                            // 如果 token 刷新成功，更新请求并重新发送
                            response.request.newBuilder()
                                .header("dorvidor-token", token.webToken)
                                .build()
                        }
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            newRequest?.let {
                // Closing the failed response frees its connection before the retry; the retried
                // response skips this interceptor, so it is not checked again.
                response.close()
                return chain.proceed(it)
            }
        }
        return response
    }
}
