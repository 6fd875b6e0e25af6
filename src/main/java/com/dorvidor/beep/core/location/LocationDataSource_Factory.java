/*
 * Builds LocationDataSource objects for Dagger from four inputs: the Places client, the fused
 * location client, the Beep base service and the user manager. A caller either makes a factory
 * with create and calls get, or calls newInstance directly with values it already holds. get pulls
 * a value from every provider and hands them to newInstance, which passes them to the constructor.
 * The only state is the four final provider fields, set once in the constructor.
 */
package com.dorvidor.beep.core.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSource_Factory implements Factory<LocationDataSource> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public LocationDataSource_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.placesClientProvider = placesClientProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LocationDataSource get() {
    // Each call asks all four providers again, so whether these dependencies are shared depends on
    // how those providers are scoped. The argument order must match the newInstance parameters.
    return newInstance(placesClientProvider.get(), fusedLocationClientProvider.get(), beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static LocationDataSource_Factory create(Provider<PlacesClient> placesClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new LocationDataSource_Factory(placesClientProvider, fusedLocationClientProvider, beepBaseServiceProvider, userManagerProvider);
  }

  public static LocationDataSource newInstance(PlacesClient placesClient,
      FusedLocationProviderClient fusedLocationClient, BeepBaseService beepBaseService,
      IUserManager userManager) {
    // The arguments go straight to the constructor in the same order, with no null check.
    return new LocationDataSource(placesClient, fusedLocationClient, beepBaseService, userManager);
  }
}
