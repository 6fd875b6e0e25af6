/*
 * Registers AccountDeletionViewModel with Hilt's view-model lookup. KeyModule adds the class name
 * to a set of strings, and BindsModule puts the instance into a ViewModel map under that same
 * string. The two strings must stay identical, because both entries name the same view model.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeletionViewModel_HiltModules {
  private AccountDeletionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.AccountDeletionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.AccountDeletionViewModel")
    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }
}
