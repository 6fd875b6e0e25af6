/*
 * Supplies SearchLocationRepository objects to dependency injection. It uses three providers: a
 * Google Places PlacesClient, the base network service and the user manager. Each get() resolves
 * them in that order and passes them to the constructor, always yielding a new repository.
 * create() wraps the providers into a factory, and newInstance() builds directly from values
 * already resolved.
 */
package com.dorvidor.beep.core.data.common;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationRepository_Factory implements Factory<SearchLocationRepository> {
  /**
   * Supplies the Places client. It is resolved on every get(), with no caching or null check in
   * this factory.
   */
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  public SearchLocationRepository_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    this.placesClientProvider = placesClientProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SearchLocationRepository get() {
    // The order places client, service, user manager mirrors the constructor's parameters, and all
    // three are fetched per call.
    return newInstance(placesClientProvider.get(), beepBaseServiceProvider.get(), userManagerProvider.get());
  }

  public static SearchLocationRepository_Factory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider) {
    return new SearchLocationRepository_Factory(placesClientProvider, beepBaseServiceProvider, userManagerProvider);
  }

  public static SearchLocationRepository newInstance(PlacesClient placesClient,
      BeepBaseService beepBaseService, IUserManager userManager) {
    // This path bypasses the providers entirely, so the caller must supply all three values.
    return new SearchLocationRepository(placesClient, beepBaseService, userManager);
  }
}
