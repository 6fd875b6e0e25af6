/*
 * Supplies SharedAddressViewModel instances to Dagger. With no dependencies, create() returns one
 * shared factory.
 */
package com.dorvidor.beep.ui.account;

import dagger.internal.Factory;

public final class SharedAddressViewModel_Factory implements Factory<SharedAddressViewModel> {
  @Override
  public SharedAddressViewModel get() {
    // A shared factory still builds a fresh view model on each get().
    return newInstance();
  }

  public static SharedAddressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedAddressViewModel newInstance() {
    return new SharedAddressViewModel();
  }

  private static final class InstanceHolder {
    private static final SharedAddressViewModel_Factory INSTANCE = new SharedAddressViewModel_Factory();
  }
}
