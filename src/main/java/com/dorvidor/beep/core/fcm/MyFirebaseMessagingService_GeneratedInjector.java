/*
 * Declares the one method through which a MyFirebaseMessagingService instance receives its
 * dependencies.
 */
package com.dorvidor.beep.core.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
