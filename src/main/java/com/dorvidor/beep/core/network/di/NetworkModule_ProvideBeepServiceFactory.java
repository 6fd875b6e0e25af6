/*
 * Makes BeepBaseService available to Dagger. get takes a Retrofit from its provider and passes it
 * to NetworkModule.provideBeepService, while the static provideBeepService lets callers skip the
 * provider when they already hold a Retrofit.
 */
package com.dorvidor.beep.core.network.di;

import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBeepServiceFactory implements Factory<BeepBaseService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBeepServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeepBaseService get() {
    return provideBeepService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBeepServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBeepServiceFactory(retrofitProvider);
  }

  public static BeepBaseService provideBeepService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, rather than letting a null
    // service reach LocationDataSource or any other user.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBeepService(retrofit));
  }
}
