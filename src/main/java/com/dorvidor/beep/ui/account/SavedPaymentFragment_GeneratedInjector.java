/*
 * Declares the Hilt component method that injects dependencies into a SavedPaymentFragment.
 */
package com.dorvidor.beep.ui.account;

public interface SavedPaymentFragment_GeneratedInjector {
  void injectSavedPaymentFragment(SavedPaymentFragment unsafeCastedFragment);
}
