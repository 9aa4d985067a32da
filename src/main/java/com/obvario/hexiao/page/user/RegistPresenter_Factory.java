/*
 * Supplies RegistPresenter to dependency injection from three providers: the application
 * repository, the scheduler provider and the user repository. A factory from create() stores the
 * providers and resolves them inside get(). newInstance skips providers and takes the values
 * directly. Both paths reach the same constructor, which rejects null arguments.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public RegistPresenter_Factory( Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
      this.applicationRepositoryProvider = applicationRepositoryProvider;
      this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegistPresenter get() {
    // Resolves every provider once per call and builds a new presenter each time; the argument
    // order must match the RegistPresenter constructor.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static RegistPresenter_Factory create( Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RegistPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static RegistPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new RegistPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
