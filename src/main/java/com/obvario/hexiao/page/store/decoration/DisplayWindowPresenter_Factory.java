/*
 * Builds DisplayWindowPresenter instances from four providers. create wraps the providers in a
 * factory. get pulls a value from each provider on every call and hands them to newInstance, which
 * calls the presenter's constructor in the same argument order.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayWindowPresenter_Factory implements Factory<DisplayWindowPresenter> {
  /**
   * The fields hold providers rather than values, so nothing is looked up until get is called.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public DisplayWindowPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public DisplayWindowPresenter get() {
    // The providers are read on each call, so every presenter built here gets whatever they return
    // at that moment.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  public static DisplayWindowPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new DisplayWindowPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * The argument order must match the presenter constructor: application repository, scheduler
   * provider, user repository, store repository.
   */
  public static DisplayWindowPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository) {
    return new DisplayWindowPresenter(
        applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
