/*
 * Creates UpdateConfigManager objects for Dagger by resolving the Application from the provider in
 * get() and passing it, as the context argument, to the constructor via newInstance.
 */
package com.dorvidor.beep.core.update;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigManager_Factory implements Factory<UpdateConfigManager> {
  private final Provider<Application> applicationProvider;

  public UpdateConfigManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateConfigManager get() {
    return newInstance(applicationProvider.get());
  }

  public static UpdateConfigManager_Factory create(Provider<Application> applicationProvider) {
    return new UpdateConfigManager_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds an Application build the manager without going through a
   * provider.
   */
  public static UpdateConfigManager newInstance(Application context) {
    return new UpdateConfigManager(context);
  }
}
