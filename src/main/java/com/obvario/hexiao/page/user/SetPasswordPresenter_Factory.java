/*
 * Builds SetPasswordPresenter instances for dependency injection from three providers, one per
 * constructor argument. create wraps the providers, and get asks each provider for a value and
 * passes the values to newInstance, which calls the presenter constructor directly.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * The providers are stored rather than their values, so every get call asks them again.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetPasswordPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Every call constructs a new presenter from the providers' current values.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get());
  }

  public static SetPasswordPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetPasswordPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build a presenter from ready values without going through any providers.
   */
  public static SetPasswordPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    return new SetPasswordPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
