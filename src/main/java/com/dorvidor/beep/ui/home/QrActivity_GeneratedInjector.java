/*
 * Hilt_QrActivity.inject() casts its component to this type and calls it.
 */
package com.dorvidor.beep.ui.home;

/**
 * The Hilt component implements this to inject QrActivity's fields.
 */
public interface QrActivity_GeneratedInjector {
  void injectQrActivity(QrActivity qrActivity);
}
