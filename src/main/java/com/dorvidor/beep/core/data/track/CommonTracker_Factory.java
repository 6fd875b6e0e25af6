/*
 * Supplies CommonTracker objects to dependency injection from an EventLogger provider. Each get()
 * resolves the logger and builds a new tracker. newInstance() skips the provider.
 */
package com.dorvidor.beep.core.data.track;

import com.dorvidor.beep.core.logservice.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonTracker_Factory implements Factory<CommonTracker> {
  private final Provider<EventLogger> loggerProvider;

  public CommonTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CommonTracker get() {
    // The logger is fetched per call, so two trackers share a logger only if the provider returns
    // the same one.
    return newInstance(loggerProvider.get());
  }

  public static CommonTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new CommonTracker_Factory(loggerProvider);
  }

  public static CommonTracker newInstance(EventLogger logger) {
    return new CommonTracker(logger);
  }
}
