/*
 * Dagger module that binds IUpdateConfigManager to two singleton implementations: requests without
 * a qualifier get UpdateConfigManager, and requests marked FakeUpdateSource get FakeConfig.
 */
package com.dorvidor.beep.core.update.di

import com.dorvidor.beep.core.update.FakeUpdateSource
import com.dorvidor.beep.core.update.IUpdateConfigManager
import com.dorvidor.beep.core.update.UpdateConfigManager
import com.dorvidor.beep.core.update.fake.FakeConfig
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UpdateModule {
    /**
     * Any injection point that asks for IUpdateConfigManager without a qualifier receives this one
     * shared UpdateConfigManager.
     */
    @Binds
    @Singleton
    abstract fun provideUpdateConfigManager(updateConfigManager: UpdateConfigManager): IUpdateConfigManager

    /**
     * Binds the interface, under the FakeUpdateSource qualifier, to FakeConfig, whose answers are
     * fixed constants.
     */
    @Binds
    @Singleton
    @FakeUpdateSource
    abstract fun provideFakeUpdateConfigManager(fakeConfig: FakeConfig): IUpdateConfigManager
}
