/*
 * Declares one method that receives a LocationFragment to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface LocationFragment_GeneratedInjector {
  void injectLocationFragment(LocationFragment locationFragment);
}
