/*
 * Builds AdjustGoodsWeightPresenter for dependency injection. It holds one Provider per
 * constructor argument, and on each get it asks every provider for a value and passes the values
 * to newInstance. The argument order (application repository, scheduler provider, user repository,
 * order repository) must match the presenter's constructor. create is a static way to build the
 * factory, and newInstance builds a presenter straight from ready values.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustGoodsWeightPresenter_Factory
    implements Factory<AdjustGoodsWeightPresenter> {
  /**
   * The providers are kept rather than their values, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public AdjustGoodsWeightPresenter_Factory(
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
  public AdjustGoodsWeightPresenter get() {
    // Each call asks every provider once and builds a new presenter.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  public static AdjustGoodsWeightPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AdjustGoodsWeightPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider);
  }

  public static AdjustGoodsWeightPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository) {
    return new AdjustGoodsWeightPresenter(
        applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
