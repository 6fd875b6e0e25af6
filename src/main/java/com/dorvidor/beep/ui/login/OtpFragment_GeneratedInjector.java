/*
 * Hilt_OtpFragment.inject() casts its component here and calls it once per instance.
 */
package com.dorvidor.beep.ui.login;

/**
 * The Hilt component implements this to inject OtpFragment's fields.
 */
public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
