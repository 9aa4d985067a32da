/*
 * Builds presenters for injection. get pulls a fresh value from each of the three providers and
 * passes them to the presenter's constructor, so each call yields a new presenter. create and
 * newInstance are static entry points for building the factory, or a presenter from ready-made
 * values.
 */
package com.obvario.hexiao.page;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UNITestPresenter_Factory implements Factory<UNITestPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UNITestPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UNITestPresenter get() {
    // Providers are resolved in constructor order; a null from any of them makes the presenter
    // constructor throw through its checks.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static UNITestPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UNITestPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static UNITestPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new UNITestPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
