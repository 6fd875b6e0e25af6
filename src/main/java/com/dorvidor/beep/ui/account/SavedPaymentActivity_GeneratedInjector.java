/*
 * Declares the Hilt component method that injects dependencies into a SavedPaymentActivity.
 */
package com.dorvidor.beep.ui.account;

public interface SavedPaymentActivity_GeneratedInjector {
  void injectSavedPaymentActivity(SavedPaymentActivity unsafeCastedActivity);
}
