/*
 * Fills the locationManager field of a CartFragment from a Provider of LocationManager. The
 * provider is held from construction and asked for a value each time injectMembers runs.
 */
package com.dorvidor.beep.ui.cart;

import com.dorvidor.beep.core.location.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public CartFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new CartFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The Provider is queried on every call, so whether fragments share one LocationManager
    // depends on how that Provider is scoped.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a LocationManager can set the field without a Provider;
   * the field must be reachable from this package.
   */
  public static void injectLocationManager(CartFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
