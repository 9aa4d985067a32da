/*
 * Builds OrderDeliveryPresenter for Dagger from four providers of its dependencies. The providers
 * are stored at construction and asked for their values only when get() runs, so each get()
 * creates a new presenter from whatever instances the providers return at that moment. create
 * wraps a set of providers in a factory. newInstance calls the presenter constructor directly for
 * callers that already hold the dependencies.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDeliveryPresenter_Factory implements Factory<OrderDeliveryPresenter> {
  /**
   * Providers are kept instead of the values themselves, so resolving the dependencies waits until
   * get() is called.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderDeliveryPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderDeliveryPresenter get() {
    // The argument order must match the presenter constructor, which rejects any null dependency
    // with a checkNotNull failure.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderDeliveryPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderDeliveryPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  public static OrderDeliveryPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, OrderRepository orderRepository) {
    return new OrderDeliveryPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
