/*
 * Declares one method that receives a LocationPickerActivity to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface LocationPickerActivity_GeneratedInjector {
  void injectLocationPickerActivity(LocationPickerActivity locationPickerActivity);
}
