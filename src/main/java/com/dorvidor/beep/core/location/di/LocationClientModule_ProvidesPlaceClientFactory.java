/*
 * Hands the Places client from LocationClientModule to Dagger. The factory needs no inputs, so
 * create always returns the same lazily built object.
 */
package com.dorvidor.beep.core.location.di;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationClientModule_ProvidesPlaceClientFactory implements Factory<PlacesClient> {
  @Override
  public PlacesClient get() {
    return providesPlaceClient();
  }

  public static LocationClientModule_ProvidesPlaceClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacesClient providesPlaceClient() {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LocationClientModule.INSTANCE.providesPlaceClient());
  }

  private static final class InstanceHolder {
    private static final LocationClientModule_ProvidesPlaceClientFactory INSTANCE = new LocationClientModule_ProvidesPlaceClientFactory();
  }
}
