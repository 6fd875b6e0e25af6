/*
 * Called once per process from Hilt_BeepApplication.hiltInternalInject, after casting the
 * singleton component.
 */
package com.dorvidor.beep;

/**
 * The singleton component implements this to inject BeepApplication's fields.
 */
public interface BeepApplication_GeneratedInjector {
  void injectBeepApplication(BeepApplication beepApplication);
}
