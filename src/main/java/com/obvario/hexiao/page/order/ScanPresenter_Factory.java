/*
 * Supplies ScanPresenter instances for Dagger. It holds one Provider per constructor argument, and
 * each get call draws a value from every provider and builds a fresh presenter through
 * newInstance. The static create and newInstance methods let callers build the factory from
 * providers, or build a presenter directly from ready dependencies.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ScanPresenter_Factory(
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
  public ScanPresenter get() {
    // The providers are read on every call, so each presenter gets whatever the providers return
    // at that moment.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ScanPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ScanPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  public static ScanPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository) {
    // Argument order must match the presenter's constructor: application, scheduler, user, then
    // store repository.
    return new ScanPresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
