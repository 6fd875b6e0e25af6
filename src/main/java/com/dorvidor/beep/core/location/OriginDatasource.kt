/*
 * Declares a javax.inject qualifier that tells apart injected bindings of the same type.
 */
package com.dorvidor.beep.core.location

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class OriginDatasource
