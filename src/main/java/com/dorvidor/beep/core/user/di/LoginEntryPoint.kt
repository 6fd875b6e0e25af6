/*
 * Hilt entry point in the singleton component that hands out the LoginRepository, for classes that
 * cannot take constructor injection.
 */
package com.dorvidor.beep.core.user.di

import com.dorvidor.beep.core.data.common.LoginRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoginEntryPoint {
    fun loginRepo(): LoginRepository
}
