/*
 * Registers location data sources with Dagger. Plain requests for ILocationDataSource resolve to
 * LocationDataSource, and requests carrying the FakeDatasourceAnnotations qualifier resolve to
 * FakeDataSource.
 */
package com.dorvidor.beep.core.location.di

import com.dorvidor.beep.core.data.FakeDataSource
import com.dorvidor.beep.core.data.FakeDatasourceAnnotations
import com.dorvidor.beep.core.location.LocationDataSource

import dagger.Binds
import dagger.Module

@Module
internal abstract class BindLocationDataSourceModule {
    @Binds
    abstract fun bindLocationDataSource(locationDataSource: LocationDataSource): ILocationDataSource

    /**
     * FakeDataSource, under the FakeDatasourceAnnotations qualifier.
     */
    @Binds
    @FakeDatasourceAnnotations
    abstract fun bindFakeDataSource(fakeDataSource: FakeDataSource): ILocationDataSource
}
