/*
 * Produces FetchInboxMessageUnusedCountUseCase objects from a CoroutineDispatcher and a
 * UserMessagesRepository, each held behind a provider. The constructor and create store the
 * providers untouched, so building the factory never creates a dispatcher or a repository. Each
 * get call obtains both values and returns a new use case.
 */
package com.dorvidor.beep.core.domain.messages;

import com.dorvidor.beep.core.data.user.UserMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchInboxMessageUnusedCountUseCase_Factory implements Factory<FetchInboxMessageUnusedCountUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<UserMessagesRepository> repositoryProvider;

  public FetchInboxMessageUnusedCountUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInboxMessageUnusedCountUseCase get() {
    // The dispatcher is requested before the repository. If the dispatcher provider throws, the
    // repository provider is never called.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static FetchInboxMessageUnusedCountUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    return new FetchInboxMessageUnusedCountUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * Arguments are passed in the constructor's order, dispatcher then repository. Callers outside
   * the factory can use this method to build a use case with dependencies they chose themselves.
   */
  public static FetchInboxMessageUnusedCountUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, UserMessagesRepository repository) {
    return new FetchInboxMessageUnusedCountUseCase(coroutineDispatcher, repository);
  }
}
