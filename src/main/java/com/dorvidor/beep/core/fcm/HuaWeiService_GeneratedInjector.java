/*
 * Declares the one method through which a HuaWeiService instance receives its dependencies.
 */
package com.dorvidor.beep.core.fcm;

public interface HuaWeiService_GeneratedInjector {
  void injectHuaWeiService(HuaWeiService huaWeiService);
}
