/*
 * Builds LoginPresenter instances for dependency injection from three providers: an application
 * repository, a scheduler provider and a user repository. A factory made by create() keeps the
 * providers and resolves them only when get() runs. The static newInstance takes values that are
 * already resolved. Both routes end in the same three-argument constructor call.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginPresenter_Factory( Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
      this.applicationRepositoryProvider = applicationRepositoryProvider;
      this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call resolves all three providers anew, in constructor order, and builds a new
    // presenter, so any sharing of instances has to come from the providers themselves.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create( Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static LoginPresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new LoginPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
