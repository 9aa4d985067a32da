/*
 * Builds SelStorePresenter for Dagger from four providers, one per constructor argument. get()
 * asks every provider for an instance on each call and passes them to newInstance, so each call
 * yields a new presenter. create wraps the providers in a factory, and newInstance builds a
 * presenter directly from ready values.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelStorePresenter_Factory implements Factory<SelStorePresenter> {
  /**
   * Kept for the factory's whole life; it is asked again on every get().
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public SelStorePresenter_Factory(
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
  public SelStorePresenter get() {
    // The provider order must match the presenter constructor: application repository, schedulers,
    // user repository, store repository.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static SelStorePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new SelStorePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Bypasses the providers; the presenter's constructor still rejects null arguments through its
   * null checks.
   */
  public static SelStorePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository) {
    return new SelStorePresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
