/*
 * Hilt_OrderFragment.inject() casts its component to this and calls it once.
 */
package com.dorvidor.beep.ui.order;

/**
 * The Hilt component implements this to inject OrderFragment's fields.
 */
public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
