/*
 * Builds SharedViewModel instances for Dagger from three providers: the Application, a
 * LoginRepository and a LocationManager. Each get() call reads all three providers in turn and
 * passes the values to newInstance, so every call returns a new view model. create() and the
 * public constructor wire the same providers, and newInstance builds directly from ready values.
 */
package com.dorvidor.beep.ui.base;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Each provider is only stored here; nothing is resolved until get() runs.
   */
  public SharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public SharedViewModel get() {
    // Providers are read in constructor order: application, then login repository, then location
    // manager.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), locationManagerProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SharedViewModel_Factory(applicationProvider, loginRepositoryProvider, locationManagerProvider);
  }

  /**
   * The three parameters have distinct types, so a swapped argument fails to compile.
   */
  public static SharedViewModel newInstance(Application application,
      LoginRepository loginRepository, LocationManager locationManager) {
    return new SharedViewModel(application, loginRepository, locationManager);
  }
}
