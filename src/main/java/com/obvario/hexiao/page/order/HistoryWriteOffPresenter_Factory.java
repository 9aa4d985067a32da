/*
 * Builds HistoryWriteOffPresenter instances for Dagger from four providers: an application
 * repository, a scheduler provider, an order repository and a user repository. create wraps the
 * providers in a factory. get asks each provider for a value and passes the four values to
 * newInstance, which calls the presenter constructor in that same order.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryWriteOffPresenter_Factory implements Factory<HistoryWriteOffPresenter> {
  /**
   * Providers are held rather than values, so every get call resolves its dependencies again.
   * Whether those are shared instances depends on each provider's own scoping.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HistoryWriteOffPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HistoryWriteOffPresenter get() {
    // Each call builds a new presenter, so a caller that needs one shared instance must cache it
    // or use a scoped provider.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HistoryWriteOffPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HistoryWriteOffPresenter_Factory(applicationRepositoryProvider, schedulerProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static path that builds the presenter straight from ready values, with no providers involved.
   */
  public static HistoryWriteOffPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, OrderRepository orderRepository,
      UserRepository userRepository) {
    return new HistoryWriteOffPresenter(applicationRepository, schedulerProvider, orderRepository, userRepository);
  }
}
