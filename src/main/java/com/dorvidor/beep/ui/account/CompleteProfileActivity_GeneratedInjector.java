/*
 * Declares the method a Hilt component implements to inject CompleteProfileActivity.
 */
package com.dorvidor.beep.ui.account;

public interface CompleteProfileActivity_GeneratedInjector {
  void injectCompleteProfileActivity(CompleteProfileActivity completeProfileActivity);
}
