/*
 * Registers CompleteProfileViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a string set, and BindsModule binds the instance into a ViewModel map under the same string.
 * Keep both literals identical, because they must name the same view model.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteProfileViewModel_HiltModules {
  private CompleteProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.CompleteProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.CompleteProfileViewModel")
    public abstract ViewModel binds(CompleteProfileViewModel vm);
  }
}
