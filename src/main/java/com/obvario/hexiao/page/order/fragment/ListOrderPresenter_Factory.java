/*
 * Builds ListOrderPresenter instances from five providers. get resolves every provider at the
 * moment it is called and passes the values to newInstance, which calls the constructor directly,
 * so each get returns a new presenter. create wraps the providers into a factory, and newInstance
 * serves callers that already hold the dependencies.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOrderPresenter_Factory implements Factory<ListOrderPresenter> {
  /**
   * Providers are held rather than values, so dependencies are fetched on each get instead of once
   * at construction.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ListOrderPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public ListOrderPresenter get() {
    // The order must match the constructor's parameters: application repository, scheduler
    // provider, then user, order and store repositories.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ListOrderPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ListOrderPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * There is no caching; two calls with the same arguments still give two presenters.
   */
  public static ListOrderPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      OrderRepository orderRepository, StoreRepository storeRepository) {
    return new ListOrderPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository, storeRepository);
  }
}
