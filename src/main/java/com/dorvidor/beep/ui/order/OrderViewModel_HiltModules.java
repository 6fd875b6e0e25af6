/*
 * Holds two modules that must agree. BindsModule puts OrderViewModel into the ViewModel map keyed
 * by its full class name, and KeyModule contributes that same name to a set of strings.
 */
package com.dorvidor.beep.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  /**
   * Only groups the nested modules and is never instantiated.
   */
  private OrderViewModel_HiltModules() {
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
    @StringKey("com.dorvidor.beep.ui.order.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // OrderViewModel_HiltModules_KeyModule_ProvideFactory null-checks this, so the return value
      // must stay non-null.
      return "com.dorvidor.beep.ui.order.OrderViewModel";
    }
  }
}
