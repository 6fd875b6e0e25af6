/*
 * Hands the IO CoroutineDispatcher to dependency injection: get() and the static
 * providesIODispatcher both ask DispatchersModule, and checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.dorvidor.beep.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unscoped: each call asks the module again, which hands back the shared IO dispatcher.
   */
  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }

  /**
   * The factory keeps no state, so create always returns this one instance, built only when create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();
  }
}
