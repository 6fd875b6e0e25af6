/*
 * Builds SearchViewModel instances for Dagger from four stored providers. create and the
 * constructor only keep them; each get call asks every provider for a value and passes them to
 * newInstance, which invokes the view model's constructor. That call's order, Application,
 * BeepBaseService, CommonTracker, SearchRepository, must match the constructor's parameters
 * exactly.
 */
package com.dorvidor.beep.ui.home;

import android.app.Application;

import com.dorvidor.beep.core.data.common.SearchRepository;
import com.dorvidor.beep.core.data.track.CommonTracker;
import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<CommonTracker> commonTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.commonTrackerProvider = commonTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every provider is asked on each call, so whether two view models share a tracker or
    // repository depends on each provider's scope.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), commonTrackerProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(applicationProvider, beepBaseServiceProvider, commonTrackerProvider, searchRepositoryProvider);
  }

  /**
   * Static so code already holding all four dependencies can build the view model without
   * providers.
   */
  public static SearchViewModel newInstance(Application application,
      BeepBaseService beepBaseService, CommonTracker commonTracker,
      SearchRepository searchRepository) {
    return new SearchViewModel(application, beepBaseService, commonTracker, searchRepository);
  }
}
