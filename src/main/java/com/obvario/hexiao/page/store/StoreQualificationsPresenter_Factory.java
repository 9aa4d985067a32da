/*
 * Builds StoreQualificationsPresenter instances for Dagger from five providers, one per
 * constructor argument. get() asks each provider for a value on every call and passes the values
 * to newInstance, so each call returns a new presenter, with no caching in this class. create
 * builds the factory from the providers, and newInstance builds a presenter directly from resolved
 * values.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreQualificationsPresenter_Factory implements Factory<StoreQualificationsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public StoreQualificationsPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public StoreQualificationsPresenter get() {
    // The providers are read in the constructor's parameter order because newInstance passes the
    // values by position.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get(), updateRepositoryProvider.get());
  }

  public static StoreQualificationsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new StoreQualificationsPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider, updateRepositoryProvider);
  }

  public static StoreQualificationsPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, StoreRepository storeRepository,
      UpdateRepository updateRepository) {
    return new StoreQualificationsPresenter(applicationRepository, schedulerProvider, userRepository, storeRepository, updateRepository);
  }
}
