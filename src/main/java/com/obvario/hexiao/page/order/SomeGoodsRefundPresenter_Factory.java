/*
 * Supplies SomeGoodsRefundPresenter instances for injection by holding one Provider per
 * constructor dependency. get asks each provider for its value at call time and passes them, in
 * constructor order, to newInstance, which builds a new presenter on every call, so presenters are
 * not shared through this class. create is a static alternative to the constructor that wraps the
 * same four providers.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SomeGoodsRefundPresenter_Factory implements Factory<SomeGoodsRefundPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public SomeGoodsRefundPresenter_Factory(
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
  public SomeGoodsRefundPresenter get() {
    // Dependencies are fetched only when a presenter is requested, not when the factory is built.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  public static SomeGoodsRefundPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new SomeGoodsRefundPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static SomeGoodsRefundPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository) {
    return new SomeGoodsRefundPresenter(
        applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
