/*
 * Declares the Hilt component method that injects dependencies into a SettingsActivity.
 */
package com.dorvidor.beep.ui.account;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity unsafeCastedActivity);
}
