/*
 * Supplies UserMessagesRepository instances built from a BeepBaseService and an IUserManager. Both
 * are fetched from providers only when get is called. The field named userStorageProvider carries
 * the IUserManager, which becomes the repository's second constructor argument.
 */
package com.dorvidor.beep.core.data.user;

import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMessagesRepository_Factory implements Factory<UserMessagesRepository> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userStorageProvider;

  public UserMessagesRepository_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userStorageProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public UserMessagesRepository get() {
    // Every call reaches both providers and returns a new repository. Whether the service and the
    // manager are shared across calls depends on how those providers are bound, not on this class.
    return newInstance(beepBaseServiceProvider.get(), userStorageProvider.get());
  }

  public static UserMessagesRepository_Factory create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userStorageProvider) {
    return new UserMessagesRepository_Factory(beepBaseServiceProvider, userStorageProvider);
  }

  public static UserMessagesRepository newInstance(BeepBaseService beepBaseService,
      IUserManager userStorage) {
    return new UserMessagesRepository(beepBaseService, userStorage);
  }
}
