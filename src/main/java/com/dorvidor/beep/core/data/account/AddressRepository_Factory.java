/*
 * Supplies AddressRepository objects to dependency injection. It keeps one Provider for each
 * constructor argument, and every get() asks both providers for a value and passes them to the
 * constructor. create() wraps the providers into a factory, and newInstance() builds a repository
 * straight from values that are already resolved.
 */
package com.dorvidor.beep.core.data.account;

import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  /**
   * Queried again on every get(). Whatever it returns goes into the constructor unchecked.
   */
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public AddressRepository_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AddressRepository get() {
    // Always constructs a new repository, even when the providers hand back shared service or
    // user-manager instances.
    return newInstance(beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static AddressRepository_Factory create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new AddressRepository_Factory(beepBaseServiceProvider, userManagerProvider);
  }

  public static AddressRepository newInstance(BeepBaseService beepBaseService,
      IUserManager userManager) {
    return new AddressRepository(beepBaseService, userManager);
  }
}
