/*
 * Creates ManagerPresenter instances for injection. It holds four providers, and each get call
 * pulls one value from every provider and passes them to the presenter's constructor. The static
 * create and newInstance methods build the factory, or a presenter directly from ready values
 * without any provider. Whether repeated get calls share the same dependencies depends on how the
 * providers are scoped.
 */
package com.obvario.hexiao.page.main.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerPresenter_Factory implements Factory<ManagerPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ManagerPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call builds a new presenter. A null from any provider is rejected
   * by the constructor's null checks.
   */
  @Override
  public ManagerPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  public static ManagerPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ManagerPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * The argument order must match the constructor: application repository, scheduler provider,
   * user repository, then store repository.
   */
  public static ManagerPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository) {
    return new ManagerPresenter(
        applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
