/*
 * Builds a MessagesViewModel from four dependencies. The constructor and create() store one
 * Provider per dependency; get() takes one value from each and hands them to newInstance, which
 * calls the MessagesViewModel constructor. The providers themselves are kept rather than their
 * values, so whatever scoping each Provider has decides whether successive view models share a
 * dependency or get a new one.
 */
package com.dorvidor.beep.ui.home.messages;

import com.dorvidor.beep.core.data.user.UserMessagesRepository;
import com.dorvidor.beep.core.domain.messages.FetchInboxMessageUnusedCountUseCase;
import com.dorvidor.beep.core.domain.messages.ReadAllInboxMessagesUseCase;
import com.dorvidor.beep.core.domain.messages.ReadInboxMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MessagesViewModel from fresh provider lookups and caches nothing here.
 */
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * Each provider is read only in get(), once per view model created.
   */
  private final Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider;

  private final Provider<ReadAllInboxMessagesUseCase> readAllInboxMessagesUseCaseProvider;

  private final Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider;

  /**
   * Supplies the UserMessagesRepository, which goes last into the MessagesViewModel constructor.
   */
  private final Provider<UserMessagesRepository> repositoryProvider;

  public MessagesViewModel_Factory(
      Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider,
      Provider<ReadAllInboxMessagesUseCase> readAllInboxMessagesUseCaseProvider,
      Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    this.fetchInboxMessageUnusedCountUseCaseProvider = fetchInboxMessageUnusedCountUseCaseProvider;
    this.readAllInboxMessagesUseCaseProvider = readAllInboxMessagesUseCaseProvider;
    this.readInboxMessageUseCaseProvider = readInboxMessageUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Providers are queried in constructor-argument order; if one throws, the later ones are not
    // called and no view model is built.
    return newInstance(fetchInboxMessageUnusedCountUseCaseProvider.get(), readAllInboxMessagesUseCaseProvider.get(), readInboxMessageUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, which stores the four providers as given.
   */
  public static MessagesViewModel_Factory create(
      Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider,
      Provider<ReadAllInboxMessagesUseCase> readAllInboxMessagesUseCaseProvider,
      Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider,
      Provider<UserMessagesRepository> repositoryProvider) {
    return new MessagesViewModel_Factory(fetchInboxMessageUnusedCountUseCaseProvider, readAllInboxMessagesUseCaseProvider, readInboxMessageUseCaseProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the four instances bypass the providers; the argument order
   * matches the MessagesViewModel constructor.
   */
  public static MessagesViewModel newInstance(
      FetchInboxMessageUnusedCountUseCase fetchInboxMessageUnusedCountUseCase,
      ReadAllInboxMessagesUseCase readAllInboxMessagesUseCase,
      ReadInboxMessageUseCase readInboxMessageUseCase, UserMessagesRepository repository) {
    return new MessagesViewModel(fetchInboxMessageUnusedCountUseCase, readAllInboxMessagesUseCase, readInboxMessageUseCase, repository);
  }
}
