/*
 * Builds FavouriteStoreViewModel instances for Dagger from four stored providers. create and the
 * public constructor both just keep the providers, and each get call asks every provider for a
 * value and passes the four to newInstance, which invokes the view model's constructor. The
 * argument order there, Application, BeepBaseService, LocationManager, IUserManager, must match
 * that constructor exactly.
 */
package com.dorvidor.beep.ui.favourite;

import android.app.Application;

import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteStoreViewModel_Factory implements Factory<FavouriteStoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  public FavouriteStoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FavouriteStoreViewModel get() {
    // The providers are asked on every get call, so whether two view models share a service
    // depends on how each provider is scoped, not on this factory.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), locationManagerProvider.get(), userManagerProvider.get());
  }

  public static FavouriteStoreViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    return new FavouriteStoreViewModel_Factory(applicationProvider, beepBaseServiceProvider, locationManagerProvider, userManagerProvider);
  }

  /**
   * Static so code that already holds all four dependencies can build the view model without any
   * providers.
   */
  public static FavouriteStoreViewModel newInstance(Application application,
      BeepBaseService beepBaseService, LocationManager locationManager, IUserManager userManager) {
    return new FavouriteStoreViewModel(application, beepBaseService, locationManager, userManager);
  }
}
