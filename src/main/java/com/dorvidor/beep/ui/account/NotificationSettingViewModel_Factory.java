/*
 * Builds NotificationSettingViewModel objects for Dagger from two providers, the application and
 * the settings repository. create() stores the providers, and each get() resolves both and passes
 * them to newInstance(), which constructs a new view model every time. Whether the repository is
 * shared across view models is decided by its provider, not here.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.account.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationSettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    return newInstance(applicationProvider.get(), settingsRepositoryProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationSettingViewModel_Factory(applicationProvider, settingsRepositoryProvider);
  }

  /**
   * Static, so code holding both values can build the view model without providers.
   */
  public static NotificationSettingViewModel newInstance(Application application,
      SettingsRepository settingsRepository) {
    return new NotificationSettingViewModel(application, settingsRepository);
  }
}
