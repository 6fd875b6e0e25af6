/*
 * Declares the method a Hilt component implements to inject CompleteProfileFragment.
 */
package com.dorvidor.beep.ui.account;

public interface CompleteProfileFragment_GeneratedInjector {
  void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment);
}
