/*
 * Implements EditAddressViewModel.AssistedFactory so that callers choose the AddressReq while the
 * graph supplies every other dependency. create(addressReq) forwards to the delegate factory's
 * get(addressReq). The static create wraps one instance in a constant provider, so that provider
 * hands out the same object each time.
 */
package com.dorvidor.beep.ui.account;

import com.dorvidor.beep.model.search.AddressReq;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditAddressViewModel_AssistedFactory_Impl implements EditAddressViewModel.AssistedFactory {
  private final EditAddressViewModel_Factory delegateFactory;

  EditAddressViewModel_AssistedFactory_Impl(EditAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAddressViewModel create(AddressReq addressReq) {
    return delegateFactory.get(addressReq);
  }

  public static Provider<EditAddressViewModel.AssistedFactory> create(
      EditAddressViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditAddressViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
