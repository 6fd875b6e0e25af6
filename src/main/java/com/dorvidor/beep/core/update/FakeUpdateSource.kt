/*
 * Dagger qualifier annotation for a fake update source binding.
 */
package com.dorvidor.beep.core.update

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FakeUpdateSource()
