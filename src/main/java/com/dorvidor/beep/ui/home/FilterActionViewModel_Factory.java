/*
 * Builds FilterActionViewModel instances for Dagger from a single Application provider. Each get
 * call fetches the Application and passes it to newInstance, which invokes the constructor
 * directly. create and the public constructor are equivalent ways to wrap the provider.
 */
package com.dorvidor.beep.ui.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActionViewModel_Factory implements Factory<FilterActionViewModel> {
  private final Provider<Application> applicationProvider;

  public FilterActionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FilterActionViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FilterActionViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FilterActionViewModel_Factory(applicationProvider);
  }

  public static FilterActionViewModel newInstance(Application application) {
    return new FilterActionViewModel(application);
  }
}
