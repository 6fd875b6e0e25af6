/*
 * Declares the method a Hilt component implements to inject ProfileFragment.
 */
package com.dorvidor.beep.ui.account;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
