/*
 * Supplies LocalLoginSource objects to dependency injection from a user manager and a
 * WebKitSyncCookieManager from the gotev cookie-store library. Every get() resolves both providers
 * and constructs a new source. create() wraps the providers, and newInstance() builds from
 * resolved values.
 */
package com.dorvidor.beep.core.data.common;

import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

public final class LocalLoginSource_Factory implements Factory<LocalLoginSource> {
  private final Provider<IUserManager> userManagerProvider;

  /**
   * Yields the cookie manager the source receives. It is resolved on each get() like the user
   * manager.
   */
  private final Provider<WebKitSyncCookieManager> cookieManagerProvider;

  public LocalLoginSource_Factory(Provider<IUserManager> userManagerProvider,
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LocalLoginSource get() {
    // The user manager is resolved before the cookie manager.
    return newInstance(userManagerProvider.get(), cookieManagerProvider.get());
  }

  public static LocalLoginSource_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    return new LocalLoginSource_Factory(userManagerProvider, cookieManagerProvider);
  }

  public static LocalLoginSource newInstance(IUserManager userManager,
      WebKitSyncCookieManager cookieManager) {
    return new LocalLoginSource(userManager, cookieManager);
  }
}
