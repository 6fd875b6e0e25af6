/*
 * Turns TrackModule.provideTrackManager() into a Dagger Factory by storing the module and
 * delegating every get() to the static provideTrackManager helper.
 */
package com.dorvidor.beep.core.track.di;

import com.dorvidor.beep.core.track.ITrackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackModule_ProvideTrackManagerFactory implements Factory<ITrackManager> {
  private final TrackModule module;

  public TrackModule_ProvideTrackManagerFactory(TrackModule module) {
    this.module = module;
  }

  @Override
  public ITrackManager get() {
    return provideTrackManager(module);
  }

  public static TrackModule_ProvideTrackManagerFactory create(TrackModule module) {
    return new TrackModule_ProvideTrackManagerFactory(module);
  }

  public static ITrackManager provideTrackManager(TrackModule instance) {
    // The result must be non-null: checkNotNullFromProvides throws a NullPointerException when the
    // module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackManager());
  }
}
