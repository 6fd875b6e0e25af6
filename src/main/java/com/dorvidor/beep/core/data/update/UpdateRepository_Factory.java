/*
 * Builds UpdateRepository objects by taking an IUpdateConfigManager, a CommonTracker and an
 * IPlayStoreUtils from three providers and handing them to the repository constructor. The
 * constructor and create only store the providers, so nothing is resolved until get runs. Each get
 * call queries all three providers again and constructs a fresh repository. newInstance does the
 * same construction for callers that already hold the three dependencies.
 */
package com.dorvidor.beep.core.data.update;

import com.dorvidor.beep.core.data.track.CommonTracker;
import com.dorvidor.beep.core.update.IUpdateConfigManager;
import com.dorvidor.beep.utils.IPlayStoreUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<IUpdateConfigManager> updateConfigManagerProvider;

  private final Provider<CommonTracker> commonTrackerProvider;

  private final Provider<IPlayStoreUtils> playStoreUtilsProvider;

  public UpdateRepository_Factory(
      Provider<IUpdateConfigManager> updateConfigManagerProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<IPlayStoreUtils> playStoreUtilsProvider) {
    this.updateConfigManagerProvider = updateConfigManagerProvider;
    this.commonTrackerProvider = commonTrackerProvider;
    this.playStoreUtilsProvider = playStoreUtilsProvider;
  }

  @Override
  public UpdateRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order config
    // manager, tracker, Play Store utils. An exception from any of them stops the remaining calls,
    // and no repository is built.
    return newInstance(updateConfigManagerProvider.get(), commonTrackerProvider.get(), playStoreUtilsProvider.get());
  }

  public static UpdateRepository_Factory create(
      Provider<IUpdateConfigManager> updateConfigManagerProvider,
      Provider<CommonTracker> commonTrackerProvider,
      Provider<IPlayStoreUtils> playStoreUtilsProvider) {
    return new UpdateRepository_Factory(updateConfigManagerProvider, commonTrackerProvider, playStoreUtilsProvider);
  }

  public static UpdateRepository newInstance(IUpdateConfigManager updateConfigManager,
      CommonTracker commonTracker, IPlayStoreUtils playStoreUtils) {
    return new UpdateRepository(updateConfigManager, commonTracker, playStoreUtils);
  }
}
