/*
 * Declares one method that receives a SearchStoreActivity to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface SearchStoreActivity_GeneratedInjector {
  void injectSearchStoreActivity(SearchStoreActivity searchStoreActivity);
}
