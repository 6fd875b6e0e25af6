/*
 * Provides the NotificationSettingViewModel key string to Dagger through one shared factory.
 * create() returns the holder's single instance. get() and provide() both delegate to
 * KeyModule.provide(), and a null result fails the check.
 */
package com.dorvidor.beep.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
