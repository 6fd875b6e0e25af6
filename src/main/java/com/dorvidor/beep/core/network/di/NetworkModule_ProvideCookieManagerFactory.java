/*
 * Builds the WebKitSyncCookieManager from an Android Context for Dagger. The CookieJar and
 * OkHttpClient factories both take this manager type as input. get reads the Context provider on
 * each call and delegates to NetworkModule.provideCookieManager.
 */
package com.dorvidor.beep.core.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

public final class NetworkModule_ProvideCookieManagerFactory implements Factory<WebKitSyncCookieManager> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCookieManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebKitSyncCookieManager get() {
    return provideCookieManager(contextProvider.get());
  }

  public static NetworkModule_ProvideCookieManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCookieManagerFactory(contextProvider);
  }

  public static WebKitSyncCookieManager provideCookieManager(Context context) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieManager(context));
  }
}
