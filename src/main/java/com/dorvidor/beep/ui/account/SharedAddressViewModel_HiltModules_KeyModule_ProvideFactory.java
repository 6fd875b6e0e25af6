/*
 * Wraps KeyModule.provide() as a Dagger Factory of String that yields the view model's key after a
 * null check.
 */
package com.dorvidor.beep.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, rather than letting null
    // into the multibound set.
    return Preconditions.checkNotNullFromProvides(SharedAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, giving one shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
