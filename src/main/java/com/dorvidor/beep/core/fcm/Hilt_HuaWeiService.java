/*
 * Base that Hilt places under HuaWeiService, a HmsMessageService. onCreate injects before the push
 * service's own onCreate, so fields are set before any message or token callback. The service
 * component is made lazily, behind a double-checked lock.
 */
package com.dorvidor.beep.core.fcm;

import androidx.annotation.CallSuper;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of the @AndroidEntryPoint HuaWeiService: injects it in onCreate.
 */
public abstract class Hilt_HuaWeiService extends HmsMessageService implements GeneratedComponentManagerHolder {
  /**
   * volatile for the double-checked lock in componentManager(), so the unlocked read sees a
   * finished manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guards against injecting twice if onCreate or inject is called again.
    if (!injected) {
      injected = true;
      ((HuaWeiService_GeneratedInjector) this.generatedComponent()).injectHuaWeiService(UnsafeCasts.<HuaWeiService>unsafeCast(this));
    }
  }
}
