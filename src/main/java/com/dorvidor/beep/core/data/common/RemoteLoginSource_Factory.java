/*
 * Supplies RemoteLoginSource objects to dependency injection from the authentication service and
 * the user manager. The other network-facing factories here use the base service instead. Each
 * get() resolves both providers and constructs a new source. create() wraps the providers, and
 * newInstance() builds from values already in hand.
 */
package com.dorvidor.beep.core.data.common;

import com.dorvidor.beep.core.network.BeepAuthService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLoginSource_Factory implements Factory<RemoteLoginSource> {
  /**
   * Supplies the authentication service. The base service is not used in this factory.
   */
  private final Provider<BeepAuthService> beepAuthServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public RemoteLoginSource_Factory(Provider<BeepAuthService> beepAuthServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.beepAuthServiceProvider = beepAuthServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RemoteLoginSource get() {
    // The auth service is resolved first and the user manager second. A new source is made on
    // every call.
    return newInstance(beepAuthServiceProvider.get(), userManagerProvider.get());
  }

  public static RemoteLoginSource_Factory create(
      Provider<BeepAuthService> beepAuthServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new RemoteLoginSource_Factory(beepAuthServiceProvider, userManagerProvider);
  }

  public static RemoteLoginSource newInstance(BeepAuthService beepAuthService,
      IUserManager userManager) {
    return new RemoteLoginSource(beepAuthService, userManager);
  }
}
