/*
 * Creates FetchInboxMessagesUseCase objects by pairing a CoroutineDispatcher with a
 * UserMessagesRepository, both read from providers at the moment get is invoked. create is a
 * static shortcut for the constructor, and newInstance performs the construction itself. get and
 * any external caller therefore end in the same constructor call.
 */
package com.dorvidor.beep.core.domain.messages;

import com.dorvidor.beep.core.data.user.UserMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchInboxMessagesUseCase_Factory implements Factory<FetchInboxMessagesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<UserMessagesRepository> repositoryProvider;

  public FetchInboxMessagesUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchInboxMessagesUseCase get() {
    // A new use case results from each call. The dispatcher is fetched first, so its provider's
    // side effects come before the repository's.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static FetchInboxMessagesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    return new FetchInboxMessagesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static FetchInboxMessagesUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher, UserMessagesRepository repository) {
    return new FetchInboxMessagesUseCase(coroutineDispatcher, repository);
  }
}
