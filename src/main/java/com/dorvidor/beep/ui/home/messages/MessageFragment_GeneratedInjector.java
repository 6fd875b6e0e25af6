/*
 * Hilt_MessageFragment.inject() casts its fragment component to this type, then calls it.
 */
package com.dorvidor.beep.ui.home.messages;

/**
 * The Hilt component implements this to inject MessageFragment's fields.
 */
public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
