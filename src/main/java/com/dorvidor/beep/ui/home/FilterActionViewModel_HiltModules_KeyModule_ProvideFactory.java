/*
 * Serves KeyModule's FilterActionViewModel name to Dagger. create returns one shared instance that
 * InstanceHolder builds on first access. Both get and provide call KeyModule.provide and check the
 * result with checkNotNullFromProvides, which throws on null.
 */
package com.dorvidor.beep.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
