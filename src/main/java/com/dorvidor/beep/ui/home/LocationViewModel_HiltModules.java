/*
 * Registers LocationViewModel with Dagger: BindsModule puts the instance into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a string set. Both
 * names are literals and do not follow a rename.
 */
package com.dorvidor.beep.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.home.LocationViewModel")
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.home.LocationViewModel";
    }
  }
}
