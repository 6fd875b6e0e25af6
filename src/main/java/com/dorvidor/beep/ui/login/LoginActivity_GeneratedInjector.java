/*
 * Its single method takes the activity whose fields get filled.
 */
package com.dorvidor.beep.ui.login;

/**
 * The Hilt component implements this to inject LoginActivity's fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
