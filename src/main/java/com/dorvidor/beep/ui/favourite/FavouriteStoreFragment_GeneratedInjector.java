/*
 * Declares one method that receives a FavouriteStoreFragment to have its members injected.
 */
package com.dorvidor.beep.ui.favourite;

public interface FavouriteStoreFragment_GeneratedInjector {
  void injectFavouriteStoreFragment(FavouriteStoreFragment favouriteStoreFragment);
}
