/*
 * Builds SearchOrderPresenter for Dagger from five providers. Each get call takes one value from
 * every provider and passes them in a fixed order to the presenter's constructor. The static
 * create and newInstance methods build the factory or the presenter directly without injection.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderPresenter_Factory implements Factory<SearchOrderPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public SearchOrderPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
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
  public SearchOrderPresenter get() {
    // A new presenter is built on every call, since nothing is cached here. The argument order
    // must match the constructor's parameter order.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Static way to build the factory from the same five providers, in the same order as the
   * constructor.
   */
  public static SearchOrderPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new SearchOrderPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * Builds a presenter from instances that already exist, bypassing the providers, for example
   * when a caller already holds the five dependencies.
   */
  public static SearchOrderPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository,
      StoreRepository storeRepository) {
    return new SearchOrderPresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        orderRepository,
        storeRepository);
  }
}
