/*
 * Builds the BackofficeService for Dagger by passing the Retrofit instance from its provider to
 * NetworkModule.provideBackofficeService. create wraps the provider, and get reads it on each
 * call, so the service uses whatever Retrofit setup the provider returns.
 */
package com.dorvidor.beep.core.network.di;

import com.dorvidor.beep.core.network.BackofficeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBackofficeServiceFactory implements Factory<BackofficeService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBackofficeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackofficeService get() {
    return provideBackofficeService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBackofficeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBackofficeServiceFactory(retrofitProvider);
  }

  public static BackofficeService provideBackofficeService(Retrofit retrofit) {
    // Rejects a null result from the module with a NullPointerException, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBackofficeService(retrofit));
  }
}
