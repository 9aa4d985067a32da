/*
 * Builds OrderRemoteApi instances for Dagger by drawing an OrderRemoteService, an
 * IApplicationRepository and an IJsonHandler from three providers and handing them to the
 * OrderRemoteApi constructor. The static create method wraps the providers in a factory, and
 * newInstance does the construction, so get and direct callers share one construction path.
 */
package com.obvario.hexiao.data.order.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRemoteApi_Factory implements Factory<OrderRemoteApi> {
  private final Provider<OrderRemoteService> goodsRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public OrderRemoteApi_Factory(
      Provider<OrderRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.goodsRemoteServiceProvider = goodsRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public OrderRemoteApi get() {
    // Each call asks all three providers again, so whether repeated calls share the same
    // dependencies depends on how those providers are scoped.
    return newInstance(goodsRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  public static OrderRemoteApi_Factory create(
      Provider<OrderRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new OrderRemoteApi_Factory(goodsRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold the dependencies.
   */
  public static OrderRemoteApi newInstance(OrderRemoteService goodsRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new OrderRemoteApi(goodsRemoteService, applicationRepository, jsonHandler);
  }
}
