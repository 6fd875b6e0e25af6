/*
 * Registers NotificationViewModel with Hilt. KeyModule adds its class name to a string set, and
 * BindsModule binds the instance into a ViewModel map under that same string. Both literals must
 * stay identical so the two entries name the same view model.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.NotificationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }
}
