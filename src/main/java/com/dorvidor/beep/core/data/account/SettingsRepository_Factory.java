/*
 * Supplies SettingsRepository objects to dependency injection. It holds three providers: the base
 * network service, the user manager and the track manager. Each get() resolves all three in that
 * order and passes them to the constructor. create() builds the factory from providers, and
 * newInstance() builds the repository from values already in hand, so a caller can bypass the
 * providers.
 */
package com.dorvidor.beep.core.data.account;

import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.track.ITrackManager;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * Unlike the other account repositories' factories, this one has a third dependency. It is used
   * for tracking.
   */
  private final Provider<ITrackManager> trackManagerProvider;

  public SettingsRepository_Factory(Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider, Provider<ITrackManager> trackManagerProvider) {
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackManagerProvider = trackManagerProvider;
  }

  @Override
  public SettingsRepository get() {
    // All three providers are called on every get(), and a new repository is always returned. Any
    // sharing of the arguments depends on what the providers return.
    return newInstance(beepBaseServiceProvider.get(), userManagerProvider.get(), trackManagerProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<IUserManager> userManagerProvider, Provider<ITrackManager> trackManagerProvider) {
    return new SettingsRepository_Factory(beepBaseServiceProvider, userManagerProvider, trackManagerProvider);
  }

  public static SettingsRepository newInstance(BeepBaseService beepBaseService,
      IUserManager userManager,ITrackManager trackManager) {
    // Arguments are passed positionally, so their order must stay service, user manager, track
    // manager to match the constructor.
    return new SettingsRepository(beepBaseService, userManager,trackManager);
  }
}
