/*
 * Builds EnterCodePresenter for Dagger. It holds one Provider for each constructor argument. get
 * resolves all five and passes them in constructor order to newInstance, which calls the presenter
 * constructor, so the presenter's null checks apply on every path.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  /**
   * Kept unresolved until get; whether calls share instances depends on each provider's scope.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public EnterCodePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // Arguments follow the constructor order: application repository, scheduler provider, then
    // user, store and order repositories.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor.
   */
  public static EnterCodePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new EnterCodePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies, with no providers involved.
   */
  public static EnterCodePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository,
      OrderRepository orderRepository) {
    return new EnterCodePresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        storeRepository,
        orderRepository);
  }
}
