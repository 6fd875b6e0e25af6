/*
 * Supplies KeyModule's class-name string through one shared factory instance and checks the
 * provided value for null.
 */
package com.dorvidor.beep.ui.cashback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(VoucherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
