/*
 * Holds two Dagger modules that register CashbackViewModel. BindsModule puts the view model into a
 * ViewModel map, and KeyModule adds its class-name string to a string set.
 */
package com.dorvidor.beep.ui.cashback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashbackViewModel_HiltModules {
  private CashbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same key string that KeyModule contributes to the set, so a map entry and a set
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.cashback.CashbackViewModel")
    public abstract ViewModel binds(CashbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.cashback.CashbackViewModel";
    }
  }
}
