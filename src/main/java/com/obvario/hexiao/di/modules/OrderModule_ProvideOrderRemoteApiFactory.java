/*
 * Supplies IOrderRemoteApi by taking an OrderRemoteApi from its provider and passing it through
 * OrderModule.provideOrderRemoteApi. The static method runs the same call without needing a
 * factory instance.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.order.remote.IOrderRemoteApi;
import com.obvario.hexiao.data.order.remote.OrderRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRemoteApiFactory implements Factory<IOrderRemoteApi> {
  private final OrderModule module;

  private final Provider<OrderRemoteApi> remoteApiProvider;

  public OrderModule_ProvideOrderRemoteApiFactory(
      OrderModule module, Provider<OrderRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IOrderRemoteApi get() {
    // Nothing is cached here: every get() asks the provider again and calls the module again, so
    // any singleton reuse must come from whatever wraps this factory.
    return provideOrderRemoteApi(module, remoteApiProvider.get());
  }

  public static OrderModule_ProvideOrderRemoteApiFactory create(
      OrderModule module, Provider<OrderRemoteApi> remoteApiProvider) {
    return new OrderModule_ProvideOrderRemoteApiFactory(module, remoteApiProvider);
  }

  public static IOrderRemoteApi provideOrderRemoteApi(OrderModule instance,
      OrderRemoteApi remoteApi) {
    // A null returned by the module method raises an exception here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRemoteApi(remoteApi));
  }
}
