/*
 * Builds PaymentViewModel objects for Dagger from the application and payment repository
 * providers. create() stores them, and each get() resolves both and hands them to newInstance(),
 * so every call yields a new view model.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.account.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(applicationProvider.get(), paymentRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentViewModel_Factory(applicationProvider, paymentRepositoryProvider);
  }

  /**
   * Static, so a caller holding both values can skip the providers.
   */
  public static PaymentViewModel newInstance(Application application,
      PaymentRepository paymentRepository) {
    return new PaymentViewModel(application, paymentRepository);
  }
}
