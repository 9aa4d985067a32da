/*
 * Supplies OrderRemoteService by taking a Retrofit from its provider and handing it to
 * OrderModule.provideOrderRemoteService, which builds the service proxy with Retrofit.create.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.order.remote.OrderRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProvideOrderRemoteServiceFactory implements Factory<OrderRemoteService> {
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderRemoteServiceFactory(
      OrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderRemoteService get() {
    // Each call fetches Retrofit again and builds a fresh proxy, because this class keeps no
    // instance between calls.
    return provideOrderRemoteService(module, retrofitProvider.get());
  }

  public static OrderModule_ProvideOrderRemoteServiceFactory create(
      OrderModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderRemoteServiceFactory(module, retrofitProvider);
  }

  public static OrderRemoteService provideOrderRemoteService(OrderModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws rather than passing the null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRemoteService(retrofit));
  }
}
