/*
 * Adapts WebModule's provideUserManager method to Dagger's Factory interface, yielding a
 * WebViewInitializer built from an UpdateConfigManager. The module instance is held directly
 * rather than through a provider. Every get therefore calls the same module object, passing a
 * freshly requested config manager.
 */
package com.dorvidor.beep.core.dsbridge.di;

import com.dorvidor.beep.core.dsbridge.WebViewInitializer;
import com.dorvidor.beep.core.update.UpdateConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideUserManagerFactory implements Factory<WebViewInitializer> {
  private final WebModule module;

  private final Provider<UpdateConfigManager> updateConfigManagerProvider;

  public WebModule_ProvideUserManagerFactory(WebModule module,
      Provider<UpdateConfigManager> updateConfigManagerProvider) {
    this.module = module;
    this.updateConfigManagerProvider = updateConfigManagerProvider;
  }

  @Override
  public WebViewInitializer get() {
    return provideUserManager(module, updateConfigManagerProvider.get());
  }

  public static WebModule_ProvideUserManagerFactory create(WebModule module,
      Provider<UpdateConfigManager> updateConfigManagerProvider) {
    return new WebModule_ProvideUserManagerFactory(module, updateConfigManagerProvider);
  }

  public static WebViewInitializer provideUserManager(WebModule instance,
      UpdateConfigManager updateConfigManager) {
    // checkNotNullFromProvides throws a NullPointerException when provideUserManager returns null.
    // A null WebViewInitializer therefore never reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(updateConfigManager));
  }
}
