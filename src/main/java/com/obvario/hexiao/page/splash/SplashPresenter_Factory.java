/*
 * Dagger factory for SplashPresenter. It keeps one Provider per constructor argument and on every
 * get() pulls a value from each and calls the constructor. create wraps the providers, and
 * newInstance builds a presenter directly from ready values.
 */
package com.obvario.hexiao.page.splash;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public SplashPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are read in constructor order, and each call returns a new SplashPresenter; any
    // sharing has to come from the component's scoping.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), storeRepositoryProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new SplashPresenter_Factory(applicationRepositoryProvider, schedulerProvider, storeRepositoryProvider);
  }

  /**
   * Argument order must match SplashPresenter's constructor.
   */
  public static SplashPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, StoreRepository storeRepository) {
    return new SplashPresenter(applicationRepository, schedulerProvider, storeRepository);
  }
}
