package com.dorvidor.beep.core.network

import javax.inject.Qualifier

/**
 * Qualifies the dispatcher network work runs on (DispatchersModule binds it to the IO pool).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NetworkDispatcher
