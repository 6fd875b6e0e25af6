/*
 * Yields ReadInboxMessageUseCase objects built from a CoroutineDispatcher and a
 * UserMessagesRepository. Both come from providers that are stored at construction and read on
 * every get. create and newInstance are the static entry points: the first wraps providers, the
 * second wraps concrete values.
 */
package com.dorvidor.beep.core.domain.messages;

import com.dorvidor.beep.core.data.user.UserMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadInboxMessageUseCase_Factory implements Factory<ReadInboxMessageUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<UserMessagesRepository> repositoryProvider;

  public ReadInboxMessageUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadInboxMessageUseCase get() {
    // Two provider lookups and one constructor call happen per invocation. The dispatcher is
    // looked up before the repository, and the result is a new use case each time.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReadInboxMessageUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    return new ReadInboxMessageUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static ReadInboxMessageUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      UserMessagesRepository repository) {
    return new ReadInboxMessageUseCase(coroutineDispatcher, repository);
  }
}
