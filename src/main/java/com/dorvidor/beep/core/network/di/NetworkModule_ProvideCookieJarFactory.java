/*
 * Turns the WebKit-synced cookie manager into the OkHttp CookieJar that Dagger injects. get
 * fetches the manager from its provider on each call and passes it through
 * NetworkModule.provideCookieJar. The resulting jar is one of the two inputs that the OkHttpClient
 * factory takes alongside a cookie manager.
 */
package com.dorvidor.beep.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

import okhttp3.CookieJar;

public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final Provider<WebKitSyncCookieManager> cookieManagerProvider;

  public NetworkModule_ProvideCookieJarFactory(
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieJar get() {
    return provideCookieJar(cookieManagerProvider.get());
  }

  public static NetworkModule_ProvideCookieJarFactory create(
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    return new NetworkModule_ProvideCookieJarFactory(cookieManagerProvider);
  }

  public static CookieJar provideCookieJar(WebKitSyncCookieManager cookieManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar(cookieManager));
  }
}
