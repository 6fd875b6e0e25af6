/*
 * Supplies Google Play location clients to Dagger, both built from BaseApp.context and marked
 * @Singleton so each component shares one instance.
 */
package com.dorvidor.beep.core.location.di

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.dorvidor.beep.core.base.BaseApp

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object LocationClientModule {
    @Provides
    @Singleton
    fun providesFusedClient(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(BaseApp.context)
    }
    @Provides
    @Singleton
    fun providesPlaceClient(): PlacesClient {
        // Places.createClient expects the Places SDK to be initialized first, so this provider
        // must not run before that setup.
        return Places.createClient(BaseApp.context)
    }
}
