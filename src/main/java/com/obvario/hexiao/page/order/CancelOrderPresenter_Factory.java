/*
 * Builds CancelOrderPresenter objects for Dagger's Factory interface from three providers. Each
 * get call pulls the current values from those providers and builds a new presenter through
 * newInstance. Whether the dependencies are shared or fresh is decided by the providers, not here.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderPresenter_Factory implements Factory<CancelOrderPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CancelOrderPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderPresenter get() {
    // The providers are queried on every call, so each call returns a new presenter.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        orderRepositoryProvider.get());
  }

  public static CancelOrderPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CancelOrderPresenter_Factory(
        applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider);
  }

  /**
   * Builds a presenter from ready-made values without going through providers. The constructor's
   * null checks still apply.
   */
  public static CancelOrderPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      OrderRepository orderRepository) {
    return new CancelOrderPresenter(applicationRepository, schedulerProvider, orderRepository);
  }
}
