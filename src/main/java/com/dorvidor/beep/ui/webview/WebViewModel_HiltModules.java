/*
 * Registers WebViewModel with Hilt's ViewModel lookup through two modules. BindsModule puts the
 * instance into a ViewModel map under its class-name key. KeyModule adds the same string to a set
 * of keys.
 */
package com.dorvidor.beep.ui.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorvidor.beep.ui.webview.WebViewModel")
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds, so the set entry and the map key
      // name the same ViewModel.
      return "com.dorvidor.beep.ui.webview.WebViewModel";
    }
  }
}
