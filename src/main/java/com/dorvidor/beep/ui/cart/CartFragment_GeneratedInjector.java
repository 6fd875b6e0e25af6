/*
 * Declares one injection entry point that fills a CartFragment's dependencies.
 */
package com.dorvidor.beep.ui.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
