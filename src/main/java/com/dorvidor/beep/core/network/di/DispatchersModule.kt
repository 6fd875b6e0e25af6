/*
 * Supplies the IO coroutine dispatcher to any injection point that asks for one under the
 * NetworkDispatcher qualifier.
 */
package com.dorvidor.beep.core.network.di

import com.dorvidor.beep.core.network.NetworkDispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {

    @NetworkDispatcher
    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
