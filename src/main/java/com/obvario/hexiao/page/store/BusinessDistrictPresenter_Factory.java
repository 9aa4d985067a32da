/*
 * Builds BusinessDistrictPresenter for dependency injection. It keeps one Provider for each
 * constructor argument, and each get call pulls a value from every provider and passes them to the
 * constructor in the constructor's order. create wraps a set of providers in a new factory, and
 * newInstance calls the constructor directly with values already obtained.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDistrictPresenter_Factory implements Factory<BusinessDistrictPresenter> {
  /**
   * The five providers match the presenter constructor's parameters one for one and in the same
   * order.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public BusinessDistrictPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public BusinessDistrictPresenter get() {
    // Each call asks every provider again, so whether two presenters share a repository depends on
    // how that provider is scoped. A null value makes the presenter constructor throw through its
    // checkNotNull calls.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        updateRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Static form of the constructor; it only stores the providers and pulls no values yet.
   */
  public static BusinessDistrictPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new BusinessDistrictPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        updateRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers and passes them to the constructor unchanged.
   */
  public static BusinessDistrictPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      UpdateRepository updateRepository,
      StoreRepository storeRepository) {
    return new BusinessDistrictPresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        updateRepository,
        storeRepository);
  }
}
