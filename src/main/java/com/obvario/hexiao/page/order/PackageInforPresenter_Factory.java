/*
 * Supplies PackageInforPresenter instances to Dagger. It stores one Provider for each constructor
 * dependency. Each get() takes a value from every provider and calls the constructor through
 * newInstance. create wraps the providers in a new factory, and newInstance builds a presenter
 * directly from values that are already resolved.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInforPresenter_Factory implements Factory<PackageInforPresenter> {
  /**
   * Providers are stored without being resolved, so dependencies are obtained only when get() is
   * called.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public PackageInforPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * Each call builds a new presenter. Whether its dependencies are shared instances depends on how
   * the providers are scoped.
   */
  @Override
  public PackageInforPresenter get() {
    // The arguments follow the constructor's order: application repository, scheduler, user
    // repository, order repository, JSON handler. A null from any provider makes the constructor's
    // checkNotNull throw.
    return newInstance(
        applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  public static PackageInforPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new PackageInforPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider, jsonHandlerProvider);
  }

  public static PackageInforPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, OrderRepository orderRepository,
      IJsonHandler jsonHandler) {
    return new PackageInforPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository, jsonHandler);
  }
}
