/*
 * Fills AddressEditFragment's assistedFactory field after the fragment object already exists.
 * injectMembers() takes one factory from the provider and writes it through the static
 * injectAssistedFactory(), which other code can call directly with a ready value. The field must
 * not be private, because this class assigns it from outside the fragment.
 */
package com.dorvidor.beep.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditFragment_MembersInjector implements MembersInjector<AddressEditFragment> {
  private final Provider<EditAddressViewModel.AssistedFactory> assistedFactoryProvider;

  public AddressEditFragment_MembersInjector(
      Provider<EditAddressViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<AddressEditFragment> create(
      Provider<EditAddressViewModel.AssistedFactory> assistedFactoryProvider) {
    return new AddressEditFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(AddressEditFragment instance) {
    // The provider is asked again on every injection, so injecting twice may store a different
    // factory each time.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(AddressEditFragment instance,
      EditAddressViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
