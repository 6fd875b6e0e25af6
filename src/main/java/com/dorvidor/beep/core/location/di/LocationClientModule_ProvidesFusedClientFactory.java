/*
 * Exposes the fused location client from LocationClientModule to Dagger. The factory takes no
 * inputs, so create hands every caller the same factory object.
 */
package com.dorvidor.beep.core.location.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationClientModule_ProvidesFusedClientFactory implements Factory<FusedLocationProviderClient> {
  @Override
  public FusedLocationProviderClient get() {
    return providesFusedClient();
  }

  public static LocationClientModule_ProvidesFusedClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FusedLocationProviderClient providesFusedClient() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing client fails at injection time.
    return Preconditions.checkNotNullFromProvides(LocationClientModule.INSTANCE.providesFusedClient());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create reads
   * it.
   */
  private static final class InstanceHolder {
    private static final LocationClientModule_ProvidesFusedClientFactory INSTANCE = new LocationClientModule_ProvidesFusedClientFactory();
  }
}
