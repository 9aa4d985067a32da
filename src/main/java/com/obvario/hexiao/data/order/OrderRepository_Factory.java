/*
 * Dagger provider for OrderRepository. Each call to get() pulls the remote API from its provider
 * and builds a new repository, while create and newInstance offer the same construction without an
 * existing factory.
 */
package com.obvario.hexiao.data.order;

import com.obvario.hexiao.data.order.remote.IOrderRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<IOrderRemoteApi> remoteApiProvider;

  public OrderRepository_Factory(Provider<IOrderRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static OrderRepository_Factory create(Provider<IOrderRemoteApi> remoteApiProvider) {
    return new OrderRepository_Factory(remoteApiProvider);
  }

  public static OrderRepository newInstance(IOrderRemoteApi remoteApi) {
    return new OrderRepository(remoteApi);
  }
}
