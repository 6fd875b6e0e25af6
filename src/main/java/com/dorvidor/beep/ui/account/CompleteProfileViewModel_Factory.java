/*
 * Builds CompleteProfileViewModel objects for Dagger. create() stores four providers, and each
 * get() resolves all of them and passes the values to newInstance(), which calls the constructor,
 * so every call returns a new view model. Unlike the account view-model factories, this
 * constructor takes the base service before the login repository. The providers, fields and calls
 * all keep that order.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteProfileViewModel_Factory implements Factory<CompleteProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  public CompleteProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CompleteProfileViewModel get() {
    // The order is application, base service, login repository, then user manager, matching
    // newInstance exactly.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), loginRepositoryProvider.get(), userManagerProvider.get());
  }

  public static CompleteProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new CompleteProfileViewModel_Factory(applicationProvider, beepBaseServiceProvider, loginRepositoryProvider, userManagerProvider);
  }

  /**
   * Static, so code that already has the four values can construct the view model directly.
   */
  public static CompleteProfileViewModel newInstance(Application application,
      BeepBaseService beepBaseService, LoginRepository loginRepository,
      IUserManager userManager) {
    return new CompleteProfileViewModel(application, beepBaseService, loginRepository, userManager);
  }
}
