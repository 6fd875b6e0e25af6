/*
 * Builds OtpViewModel from four providers. get() reads the application, tracker, login repository
 * and service providers in that order and hands the values to newInstance, which calls the
 * constructor directly. create() wires a factory from providers, and newInstance serves callers
 * that already hold the four values.
 */
package com.dorvidor.beep.ui.login;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.data.track.CommonTracker;
import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new OtpViewModel from fresh provider lookups and caches nothing here.
 */
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonTracker> commonTrackerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  /**
   * Only stores the providers; none is read until get() runs.
   */
  public OtpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.commonTrackerProvider = commonTrackerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
  }

  @Override
  public OtpViewModel get() {
    // Argument order follows OtpViewModel's constructor. The four types all differ, so a swapped
    // pair fails to compile.
    return newInstance(applicationProvider.get(), commonTrackerProvider.get(), loginRepositoryProvider.get(), beepBaseServiceProvider.get());
  }

  /**
   * Returns a fresh factory each call, unlike the KeyModule factory's shared instance.
   */
  public static OtpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider) {
    return new OtpViewModel_Factory(applicationProvider, commonTrackerProvider, loginRepositoryProvider, beepBaseServiceProvider);
  }

  /**
   * Passes its arguments straight through, with no checks and no caching.
   */
  public static OtpViewModel newInstance(Application application, CommonTracker commonTracker,
      LoginRepository loginRepository, BeepBaseService beepBaseService) {
    return new OtpViewModel(application, commonTracker, loginRepository, beepBaseService);
  }
}
