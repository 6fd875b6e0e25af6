/*
 * Declares one method that receives a SearchFragment to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
