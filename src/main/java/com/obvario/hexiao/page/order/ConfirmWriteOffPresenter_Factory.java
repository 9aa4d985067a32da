/*
 * Builds ConfirmWriteOffPresenter for Dagger. It keeps one Provider for each constructor argument;
 * each get call pulls a value from every provider and passes them, in constructor order, to
 * newInstance. create only wraps five providers in a factory, and newInstance calls the presenter
 * constructor directly, so the presenter's null checks run there too.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmWriteOffPresenter_Factory implements Factory<ConfirmWriteOffPresenter> {
  /**
   * Providers are stored unresolved and read only in get, so whether each get sees the same
   * dependency instances depends on how those providers are scoped.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ConfirmWriteOffPresenter_Factory(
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
  public ConfirmWriteOffPresenter get() {
    // Arguments must follow the constructor order: application repository, scheduler provider,
    // then user, store and order repositories. All five types differ, so a swap would not compile.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards the five providers to the constructor.
   */
  public static ConfirmWriteOffPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ConfirmWriteOffPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider,
        orderRepositoryProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the presenter without any providers.
   */
  public static ConfirmWriteOffPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository,
      OrderRepository orderRepository) {
    return new ConfirmWriteOffPresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        storeRepository,
        orderRepository);
  }
}
