/*
 * Holds two modules whose strings must match. BindsModule adds MainViewModel to the ViewModel map
 * keyed by its full class name, and KeyModule contributes that same name to a set of strings.
 */
package com.dorvidor.beep.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the KeyModule string and the class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Read through MainViewModel_HiltModules_KeyModule_ProvideFactory, which rejects null, so
      // this must stay non-null.
      return "com.dorvidor.beep.ui.main.MainViewModel";
    }
  }
}
