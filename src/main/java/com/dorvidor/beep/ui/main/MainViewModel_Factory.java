/*
 * Builds MainViewModel from six providers. get() resolves, in order, the application, service,
 * login repository, user manager, unused-count use case and messages repository. It passes them to
 * newInstance, which calls the constructor directly. create() wires a factory from providers, and
 * newInstance is for callers that already hold all six values.
 */
package com.dorvidor.beep.ui.main;

import android.app.Application;

import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.data.user.UserMessagesRepository;
import com.dorvidor.beep.core.domain.messages.FetchInboxMessageUnusedCountUseCase;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MainViewModel from fresh provider lookups and caches nothing here.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BeepBaseService> beepBaseServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * A use case, not a repository, yet it is resolved the same way on every get().
   */
  private final Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider;

  private final Provider<UserMessagesRepository> messagesRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider,
      Provider<UserMessagesRepository> messagesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.beepBaseServiceProvider = beepBaseServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.fetchInboxMessageUnusedCountUseCaseProvider = fetchInboxMessageUnusedCountUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Order tracks MainViewModel's constructor. All six parameter types differ, so moving one
    // argument breaks compilation rather than wiring the wrong value.
    return newInstance(applicationProvider.get(), beepBaseServiceProvider.get(), loginRepositoryProvider.get(), userManagerProvider.get(), fetchInboxMessageUnusedCountUseCaseProvider.get(), messagesRepositoryProvider.get());
  }

  /**
   * Builds a new factory on every call; nothing is shared between the factories it returns.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BeepBaseService> beepBaseServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FetchInboxMessageUnusedCountUseCase> fetchInboxMessageUnusedCountUseCaseProvider,
      Provider<UserMessagesRepository> messagesRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, beepBaseServiceProvider, loginRepositoryProvider, userManagerProvider, fetchInboxMessageUnusedCountUseCaseProvider, messagesRepositoryProvider);
  }

  public static MainViewModel newInstance(Application application, BeepBaseService beepBaseService,
      LoginRepository loginRepository, IUserManager userManager,
      FetchInboxMessageUnusedCountUseCase fetchInboxMessageUnusedCountUseCase,
      UserMessagesRepository messagesRepository) {
    // Pure pass-through: no null checks, no caching, and a new object each call.
    return new MainViewModel(application, beepBaseService, loginRepository, userManager, fetchInboxMessageUnusedCountUseCase, messagesRepository);
  }
}
