/*
 * Builds NotificationViewModel objects for Dagger from a single application provider. Each get()
 * resolves the provider and constructs a new view model through newInstance().
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Application> applicationProvider;

  public NotificationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NotificationViewModel_Factory(applicationProvider);
  }

  /**
   * Static, so a caller holding the application can build the view model directly.
   */
  public static NotificationViewModel newInstance(Application application) {
    return new NotificationViewModel(application);
  }
}
