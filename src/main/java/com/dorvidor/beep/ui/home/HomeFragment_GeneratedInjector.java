/*
 * Declares one method that receives a HomeFragment to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
