/*
 * Supplies WebviewTracker objects to dependency injection from an EventLogger provider. Each get()
 * resolves the logger and builds a new tracker, and create() and newInstance() mirror
 * CommonTracker_Factory.
 */
package com.dorvidor.beep.core.data.track;

import com.dorvidor.beep.core.logservice.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewTracker_Factory implements Factory<WebviewTracker> {
  private final Provider<EventLogger> loggerProvider;

  public WebviewTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WebviewTracker get() {
    // The provider is resolved again on every call, and the factory itself keeps no tracker
    // instance.
    return newInstance(loggerProvider.get());
  }

  public static WebviewTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new WebviewTracker_Factory(loggerProvider);
  }

  public static WebviewTracker newInstance(EventLogger logger) {
    return new WebviewTracker(logger);
  }
}
