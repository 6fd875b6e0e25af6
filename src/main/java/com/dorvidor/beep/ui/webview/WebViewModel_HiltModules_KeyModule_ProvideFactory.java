/*
 * Hands the KeyModule key string to Dagger through one shared factory instance. create returns the
 * holder singleton. Both get and provide delegate to KeyModule.provide and reject a null result.
 */
package com.dorvidor.beep.ui.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With this holder idiom, INSTANCE is only built when the holder class first loads, which
   * happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
