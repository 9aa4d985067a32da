/*
 * Builds RegressionPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get call it asks every provider for a value and passes them to the
 * constructor. create and newInstance are static entry points: the first builds the factory from
 * providers, the second constructs a presenter from ready dependencies.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegressionPresenter_Factory implements Factory<RegressionPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public RegressionPresenter_Factory(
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
  public RegressionPresenter get() {
    // A new presenter is built on every get call; whether its dependencies are shared between
    // presenters depends on the providers passed in.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static RegressionPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // The providers are stored exactly as given, with no checks at this point.
    return new RegressionPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  public static RegressionPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      OrderRepository orderRepository) {
    // Argument order must match RegressionPresenter's constructor: application, scheduler, user,
    // then order repository.
    return new RegressionPresenter(applicationRepository, schedulerProvider, userRepository, orderRepository);
  }
}
