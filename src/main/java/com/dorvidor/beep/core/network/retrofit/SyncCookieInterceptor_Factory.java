/*
 * Builds SyncCookieInterceptor instances for Dagger: each get() pulls a WebKitSyncCookieManager
 * from the injected provider and hands it to the constructor through newInstance.
 */
package com.dorvidor.beep.core.network.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

public final class SyncCookieInterceptor_Factory implements Factory<SyncCookieInterceptor> {
  private final Provider<WebKitSyncCookieManager> cookieManagerProvider;

  public SyncCookieInterceptor_Factory(Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public SyncCookieInterceptor get() {
    // Every call asks the provider again and constructs a new interceptor, so whether one instance
    // is shared depends only on how the provider is scoped.
    return newInstance(cookieManagerProvider.get());
  }

  public static SyncCookieInterceptor_Factory create(
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    return new SyncCookieInterceptor_Factory(cookieManagerProvider);
  }

  public static SyncCookieInterceptor newInstance(WebKitSyncCookieManager cookieManager) {
    return new SyncCookieInterceptor(cookieManager);
  }
}
