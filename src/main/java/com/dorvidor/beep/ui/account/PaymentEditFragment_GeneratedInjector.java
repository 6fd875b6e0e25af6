/*
 * Declares the method a Hilt component implements to inject PaymentEditFragment.
 */
package com.dorvidor.beep.ui.account;

public interface PaymentEditFragment_GeneratedInjector {
  void injectPaymentEditFragment(PaymentEditFragment paymentEditFragment);
}
