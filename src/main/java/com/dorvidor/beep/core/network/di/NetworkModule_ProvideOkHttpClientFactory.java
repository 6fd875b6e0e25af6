/*
 * Assembles the OkHttpClient for Dagger from two inputs, a CookieJar and a
 * WebKitSyncCookieManager, both taken from providers on each get call. The work is delegated to
 * NetworkModule.provideOkHttpClient. The two providers are independent here, so whether the jar
 * wraps the same manager object the client receives depends on how those providers are scoped.
 */
package com.dorvidor.beep.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<WebKitSyncCookieManager> cookieManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<CookieJar> cookieJarProvider,
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    this.cookieJarProvider = cookieJarProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in jar-then-manager order to match the provideOkHttpClient parameters.
    return provideOkHttpClient(cookieJarProvider.get(), cookieManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<CookieJar> cookieJarProvider,
      Provider<WebKitSyncCookieManager> cookieManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(cookieJarProvider, cookieManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(CookieJar cookieJar,
      WebKitSyncCookieManager cookieManager) {
    // A null from the module raises NullPointerException instead of reaching the Retrofit setup or
    // any other user of the client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(cookieJar, cookieManager));
  }
}
