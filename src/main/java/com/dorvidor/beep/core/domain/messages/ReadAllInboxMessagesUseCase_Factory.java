/*
 * Assembles ReadAllInboxMessagesUseCase objects from a CoroutineDispatcher and a
 * UserMessagesRepository. The two providers are kept in final fields and consulted only inside
 * get. Each call of get therefore gets current values from the providers and yields a separate use
 * case.
 */
package com.dorvidor.beep.core.domain.messages;

import com.dorvidor.beep.core.data.user.UserMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadAllInboxMessagesUseCase_Factory implements Factory<ReadAllInboxMessagesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<UserMessagesRepository> repositoryProvider;

  public ReadAllInboxMessagesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadAllInboxMessagesUseCase get() {
    // Evaluation is left to right: dispatcher, then repository. A failure in the first provider
    // leaves the second one uncalled, and nothing is returned.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReadAllInboxMessagesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    return new ReadAllInboxMessagesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so this method can build the use case without any
   * providers.
   */
  public static ReadAllInboxMessagesUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, UserMessagesRepository repository) {
    return new ReadAllInboxMessagesUseCase(coroutineDispatcher, repository);
  }
}
