/*
 * Creates AccountViewModel objects for Dagger. A factory built by create() keeps four providers:
 * application, login repository, base service and user manager. get() draws one value from each
 * provider and forwards them to newInstance(), which constructs a new view model on every call.
 * Storing the providers, not their values, lets each dependency's own binding decide whether the
 * same object is reused.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // The values are passed in the constructor's parameter order; swapping two providers of
    // different types would fail to compile, not misroute.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new AccountViewModel_Factory(applicationProvider, loginRepositoryProvider, beepBaseServiceProvider, userManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies and need no providers.
   */
  public static AccountViewModel newInstance(Application application,
      LoginRepository loginRepository, BeepBaseService beepBaseService,
      IUserManager userManager) {
    return new AccountViewModel(application, loginRepository, beepBaseService, userManager);
  }
}
