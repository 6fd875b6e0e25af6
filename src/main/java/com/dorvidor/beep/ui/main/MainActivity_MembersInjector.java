/*
 * Fills MainActivity's location and push managers. injectMembers reads each provider once and
 * passes the value to a static setter. The same setters can also set one field at a time.
 */
package com.dorvidor.beep.ui.main;

import com.dorvidor.beep.core.fcm.BeepPushManager;
import com.dorvidor.beep.core.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's two injected fields by direct assignment, so neither can be private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BeepPushManager> pushManagerProvider;

  public MainActivity_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<BeepPushManager> pushManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<BeepPushManager> pushManagerProvider) {
    return new MainActivity_MembersInjector(locationManagerProvider, pushManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The location manager is set before the push manager. Whether get() returns a shared object
    // depends on each provider's scope.
    injectLocationManager(instance, locationManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
  }

  public static void injectLocationManager(MainActivity instance,
      LocationManager locationManager) {
    // Overwrites any value the field already holds.
    instance.locationManager = locationManager;
  }

  public static void injectPushManager(MainActivity instance, BeepPushManager pushManager) {
    // The same plain field write, here for the push manager.
    instance.pushManager = pushManager;
  }
}
