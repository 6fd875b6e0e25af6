/*
 * Supplies SearchRepository objects to dependency injection from a single base network service
 * provider. get() resolves that provider and constructs a new repository. create() wraps the
 * provider, and newInstance() builds from a service already in hand.
 */
package com.dorvidor.beep.core.data.common;

import com.dorvidor.beep.core.network.BeepBaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  public SearchRepository_Factory(Provider<BeepBaseService> beepBaseServiceProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Calls the provider on every get(), so the repository receives whatever instance the provider
    // returns at that moment.
    return newInstance(beepBaseServiceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<BeepBaseService> beepBaseServiceProvider) {
    return new SearchRepository_Factory(beepBaseServiceProvider);
  }

  public static SearchRepository newInstance(BeepBaseService beepBaseService) {
    return new SearchRepository(beepBaseService);
  }
}
