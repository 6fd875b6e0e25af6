/*
 * Registers AccountViewModel with Hilt. KeyModule contributes its class name to a string set, and
 * BindsModule binds the instance into a ViewModel map keyed by the same string. Both literals must
 * stay equal so the two entries describe one view model.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.AccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }
}
