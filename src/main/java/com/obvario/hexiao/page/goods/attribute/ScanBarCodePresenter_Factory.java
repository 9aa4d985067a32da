/*
 * Builds a ScanBarCodePresenter through Dagger from four injected providers. get() resolves all
 * four providers on every call and passes the results in a fixed order: application repository,
 * scheduler provider, user repository, then store repository. create() wraps the providers in a
 * new factory. newInstance() builds the presenter straight from dependencies that are already
 * resolved.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBarCodePresenter_Factory implements Factory<ScanBarCodePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ScanBarCodePresenter_Factory(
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
  public ScanBarCodePresenter get() {
    // Each call to get() asks every provider again. Whether two presenters share a repository
    // instance therefore depends on how those providers are scoped.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ScanBarCodePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ScanBarCodePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * The argument order here must match the ScanBarCodePresenter constructor, because the values
   * are passed through positionally.
   */
  public static ScanBarCodePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository) {
    return new ScanBarCodePresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
