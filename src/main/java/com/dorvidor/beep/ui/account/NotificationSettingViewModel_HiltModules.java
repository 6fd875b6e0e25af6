/*
 * Registers NotificationSettingViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class name to a string set, and BindsModule binds the instance into a ViewModel map under that
 * same string. Both literals must match exactly, since the set entry and the map key refer to one
 * view model.
 */
package com.dorvidor.beep.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingViewModel_HiltModules {
  private NotificationSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvidor.beep.ui.account.NotificationSettingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.account.NotificationSettingViewModel")
    public abstract ViewModel binds(NotificationSettingViewModel vm);
  }
}
