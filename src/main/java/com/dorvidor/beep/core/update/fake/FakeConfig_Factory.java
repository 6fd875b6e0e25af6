/*
 * Produces a new FakeConfig on every get(); since it has no dependencies, create() returns one
 * shared factory.
 */
package com.dorvidor.beep.core.update.fake;

import dagger.internal.Factory;

public final class FakeConfig_Factory implements Factory<FakeConfig> {
  @Override
  public FakeConfig get() {
    return newInstance();
  }

  public static FakeConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeConfig newInstance() {
    return new FakeConfig();
  }

  /**
   * Java loads this holder only when create() first reads INSTANCE, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final FakeConfig_Factory INSTANCE = new FakeConfig_Factory();
  }
}
