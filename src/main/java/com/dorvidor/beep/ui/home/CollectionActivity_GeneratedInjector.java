/*
 * Declares one method that receives a CollectionActivity to have its members injected.
 */
package com.dorvidor.beep.ui.home;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity collectionActivity);
}
