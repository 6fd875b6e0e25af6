/*
 * Supplies LocationManager objects to Dagger, built from a LocationFlow and the user manager.
 * create stores the two providers, and get reads both on each call and routes them through
 * newInstance, which calls the constructor directly.
 */
package com.dorvidor.beep.core.location;

import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<LocationFlow> locationFlowProvider;

  private final Provider<IUserManager> userManagerProvider;

  public LocationManager_Factory(Provider<LocationFlow> locationFlowProvider,
      Provider<IUserManager> userManagerProvider) {
    this.locationFlowProvider = locationFlowProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LocationManager get() {
    // Nothing is cached here, so each call yields a separate LocationManager built from whatever
    // the two providers return at that moment.
    return newInstance(locationFlowProvider.get(), userManagerProvider.get());
  }

  public static LocationManager_Factory create(Provider<LocationFlow> locationFlowProvider,
      Provider<IUserManager> userManagerProvider) {
    return new LocationManager_Factory(locationFlowProvider, userManagerProvider);
  }

  public static LocationManager newInstance(LocationFlow locationFlow, IUserManager userManager) {
    return new LocationManager(locationFlow, userManager);
  }
}
