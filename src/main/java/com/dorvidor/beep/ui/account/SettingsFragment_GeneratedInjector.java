/*
 * Declares the Hilt component method that injects dependencies into a SettingsFragment.
 */
package com.dorvidor.beep.ui.account;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment unsafeCastedFragment);
}
