/*
 * Fills IntentHandler's injected fields. injectMembers asks each Provider for a value and assigns
 * it, the service first and then the location manager. The static methods let the component assign
 * a field directly without building this object.
 */
package com.dorvidor.beep;

import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IntentHandler's two injected fields by direct assignment, so neither can be private.
 */
public final class IntentHandler_MembersInjector implements MembersInjector<IntentHandler> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public IntentHandler_MembersInjector(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<IntentHandler> create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new IntentHandler_MembersInjector(beepBaseServiceProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(IntentHandler instance) {
    // Each get() may return a new or a shared instance depending on the binding's scope, so values
    // are fetched again on every injectMembers call.
    injectBeepBaseService(instance, beepBaseServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectBeepBaseService(IntentHandler instance,
      BeepBaseService beepBaseService) {
    // A plain field write: a value already set is replaced, and null is passed through unchecked.
    instance.beepBaseService = beepBaseService;
  }

  public static void injectLocationManager(IntentHandler instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
