/*
 * Sets the locationManager field of a FavouriteStoreFragment. create or the constructor stores a
 * LocationManager provider, and each injectMembers call asks that provider for a value and hands
 * it to the static setter. The setter assigns the field directly, so that field must stay visible
 * within this package.
 */
package com.dorvidor.beep.ui.favourite;

import com.dorvidor.beep.core.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteStoreFragment_MembersInjector implements MembersInjector<FavouriteStoreFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public FavouriteStoreFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<FavouriteStoreFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new FavouriteStoreFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteStoreFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a LocationManager can set the field without building an
   * injector.
   */
  public static void injectLocationManager(FavouriteStoreFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
