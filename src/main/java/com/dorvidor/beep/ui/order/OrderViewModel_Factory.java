/*
 * Builds OrderViewModel from four providers. get() resolves the service, application, login
 * repository and user manager in that order and passes them to newInstance, which calls the
 * constructor directly. create() wires a factory from providers, and newInstance serves callers
 * that already hold the values.
 */
package com.dorvidor.beep.ui.order;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new OrderViewModel from fresh provider lookups and caches nothing here.
 */
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * Keeps the providers only; none is resolved before get().
   */
  public OrderViewModel_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<Application> applicationProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.applicationProvider = applicationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public OrderViewModel get() {
    // Order matches OrderViewModel's constructor, which takes the service first. The four types
    // differ, so a swap fails to compile.
    return newInstance(beepBaseServiceProvider.get(), applicationProvider.get(), loginRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static OrderViewModel_Factory create(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<Application> applicationProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new OrderViewModel_Factory(beepBaseServiceProvider, applicationProvider, loginRepositoryProvider, userManagerProvider);
  }

  public static OrderViewModel newInstance(BeepBaseService beepBaseService,
      Application application, LoginRepository loginRepository, IUserManager userManager) {
    // Straight pass-through, with no checks and no caching.
    return new OrderViewModel(beepBaseService, application, loginRepository, userManager);
  }
}
