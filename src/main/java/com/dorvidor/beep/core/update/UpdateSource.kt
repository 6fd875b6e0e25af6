package com.dorvidor.beep.core.update

import javax.inject.Qualifier

/**
 * Qualifier for the real update source binding, paired with FakeUpdateSource.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateSource()
