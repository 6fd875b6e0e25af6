/*
 * Declares one method that receives a HomeViewPagerFragment to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface HomeViewPagerFragment_GeneratedInjector {
  void injectHomeViewPagerFragment(HomeViewPagerFragment homeViewPagerFragment);
}
