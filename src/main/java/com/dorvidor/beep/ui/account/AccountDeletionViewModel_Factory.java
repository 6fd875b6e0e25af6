/*
 * Builds AccountDeletionViewModel objects for Dagger. The component builds one factory through
 * create() and hands it four providers. Each get() asks every provider for a value and passes the
 * four results to newInstance(), which calls the constructor, so each call yields a new view
 * model. The providers are stored rather than resolved up front, so whether a dependency is shared
 * or fresh depends on that provider, not on this class.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public AccountDeletionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // The argument order here must match newInstance and the constructor: application, login
    // repository, base service, then user manager.
    return newInstance(applicationProvider.get(), loginRepositoryProvider.get(), beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new AccountDeletionViewModel_Factory(applicationProvider, loginRepositoryProvider, beepBaseServiceProvider, userManagerProvider);
  }

  /**
   * Static, so a caller that already holds the four values can build the view model without any
   * providers.
   */
  public static AccountDeletionViewModel newInstance(Application application,
      LoginRepository loginRepository, BeepBaseService beepBaseService,
      IUserManager userManager) {
    return new AccountDeletionViewModel(application, loginRepository, beepBaseService, userManager);
  }
}
