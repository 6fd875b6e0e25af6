/*
 * Declares one method that receives a FavouriteStoreActivity to have its members injected.
 */
package com.dorvidor.beep.ui.favourite;

public interface FavouriteStoreActivity_GeneratedInjector {
  void injectFavouriteStoreActivity(FavouriteStoreActivity favouriteStoreActivity);
}
