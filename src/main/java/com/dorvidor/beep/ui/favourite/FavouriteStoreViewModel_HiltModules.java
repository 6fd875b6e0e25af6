/*
 * Registers FavouriteStoreViewModel with Dagger in two ways: BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings. Both names are plain literals, so they do not follow a class rename.
 */
package com.dorvidor.beep.ui.favourite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteStoreViewModel_HiltModules {
  private FavouriteStoreViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel")
    public abstract ViewModel binds(FavouriteStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel";
    }
  }
}
