/*
 * Fills the beepPushManager and cleverTapPushManager fields of an already constructed
 * HuaWeiService from two providers. injectMembers fetches both values and assigns them through the
 * static helpers. The helpers write the fields directly, so those fields must be visible from this
 * package. Until injectMembers runs, both fields keep their default of null.
 */
package com.dorvidor.beep.core.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaWeiService_MembersInjector implements MembersInjector<HuaWeiService> {
  private final Provider<BeepPushManager> beepPushManagerProvider;

  private final Provider<CleverTapPushManager> cleverTapPushManagerProvider;

  public HuaWeiService_MembersInjector(Provider<BeepPushManager> beepPushManagerProvider,
      Provider<CleverTapPushManager> cleverTapPushManagerProvider) {
    this.beepPushManagerProvider = beepPushManagerProvider;
    this.cleverTapPushManagerProvider = cleverTapPushManagerProvider;
  }

  public static MembersInjector<HuaWeiService> create(
      Provider<BeepPushManager> beepPushManagerProvider,
      Provider<CleverTapPushManager> cleverTapPushManagerProvider) {
    return new HuaWeiService_MembersInjector(beepPushManagerProvider, cleverTapPushManagerProvider);
  }

  @Override
  public void injectMembers(HuaWeiService instance) {
    // BeepPushManager is requested and assigned before CleverTapPushManager is requested. If the
    // second provider throws, the service keeps a set beepPushManager and a null
    // cleverTapPushManager.
    injectBeepPushManager(instance, beepPushManagerProvider.get());
    injectCleverTapPushManager(instance, cleverTapPushManagerProvider.get());
  }

  public static void injectBeepPushManager(HuaWeiService instance,
      BeepPushManager beepPushManager) {
    instance.beepPushManager = beepPushManager;
  }

  public static void injectCleverTapPushManager(HuaWeiService instance,
      CleverTapPushManager cleverTapPushManager) {
    instance.cleverTapPushManager = cleverTapPushManager;
  }
}
