/*
 * Injects the FavouriteStoreActivity subclass as soon as its context becomes available and gives
 * its ViewModels a factory that reaches Hilt. The constructor registers a context listener that
 * calls inject, which reads the activity component through componentManager and hands it this
 * object once.
 */
package com.dorvidor.beep.ui.favourite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvidor.beep.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of the @AndroidEntryPoint FavouriteStoreActivity: injects it when its
 * context becomes available and hands its ViewModels the Hilt factory.
 */
public abstract class Hilt_FavouriteStoreActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FavouriteStoreActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity runs these listeners inside onCreate, so injected fields are set once the
    // subclass's super.onCreate call returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lock on a volatile field: createComponentManager runs at most once.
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
    if (!injected) {
      // The flag goes up before the injector runs, so a repeat call does nothing; an injector that
      // throws is never retried.
      injected = true;
      ((FavouriteStoreActivity_GeneratedInjector) this.generatedComponent()).injectFavouriteStoreActivity(UnsafeCasts.<FavouriteStoreActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels known to Hilt come from the component; others fall back to the super factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
