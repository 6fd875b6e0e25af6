/*
 * Hilt_LoginFragment.inject() casts its component to this and calls it once.
 */
package com.dorvidor.beep.ui.login;

/**
 * The Hilt component implements this to inject LoginFragment's fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
