/*
 * Exposes the CompleteProfileViewModel key string to Dagger through a single shared factory.
 * create() returns the holder's instance, and get() and provide() both call KeyModule.provide()
 * and fail if that returns null.
 */
package com.dorvidor.beep.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
