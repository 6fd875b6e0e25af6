/*
 * Supplies LoginRepository objects to dependency injection. It combines a local and a remote login
 * source with the user manager and the location manager. Each get() resolves all four providers in
 * constructor order and builds a new repository. The two login-source providers can be the
 * LocalLoginSource and RemoteLoginSource factories here, because each one is a Factory of that
 * type. create() wraps the providers, and newInstance() builds from values already resolved.
 */
package com.dorvidor.beep.core.data.common;

import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * If this provider is a LocalLoginSource_Factory, every get() here also creates a new local
   * source.
   */
  private final Provider<LocalLoginSource> localLoginSourceProvider;

  private final Provider<RemoteLoginSource> remoteLoginSourceProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LoginRepository_Factory(Provider<LocalLoginSource> localLoginSourceProvider,
      Provider<RemoteLoginSource> remoteLoginSourceProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.localLoginSourceProvider = localLoginSourceProvider;
    this.remoteLoginSourceProvider = remoteLoginSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // Four provider calls run in order: local, remote, user manager, location. None of the results
    // is checked before construction.
    return newInstance(localLoginSourceProvider.get(), remoteLoginSourceProvider.get(), userManagerProvider.get(), locationManagerProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LocalLoginSource> localLoginSourceProvider,
      Provider<RemoteLoginSource> remoteLoginSourceProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LoginRepository_Factory(localLoginSourceProvider, remoteLoginSourceProvider, userManagerProvider, locationManagerProvider);
  }

  public static LoginRepository newInstance(LocalLoginSource localLoginSource,
      RemoteLoginSource remoteLoginSource, IUserManager userManager, LocationManager locationManager) {
    // The order of the positional arguments must match the constructor's order.
    return new LoginRepository(localLoginSource, remoteLoginSource, userManager, locationManager);
  }
}
