/*
 * Supplies PaymentRepository objects to dependency injection. It keeps one Provider for each
 * constructor argument, and every get() resolves both of them in constructor order and builds a
 * new repository. create() only wraps the providers, while newInstance() skips the providers and
 * builds directly from the values it is given.
 */
package com.dorvidor.beep.core.data.account;

import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  /**
   * Asked for a value on each get(). This factory does no caching or null checking.
   */
  private final Provider<IUserManager> userManagerProvider;

  public PaymentRepository_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PaymentRepository get() {
    // The service is resolved before the user manager, matching the order of the constructor's
    // parameters.
    return newInstance(beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new PaymentRepository_Factory(beepBaseServiceProvider, userManagerProvider);
  }

  public static PaymentRepository newInstance(BeepBaseService beepBaseService,
      IUserManager userManager) {
    return new PaymentRepository(beepBaseService, userManager);
  }
}
