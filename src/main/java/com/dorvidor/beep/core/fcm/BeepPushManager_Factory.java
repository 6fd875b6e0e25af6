/*
 * Builds BeepPushManager objects from a BeepBaseService and an IUserManager, both taken from
 * providers when get runs. The constructor and create only keep the providers. newInstance is the
 * single place where the manager's constructor is called.
 */
package com.dorvidor.beep.core.fcm;

import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeepPushManager_Factory implements Factory<BeepPushManager> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public BeepPushManager_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BeepPushManager get() {
    // The service provider is queried before the user manager provider, and each call returns a
    // newly constructed BeepPushManager.
    return newInstance(beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static BeepPushManager_Factory create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new BeepPushManager_Factory(beepBaseServiceProvider, userManagerProvider);
  }

  public static BeepPushManager newInstance(BeepBaseService beepBaseService,
      IUserManager userManager) {
    return new BeepPushManager(beepBaseService, userManager);
  }
}
