/*
 * Creates the BeepAuthService for Dagger from the Retrofit instance supplied by its provider,
 * delegating to NetworkModule.provideRefreshTokenService. The method name and the returned type
 * differ, so search by either when tracing where the auth service comes from.
 */
package com.dorvidor.beep.core.network.di;

import com.dorvidor.beep.core.network.BeepAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRefreshTokenServiceFactory implements Factory<BeepAuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRefreshTokenServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeepAuthService get() {
    return provideRefreshTokenService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRefreshTokenServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRefreshTokenServiceFactory(retrofitProvider);
  }

  public static BeepAuthService provideRefreshTokenService(Retrofit retrofit) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRefreshTokenService(retrofit));
  }
}
