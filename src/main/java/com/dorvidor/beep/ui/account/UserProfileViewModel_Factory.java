/*
 * Builds UserProfileViewModel instances for Dagger from a single Application provider. Each get()
 * reads the provider and passes the value to newInstance, so every call returns a new view model.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Application> applicationProvider;

  public UserProfileViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it holds the provider and reads it only when get()
   * runs.
   */
  public static UserProfileViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new UserProfileViewModel_Factory(applicationProvider);
  }

  public static UserProfileViewModel newInstance(Application application) {
    return new UserProfileViewModel(application);
  }
}
