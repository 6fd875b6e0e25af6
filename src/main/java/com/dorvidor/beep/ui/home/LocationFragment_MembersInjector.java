/*
 * Sets two fields of a LocationFragment, locationManager and beepBaseService. The injector keeps
 * one provider for each, and injectMembers asks both for values and hands them to the matching
 * static setters. Each setter assigns its field directly, so the fields must stay visible within
 * this package.
 */
package com.dorvidor.beep.ui.home;

import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  public LocationFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    return new LocationFragment_MembersInjector(locationManagerProvider, beepBaseServiceProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // locationManager is set before beepBaseService; if the first provider throws, the second
    // field is left unassigned.
    injectLocationManager(instance, locationManagerProvider.get());
    injectBeepBaseService(instance, beepBaseServiceProvider.get());
  }

  public static void injectLocationManager(LocationFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Static so a caller holding a BeepBaseService can set this one field without touching
   * locationManager.
   */
  public static void injectBeepBaseService(LocationFragment instance,
      BeepBaseService beepBaseService) {
    instance.beepBaseService = beepBaseService;
  }
}
