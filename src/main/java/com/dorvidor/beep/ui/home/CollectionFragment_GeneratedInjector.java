/*
 * Declares one method that receives a CollectionFragment to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface CollectionFragment_GeneratedInjector {
  void injectCollectionFragment(CollectionFragment collectionFragment);
}
