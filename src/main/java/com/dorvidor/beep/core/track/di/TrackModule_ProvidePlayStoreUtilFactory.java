/*
 * Wraps TrackModule.providePlayStoreUtil(Application) in a Dagger Factory. get() first resolves
 * the Application from its provider, then passes the module and that application to the static
 * helper, which calls the module method and checks the result.
 */
package com.dorvidor.beep.core.track.di;

import android.app.Application;

import com.dorvidor.beep.utils.IPlayStoreUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackModule_ProvidePlayStoreUtilFactory implements Factory<IPlayStoreUtils> {
  private final TrackModule module;

  private final Provider<Application> applicationProvider;

  public TrackModule_ProvidePlayStoreUtilFactory(TrackModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IPlayStoreUtils get() {
    // The Application is looked up on every get() rather than cached, so each request goes through
    // the provider again.
    return providePlayStoreUtil(module, applicationProvider.get());
  }

  public static TrackModule_ProvidePlayStoreUtilFactory create(TrackModule module,
      Provider<Application> applicationProvider) {
    return new TrackModule_ProvidePlayStoreUtilFactory(module, applicationProvider);
  }

  public static IPlayStoreUtils providePlayStoreUtil(TrackModule instance, Application application) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePlayStoreUtil(application));
  }
}
