/*
 * Injection qualifier; BINARY retention keeps it in class files, not reflection.
 */
package com.dorvidor.beep.core.data

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FakeDatasourceAnnotations
