/*
 * Sets the locationManager field of a HomeFragment. The injector keeps a LocationManager provider,
 * and each injectMembers call asks it for a value and passes that to the static setter, which
 * assigns the field directly.
 */
package com.dorvidor.beep.ui.home;

import com.dorvidor.beep.core.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public HomeFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new HomeFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a LocationManager can set the field without building an
   * injector.
   */
  public static void injectLocationManager(HomeFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
