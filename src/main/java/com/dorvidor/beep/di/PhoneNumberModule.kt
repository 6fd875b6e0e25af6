/*
 * Dagger module that binds IBeepPhoneNumberUtil to the shared BeepPhoneNumberUtil object as a
 * singleton.
 */
package com.dorvidor.beep.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PhoneNumberModule {

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): IBeepPhoneNumberUtil {
        return BeepPhoneNumberUtil
    }
}
