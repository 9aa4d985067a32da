/*
 * Creates NotificationPresenter instances for Dagger. It keeps one Provider per constructor
 * argument, and get asks each provider for a value in constructor order and passes the values to
 * newInstance. create wraps a set of providers in a new factory, and newInstance calls the
 * presenter's constructor directly.
 */
package com.obvario.hexiao.service;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.baidu.IBaiduApi;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  /**
   * Each provider matches one constructor parameter of NotificationPresenter, in the same order.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  private final Provider<IBaiduApi> baiduApiProvider;

  public NotificationPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<IBaiduApi> baiduApiProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.baiduApiProvider = baiduApiProvider;
  }

  @Override
  public NotificationPresenter get() {
    // A value is requested from every provider on each call, so whether dependencies are shared
    // between presenters depends on the providers' own scoping.
    return newInstance(applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        jsonHandlerProvider.get(),
        baiduApiProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<IBaiduApi> baiduApiProvider) {
    // Static entry point; it only stores the providers, and nothing is resolved until get is
    // called.
    return new NotificationPresenter_Factory(applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        orderRepositoryProvider,
        storeRepositoryProvider,
        jsonHandlerProvider,
        baiduApiProvider);
  }

  public static NotificationPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      OrderRepository orderRepository,
      StoreRepository storeRepository,
      IJsonHandler jsonHandler,
      IBaiduApi baiduApi) {
    // Passes the arguments straight to the constructor, which rejects nulls through checkNotNull.
    return new NotificationPresenter(applicationRepository,
        schedulerProvider,
        userRepository,
        orderRepository,
        storeRepository,
        jsonHandler,
        baiduApi);
  }
}
