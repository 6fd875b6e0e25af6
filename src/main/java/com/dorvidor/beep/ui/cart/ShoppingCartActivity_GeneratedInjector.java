/*
 * Declares one injection entry point that fills a ShoppingCartActivity's dependencies.
 */
package com.dorvidor.beep.ui.cart;

public interface ShoppingCartActivity_GeneratedInjector {
  void injectShoppingCartActivity(ShoppingCartActivity shoppingCartActivity);
}
