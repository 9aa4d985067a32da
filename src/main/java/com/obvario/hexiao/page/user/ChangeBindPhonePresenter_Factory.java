/*
 * Builds ChangeBindPhonePresenter instances for dependency injection from three providers. get()
 * pulls a value from each provider and hands them to newInstance, which calls the presenter's
 * constructor, so each get() yields a new presenter. create() is a static shorthand for the
 * constructor, and newInstance() builds a presenter from ready values without providers.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBindPhonePresenter_Factory implements Factory<ChangeBindPhonePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeBindPhonePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeBindPhonePresenter get() {
    // Providers are read in the constructor's argument order: application repository, scheduler
    // provider, then user repository.
    return newInstance(
        applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeBindPhonePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeBindPhonePresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static ChangeBindPhonePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    return new ChangeBindPhonePresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
