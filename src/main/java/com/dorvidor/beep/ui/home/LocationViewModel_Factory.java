/*
 * Builds LocationViewModel instances for Dagger from four stored providers. create and the
 * constructor only keep them; each get call asks every provider for a value and passes the four to
 * newInstance, which invokes the view model's constructor. The order here is Application,
 * SearchLocationRepository, IUserManager, LocationManager. Here the user manager comes before the
 * location manager, the reverse of the favourite-store factory, so the orders must not be copied
 * between them.
 */
package com.dorvidor.beep.ui.home;

import android.app.Application;

import com.dorvidor.beep.core.data.common.SearchLocationRepository;
import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchLocationRepository> searchLocationRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.searchLocationRepositoryProvider = searchLocationRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    // Every provider is asked on each call, so whether view models share a repository or manager
    // depends on each provider's scope.
    return newInstance(applicationProvider.get(), searchLocationRepositoryProvider.get(), userManagerProvider.get(), locationManagerProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SearchLocationRepository> searchLocationRepositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationViewModel_Factory(applicationProvider, searchLocationRepositoryProvider, userManagerProvider, locationManagerProvider);
  }

  /**
   * Static so code already holding all four dependencies can build the view model without
   * providers.
   */
  public static LocationViewModel newInstance(Application application,
      SearchLocationRepository searchLocationRepository, IUserManager userManager,
      LocationManager locationManager) {
    return new LocationViewModel(application, searchLocationRepository, userManager, locationManager);
  }
}
