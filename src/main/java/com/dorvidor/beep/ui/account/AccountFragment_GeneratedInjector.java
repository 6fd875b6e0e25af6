/*
 * Declares the method a Hilt component implements to inject AccountFragment.
 */
package com.dorvidor.beep.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
