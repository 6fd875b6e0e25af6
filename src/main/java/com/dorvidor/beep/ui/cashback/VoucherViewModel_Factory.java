/*
 * Builds VoucherViewModel instances from four Providers: Application, BeepBaseService,
 * LoginRepository and IUserManager. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() takes one value from each provider in constructor
 * order and passes them to newInstance, which calls the view model's constructor.
 */
package com.dorvidor.beep.ui.cashback;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  public VoucherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Each call asks all four providers again and builds a new view model. Any sharing of the
    // dependencies comes from the providers' own scoping.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), loginRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Only wraps the constructor, so a null provider is accepted here and fails later in get().
   */
  public static VoucherViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new VoucherViewModel_Factory(applicationProvider, beepBaseServiceProvider, loginRepositoryProvider, userManagerProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies. The argument order must match
   * the VoucherViewModel constructor.
   */
  public static VoucherViewModel newInstance(Application application,
      BeepBaseService beepBaseService, LoginRepository loginRepository,
      IUserManager userManager) {
    return new VoucherViewModel(application, beepBaseService, loginRepository, userManager);
  }
}
