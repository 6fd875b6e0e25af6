/*
 * Declares the method a Hilt component implements to inject AccountDeletionFragment.
 */
package com.dorvidor.beep.ui.account;

public interface AccountDeletionFragment_GeneratedInjector {
  void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment);
}
