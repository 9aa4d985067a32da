/*
 * Builds StoreCollectionCodePresenter instances for dependency injection. The factory holds one
 * provider per constructor argument; get asks each provider for a value and passes the four
 * values, in constructor order, to newInstance, which calls the presenter's injected constructor.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCollectionCodePresenter_Factory implements Factory<StoreCollectionCodePresenter> {
  /**
   * Providers are read on every get call, so how long each dependency lives is decided by its
   * provider, not here.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public StoreCollectionCodePresenter_Factory(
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
  public StoreCollectionCodePresenter get() {
    // Each call builds a new presenter, whose constructor passes every dependency through
    // Preconditions.checkNotNull.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get is called.
   */
  public static StoreCollectionCodePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreCollectionCodePresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Builds a presenter from ready values without providers; the argument order must match the
   * presenter constructor.
   */
  public static StoreCollectionCodePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository) {
    return new StoreCollectionCodePresenter(
        applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
