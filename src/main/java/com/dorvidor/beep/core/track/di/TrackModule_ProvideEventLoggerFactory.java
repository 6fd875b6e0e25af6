/*
 * Exposes TrackModule.provideEventLogger() as a Dagger Factory by keeping the module instance and
 * routing each get() through the static provideEventLogger helper.
 */
package com.dorvidor.beep.core.track.di;

import com.dorvidor.beep.core.logservice.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final TrackModule module;

  public TrackModule_ProvideEventLoggerFactory(TrackModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    return provideEventLogger(module);
  }

  public static TrackModule_ProvideEventLoggerFactory create(TrackModule module) {
    return new TrackModule_ProvideEventLoggerFactory(module);
  }

  public static EventLogger provideEventLogger(TrackModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger());
  }
}
