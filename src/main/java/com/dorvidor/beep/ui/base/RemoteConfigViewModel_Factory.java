/*
 * Builds RemoteConfigViewModel instances for Dagger from a WebViewInitializer provider and an
 * UpdateRepository provider. Each get() call reads both providers and hands the values to
 * newInstance, so every call returns a new view model. create() and the public constructor wire
 * the same providers, while newInstance builds directly from ready values.
 */
package com.dorvidor.beep.ui.base;

import com.dorvidor.beep.core.data.update.UpdateRepository;
import com.dorvidor.beep.core.dsbridge.WebViewInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigViewModel_Factory implements Factory<RemoteConfigViewModel> {
  /**
   * Field and parameter names here use webViewRepo, but the provided type is WebViewInitializer.
   */
  private final Provider<WebViewInitializer> webViewRepoProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public RemoteConfigViewModel_Factory(Provider<WebViewInitializer> webViewRepoProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.webViewRepoProvider = webViewRepoProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public RemoteConfigViewModel get() {
    // Providers are read in constructor order, the WebViewInitializer before the UpdateRepository.
    return newInstance(webViewRepoProvider.get(), updateRepositoryProvider.get());
  }

  public static RemoteConfigViewModel_Factory create(
      Provider<WebViewInitializer> webViewRepoProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new RemoteConfigViewModel_Factory(webViewRepoProvider, updateRepositoryProvider);
  }

  /**
   * The two parameters have different types, so their order is checked at compile time.
   */
  public static RemoteConfigViewModel newInstance(WebViewInitializer webViewRepo,
      UpdateRepository updateRepository) {
    return new RemoteConfigViewModel(webViewRepo, updateRepository);
  }
}
