/*
 * Sets the locationManager field of a FavouriteStoreActivity. create or the constructor stores a
 * LocationManager provider, and each injectMembers call asks that provider for a value and hands
 * it to the static setter. The setter assigns the field directly, so that field must stay visible
 * within this package.
 */
package com.dorvidor.beep.ui.favourite;

import com.dorvidor.beep.core.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteStoreActivity_MembersInjector implements MembersInjector<FavouriteStoreActivity> {
  private final Provider<LocationManager> locationManagerProvider;

  public FavouriteStoreActivity_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<FavouriteStoreActivity> create(
      Provider<LocationManager> locationManagerProvider) {
    return new FavouriteStoreActivity_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteStoreActivity instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a LocationManager can set the field without building an
   * injector.
   */
  public static void injectLocationManager(FavouriteStoreActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
