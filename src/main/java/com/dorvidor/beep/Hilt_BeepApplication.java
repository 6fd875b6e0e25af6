/*
 * onCreate fixes the start-up order: the step BeepApplication runs before calling super, then
 * injection, then BaseApp storing the context, then the rest of BeepApplication.onCreate.
 * generatedComponent() is how other Hilt managers reach SingletonC.
 */
package com.dorvidor.beep;

import androidx.annotation.CallSuper;

import com.dorvidor.beep.core.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of the @HiltAndroidApp BeepApplication: holds the singleton component,
 * built on first use, and injects the application in onCreate.
 */
public abstract class Hilt_BeepApplication extends BaseApp implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs at most once; ApplicationContextModule binds this application as the
   * application context for every singleton binding.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBeepApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BeepApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second onCreate, or a subclass calling hiltInternalInject again, from
    // injecting twice. The cast holds because SingletonC implements
    // BeepApplication_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((BeepApplication_GeneratedInjector) generatedComponent()).injectBeepApplication(UnsafeCasts.<BeepApplication>unsafeCast(this));
    }
  }
}
