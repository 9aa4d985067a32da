/*
 * Builds AccountSecurityPresenter for Dagger from three providers. Each get() call asks every
 * provider for a value and passes the three values through newInstance to the presenter's
 * injectable constructor, so every call returns a new presenter. create wraps the providers.
 * newInstance can also be called directly with ready values.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityPresenter_Factory implements Factory<AccountSecurityPresenter> {
  /**
   * Providers are held rather than their values, so each get() asks them again.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountSecurityPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountSecurityPresenter get() {
    // Values are fetched in constructor parameter order: application repository, scheduler
    // provider, then user repository.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static AccountSecurityPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountSecurityPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static AccountSecurityPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new AccountSecurityPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
