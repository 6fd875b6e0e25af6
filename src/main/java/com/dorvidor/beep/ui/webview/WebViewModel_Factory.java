/*
 * Builds WebViewModel instances for Dagger from five providers. The constructor only stores the
 * providers. Each call to get pulls one value from every provider and hands them to newInstance,
 * which calls the WebViewModel constructor directly. Whether those values are shared or new on
 * each call depends on the providers' own bindings.
 */
package com.dorvidor.beep.ui.webview;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.data.track.CommonTracker;
import com.dorvidor.beep.core.data.track.WebviewTracker;
import com.dorvidor.beep.core.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CommonTracker> commonTrackerProvider;

  /**
   * Supplies the WebviewTracker, which is passed on as the webLogRepo argument.
   */
  private final Provider<WebviewTracker> webLogRepoProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public WebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonTracker> commonTrackerProvider, Provider<WebviewTracker> webLogRepoProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.commonTrackerProvider = commonTrackerProvider;
    this.webLogRepoProvider = webLogRepoProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public WebViewModel get() {
    // Every provider is queried on each call, so this factory caches nothing between calls. The
    // argument order must match the parameters of newInstance.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), commonTrackerProvider.get(), webLogRepoProvider.get(), locationManagerProvider.get());
  }

  /**
   * Static creation path that takes the same arguments in the same order as the constructor.
   */
  public static WebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonTracker> commonTrackerProvider, Provider<WebviewTracker> webLogRepoProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new WebViewModel_Factory(applicationProvider, loginRepositoryProvider, commonTrackerProvider, webLogRepoProvider, locationManagerProvider);
  }

  /**
   * Builds a WebViewModel from values that are already resolved, without going through any
   * provider.
   */
  public static WebViewModel newInstance(Application application,
      LoginRepository loginRepository, CommonTracker commonTracker, WebviewTracker webLogRepo,
      LocationManager locationManager) {
    return new WebViewModel(application, loginRepository, commonTracker, webLogRepo, locationManager);
  }
}
