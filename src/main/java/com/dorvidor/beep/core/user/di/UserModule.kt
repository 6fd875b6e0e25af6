/*
 * Dagger module that provides IUserManager as a singleton by returning UserManager itself, so
 * every injection shares one instance.
 */
package com.dorvidor.beep.core.user.di

import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.core.user.UserManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserModule {

    @Provides
    @Singleton
    fun provideUserManager(): IUserManager {
        return UserManager
    }
}
