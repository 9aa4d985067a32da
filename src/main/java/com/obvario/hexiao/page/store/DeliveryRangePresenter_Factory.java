/*
 * Dagger factory that builds DeliveryRangePresenter from four providers. create stores the
 * providers. Each get() call asks every provider for a value and passes the values through
 * newInstance to the presenter's constructor, so every call yields a new presenter.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRangePresenter_Factory implements Factory<DeliveryRangePresenter> {
  /**
   * One provider per constructor argument, kept in constructor order.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public DeliveryRangePresenter_Factory(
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
  public DeliveryRangePresenter get() {
    // The providers are queried again on each call, in the same order as the constructor's
    // parameters.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  public static DeliveryRangePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new DeliveryRangePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * Builds the presenter directly from ready values, for callers that already hold the
   * dependencies rather than providers.
   */
  public static DeliveryRangePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository) {
    return new DeliveryRangePresenter(
        applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
