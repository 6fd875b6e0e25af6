/*
 * Declares one injection entry point that fills a CashbackFragment's dependencies.
 */
package com.dorvidor.beep.ui.cashback;

public interface CashbackFragment_GeneratedInjector {
  void injectCashbackFragment(CashbackFragment cashbackFragment);
}
