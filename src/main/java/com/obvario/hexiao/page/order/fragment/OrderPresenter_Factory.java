/*
 * Creates OrderPresenter instances for Dagger from one Provider per constructor dependency. The
 * providers are stored unchanged by the constructor or the static create method, and nothing is
 * resolved until get is called. Then each provider is asked for a value, and newInstance passes
 * the four values to the presenter constructor in its declared order.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Each call reads all four providers again and builds a new presenter. Whether the dependencies
   * themselves are shared depends on how those providers are scoped.
   */
  @Override
  public OrderPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  public static OrderPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The arguments must stay in the same order as OrderPresenter's
   * constructor parameters, because both repositories and the scheduler provider are passed
   * positionally.
   */
  public static OrderPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository) {
    return new OrderPresenter(
        applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
