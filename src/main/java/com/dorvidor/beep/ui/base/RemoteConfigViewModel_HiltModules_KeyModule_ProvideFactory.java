/*
 * Wraps KeyModule.provide() as a Dagger Factory of String that yields the view model's key after a
 * null check.
 */
package com.dorvidor.beep.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, keeping null out of the
    // set.
    return Preconditions.checkNotNullFromProvides(RemoteConfigViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, giving one shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
