/*
 * Declares the method a Hilt component implements to inject SavedAddressFragment.
 */
package com.dorvidor.beep.ui.account;

public interface SavedAddressFragment_GeneratedInjector {
  void injectSavedAddressFragment(SavedAddressFragment savedAddressFragment);
}
