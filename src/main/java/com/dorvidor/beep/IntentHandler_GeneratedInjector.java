/*
 * ActivityC implements it; Hilt_IntentHandler.inject casts to it on the first context callback.
 */
package com.dorvidor.beep;

/**
 * The Hilt component implements this to inject IntentHandler's fields.
 */
public interface IntentHandler_GeneratedInjector {
  void injectIntentHandler(IntentHandler intentHandler);
}
