/*
 * Declares the method a Hilt component implements to inject ProfileActivity.
 */
package com.dorvidor.beep.ui.account;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
