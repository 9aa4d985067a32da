/*
 * Builds SetTimeLimitTopPresenter for the dependency graph: get pulls a value from each of the
 * three providers and passes them to the presenter's constructor, so each call makes a new
 * presenter. create wraps the providers in a factory; newInstance builds a presenter straight from
 * given values.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTimeLimitTopPresenter_Factory implements Factory<SetTimeLimitTopPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetTimeLimitTopPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetTimeLimitTopPresenter get() {
    // Providers are read in constructor argument order; a null value fails in the presenter's
    // Preconditions checks.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static SetTimeLimitTopPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetTimeLimitTopPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static SetTimeLimitTopPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new SetTimeLimitTopPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
