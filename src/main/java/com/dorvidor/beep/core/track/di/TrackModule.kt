/*
 * Dagger module that binds the tracker, the event logger and a Play Store helper. The tracker and
 * logger bindings are singletons that hand out the BeepTrackManager and LogService references
 * directly. The Play Store helper is unscoped, so each injection builds a new PlayStoreUtils from
 * the Application.
 */
package com.dorvidor.beep.core.track.di

import android.app.Application
import com.dorvidor.beep.core.logservice.EventLogger
import com.dorvidor.beep.core.logservice.LogService
import com.dorvidor.beep.core.track.BeepTrackManager
import com.dorvidor.beep.core.track.ITrackManager
import com.dorvidor.beep.utils.IPlayStoreUtils
import com.dorvidor.beep.utils.PlayStoreUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackModule {

    @Provides
    @Singleton
    fun provideTrackManager(): ITrackManager = BeepTrackManager

    @Provides
    @Singleton
    fun provideEventLogger(): EventLogger = LogService

    @Provides
    fun providePlayStoreUtil(application: Application): IPlayStoreUtils = PlayStoreUtils(application)
}
