/*
 * Builds ShoppingCartViewModel instances from three Providers: the Application, the
 * BeepBaseService and the LocationManager. create() and the constructor only store the providers,
 * so nothing is resolved at that point. get() pulls one value from each provider in that order and
 * hands them to newInstance, which calls the view model's constructor.
 */
package com.dorvidor.beep.ui.cart;

import android.app.Application;

import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ShoppingCartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public ShoppingCartViewModel get() {
    // Each call constructs a new view model, because this factory keeps no instance of its own.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), locationManagerProvider.get());
  }

  public static ShoppingCartViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ShoppingCartViewModel_Factory(applicationProvider, beepBaseServiceProvider, locationManagerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and have no Providers to
   * pass.
   */
  public static ShoppingCartViewModel newInstance(Application application,
      BeepBaseService beepBaseService, LocationManager locationManager) {
    return new ShoppingCartViewModel(application, beepBaseService, locationManager);
  }
}
