/*
 * Builds HomeViewModel instances for Dagger from an Application provider and a BeepBaseService
 * provider. Each get call fetches one value from each provider and passes them, in constructor
 * order, to newInstance.
 */
package com.dorvidor.beep.ui.home;

import android.app.Application;

import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are asked on every call, so sharing of the service across view models depends
    // on the provider's scope.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    return new HomeViewModel_Factory(applicationProvider, beepBaseServiceProvider);
  }

  /**
   * Static so code holding both dependencies can build the view model without providers.
   */
  public static HomeViewModel newInstance(Application application,
      BeepBaseService beepBaseService) {
    return new HomeViewModel(application, beepBaseService);
  }
}
