/*
 * Declares one injection entry point that fills a VoucherFragment's dependencies.
 */
package com.dorvidor.beep.ui.cashback;

public interface VoucherFragment_GeneratedInjector {
  void injectVoucherFragment(VoucherFragment voucherFragment);
}
