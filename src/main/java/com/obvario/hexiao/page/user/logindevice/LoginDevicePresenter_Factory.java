/*
 * Builds LoginDevicePresenter instances for dependency injection from three providers. get asks
 * each provider for a value at call time and passes the values to newInstance in the constructor's
 * order. create wraps the providers in a factory. newInstance can also be called directly with
 * ready values.
 */
package com.obvario.hexiao.page.user.logindevice;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 登录设备
 */
public final class LoginDevicePresenter_Factory implements Factory<LoginDevicePresenter> {

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginDevicePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginDevicePresenter get() {
    // Builds a new presenter on every call. The argument order (application repository, scheduler
    // provider, user repository) must match the constructor's.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get());
  }

  public static LoginDevicePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginDevicePresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  public static LoginDevicePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository) {
    // The constructor checks each argument, so a null from any provider fails here.
    return new LoginDevicePresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
