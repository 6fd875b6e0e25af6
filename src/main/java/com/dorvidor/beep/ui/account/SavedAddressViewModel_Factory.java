/*
 * Builds SavedAddressViewModel instances for Dagger from two providers, one for the Application
 * and one for the AddressRepository. Each get() call asks both providers for a value and passes
 * them to newInstance, so every call returns a new view model. create() and the public constructor
 * wire the same providers, and newInstance builds directly from ready values.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.account.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAddressViewModel_Factory implements Factory<SavedAddressViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public SavedAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public SavedAddressViewModel get() {
    // Providers are read in constructor order, application before repository, so any side effects
    // of the Application provider happen first.
    return newInstance(applicationProvider.get(), addressRepositoryProvider.get());
  }

  public static SavedAddressViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SavedAddressViewModel_Factory(applicationProvider, addressRepositoryProvider);
  }

  public static SavedAddressViewModel newInstance(Application application,
      AddressRepository addressRepository) {
    return new SavedAddressViewModel(application, addressRepository);
  }
}
