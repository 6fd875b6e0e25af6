/*
 * Dagger module that binds WebViewInitializer to a PooledWebViewInitializer built from the
 * injected UpdateConfigManager.
 */
package com.dorvidor.beep.core.dsbridge.di

import com.dorvidor.beep.core.dsbridge.PooledWebViewInitializer
import com.dorvidor.beep.core.dsbridge.WebViewInitializer
import com.dorvidor.beep.core.update.UpdateConfigManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WebModule {
    @Singleton
    @Provides
    fun provideUserManager(updateConfigManager: UpdateConfigManager): WebViewInitializer {
        return PooledWebViewInitializer(updateConfigManager)
    }
}
