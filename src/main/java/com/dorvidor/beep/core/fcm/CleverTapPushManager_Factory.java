/*
 * Hands out one shared factory for CleverTapPushManager, which needs no dependencies. get still
 * constructs a new manager on every call.
 */
package com.dorvidor.beep.core.fcm;

import dagger.internal.Factory;

public final class CleverTapPushManager_Factory implements Factory<CleverTapPushManager> {
  @Override
  public CleverTapPushManager get() {
    return newInstance();
  }

  public static CleverTapPushManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CleverTapPushManager newInstance() {
    return new CleverTapPushManager();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE. The single factory is
   * therefore built lazily and at most once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CleverTapPushManager_Factory INSTANCE = new CleverTapPushManager_Factory();
  }
}
