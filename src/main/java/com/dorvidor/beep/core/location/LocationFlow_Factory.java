/*
 * Supplies LocationFlow objects to Dagger by pairing a location data source, reached through its
 * ILocationDataSource interface, with the user manager. create wraps the two providers in a new
 * factory. get draws one value from each provider per call and hands them to newInstance, which
 * calls the constructor.
 */
package com.dorvidor.beep.core.location;

import com.dorvidor.beep.core.location.di.ILocationDataSource;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFlow_Factory implements Factory<LocationFlow> {
  private final Provider<ILocationDataSource> locationDataSourceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public LocationFlow_Factory(Provider<ILocationDataSource> locationDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LocationFlow get() {
    // A new LocationFlow is built on every call, because the factory keeps no instance of its own.
    return newInstance(locationDataSourceProvider.get(), userManagerProvider.get());
  }

  public static LocationFlow_Factory create(
      Provider<ILocationDataSource> locationDataSourceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new LocationFlow_Factory(locationDataSourceProvider, userManagerProvider);
  }

  public static LocationFlow newInstance(ILocationDataSource locationDataSource,
      IUserManager userManager) {
    return new LocationFlow(locationDataSource, userManager);
  }
}
