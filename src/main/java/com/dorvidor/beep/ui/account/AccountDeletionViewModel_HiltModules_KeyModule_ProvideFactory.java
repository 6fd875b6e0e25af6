/*
 * Hands Dagger the AccountDeletionViewModel key string through one shared factory. create()
 * returns the holder's single instance. get() and provide() both delegate to KeyModule.provide()
 * and fail if it yields null.
 */
package com.dorvidor.beep.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeletionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
