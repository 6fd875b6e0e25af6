package com.dorvidor.beep.core

import beepserver.BeepServer
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.data.FakeDataSource
import com.dorvidor.beep.core.data.common.LocalLoginSource
import com.dorvidor.beep.core.data.common.LoginRepository
import com.dorvidor.beep.core.data.common.RemoteLoginSource
import com.dorvidor.beep.core.location.LocationFlow
import com.dorvidor.beep.core.location.LocationManager
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.core.network.di.NetworkModule
import com.dorvidor.beep.core.network.model.auth.AuthTokenRequest
import com.dorvidor.beep.core.network.model.auth.OtpRequest
import com.dorvidor.beep.core.network.model.auth.SignInResp
import com.dorvidor.beep.core.network.model.auth.toAuthTokenResp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.core.user.di.LoginEntryPoint
import com.skydoves.sandwich.getOrThrow
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import net.gotev.cookiestore.WebKitSyncCookieManager
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource

/**
 * The application of the data layer's tests: its component hands out [loginRepository], as the
 * app's Hilt component does for RefreshTokenInterceptor.
 */
class TestApp : BaseApp(), GeneratedComponentManager<Any> {
    /**
     * A new component object is made on each call; loginRepo throws NullPointerException until
     * DataLayer.before has stored a repository.
     */
    override fun generatedComponent(): Any = object : LoginEntryPoint, GeneratedComponent {
        override fun loginRepo() = loginRepository!!
    }

    companion object {
        /**
         * after does not clear this, so it keeps the last rule's repository between tests.
         */
        var loginRepository: LoginRepository? = null
    }
}

/**
 * The server stand-in on a free port with the app pointed at it, and the network stack and login
 * repository built by the app's own providers (NetworkModule), as the Hilt component builds them.
 */
class DataLayer : ExternalResource() {
    lateinit var server: BeepServer
    lateinit var cookieManager: WebKitSyncCookieManager
    lateinit var client: OkHttpClient
    lateinit var service: BeepBaseService
    lateinit var loginRepository: LoginRepository

    /**
     * The URLs are set before anything is built. The cookie manager comes before the client that
     * uses it, Retrofit is built from the client, and the repository from Retrofit's refresh
     * service.
     */
    override fun before() {
        server = BeepServer().start()
        Constants.AUTH_SERVER_URL = server.url
        Constants.BASE_SERVER_URL = server.url
        cookieManager = NetworkModule.provideCookieManager(BaseApp.context)
        client = NetworkModule.provideOkHttpClient(NetworkModule.provideCookieJar(cookieManager), cookieManager)
        val retrofit = NetworkModule.provideRetrofit(client)
        service = NetworkModule.provideBeepService(retrofit)
        loginRepository = LoginRepository(
            LocalLoginSource(UserManager, cookieManager),
            RemoteLoginSource(NetworkModule.provideRefreshTokenService(retrofit), UserManager),
            UserManager,
            LocationManager(LocationFlow(FakeDataSource(), UserManager), UserManager),
        )
        // The repository is published last, once complete, so a component lookup sees a fully
        // built repository.
        TestApp.loginRepository = loginRepository
    }

    override fun after() {
        server.stop()
    }

    /** Signs [phone] in as the OTP screen does: the code sent, the tokens for it, the sign-in. */
    fun signIn(phone: String = "+60123456789"): SignInResp = runBlocking {
        // Unlike AppRun.signIn, this stops at saveLoginInfo, with no logIn and no screens to
        // settle. A missing code or an error response fails the test through !! or getOrThrow.
        service.getOtp(OtpRequest(phone, "otp", "", "Custom")).getOrThrow()
        val tokens = service.getToken(AuthTokenRequest("otp", phone, "beep", server.backend.lastOtp(phone)!!)).getOrThrow()
        loginRepository.saveAuthToken(tokens.toAuthTokenResp())
        loginRepository.requestSignIn(tokens.access_token, tokens.refresh_token).getOrThrow()
            .also { loginRepository.saveLoginInfo(it) }
    }
}
