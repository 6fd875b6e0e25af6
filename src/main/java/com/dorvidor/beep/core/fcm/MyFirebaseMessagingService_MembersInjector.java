/*
 * Injects a BeepPushManager and a CleverTapPushManager into the fields of an existing
 * MyFirebaseMessagingService. The two providers are stored at construction. Each injectMembers
 * call requests one value from each provider and writes it with a static helper. The helpers
 * assign the fields directly, so the fields must be reachable from this package, and they stay
 * null until injection runs.
 */
package com.dorvidor.beep.core.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<BeepPushManager> beepPushManagerProvider;

  private final Provider<CleverTapPushManager> cleverTapPushManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<BeepPushManager> beepPushManagerProvider,
      Provider<CleverTapPushManager> cleverTapPushManagerProvider) {
    this.beepPushManagerProvider = beepPushManagerProvider;
    this.cleverTapPushManagerProvider = cleverTapPushManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<BeepPushManager> beepPushManagerProvider,
      Provider<CleverTapPushManager> cleverTapPushManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(beepPushManagerProvider, cleverTapPushManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The fields are filled one after the other, beepPushManager first. An exception from the
    // CleverTapPushManager provider therefore leaves the instance half injected.
    injectBeepPushManager(instance, beepPushManagerProvider.get());
    injectCleverTapPushManager(instance, cleverTapPushManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field. Calling injection twice replaces the first manager
   * with whatever the provider supplies next.
   */
  public static void injectBeepPushManager(MyFirebaseMessagingService instance,
      BeepPushManager beepPushManager) {
    instance.beepPushManager = beepPushManager;
  }

  public static void injectCleverTapPushManager(MyFirebaseMessagingService instance,
      CleverTapPushManager cleverTapPushManager) {
    instance.cleverTapPushManager = cleverTapPushManager;
  }
}
