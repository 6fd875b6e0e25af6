/*
 * Declares the method a Hilt component implements to inject AddressEditFragment.
 */
package com.dorvidor.beep.ui.account;

public interface AddressEditFragment_GeneratedInjector {
  void injectAddressEditFragment(AddressEditFragment addressEditFragment);
}
