/*
 * Dagger factory for GoodsRepository. get() pulls a delegate from the IGoodsRemoteApi provider on
 * each call and constructs a new repository with it. create wraps a provider, and newInstance
 * builds directly from an existing delegate.
 */
package com.obvario.hexiao.data.goods;

import com.obvario.hexiao.data.goods.remote.IGoodsRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRepository_Factory implements Factory<GoodsRepository> {
  private final Provider<IGoodsRemoteApi> remoteApiProvider;

  public GoodsRepository_Factory(Provider<IGoodsRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public GoodsRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static GoodsRepository_Factory create(Provider<IGoodsRemoteApi> remoteApiProvider) {
    return new GoodsRepository_Factory(remoteApiProvider);
  }

  public static GoodsRepository newInstance(IGoodsRemoteApi remoteApi) {
    return new GoodsRepository(remoteApi);
  }
}
