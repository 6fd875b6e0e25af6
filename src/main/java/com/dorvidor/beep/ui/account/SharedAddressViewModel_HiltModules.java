/*
 * Registers SharedAddressViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the injected instance to a map of ViewModel keyed by its fully qualified class
 * name, and KeyModule adds that same name to a set of strings. Both strings must stay equal.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedAddressViewModel_HiltModules {
  private SharedAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.SharedAddressViewModel")
    public abstract ViewModel binds(SharedAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.SharedAddressViewModel";
    }
  }
}
