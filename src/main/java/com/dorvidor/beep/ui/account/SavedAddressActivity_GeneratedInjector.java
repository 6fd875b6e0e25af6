/*
 * Declares the method a Hilt component implements to inject SavedAddressActivity.
 */
package com.dorvidor.beep.ui.account;

public interface SavedAddressActivity_GeneratedInjector {
  void injectSavedAddressActivity(SavedAddressActivity savedAddressActivity);
}
