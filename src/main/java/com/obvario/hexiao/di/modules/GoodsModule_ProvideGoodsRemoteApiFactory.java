/*
 * Supplies IGoodsRemoteApi by pulling a GoodsRemoteApi from remoteApiProvider and passing it
 * through GoodsModule.provideGoodsRemoteApi. That module method returns its argument as it is, so
 * the caller receives the provider's object after a null check.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.goods.remote.GoodsRemoteApi;
import com.obvario.hexiao.data.goods.remote.IGoodsRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsModule_ProvideGoodsRemoteApiFactory implements Factory<IGoodsRemoteApi> {
  private final GoodsModule module;

  private final Provider<GoodsRemoteApi> remoteApiProvider;

  public GoodsModule_ProvideGoodsRemoteApiFactory(
      GoodsModule module, Provider<GoodsRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IGoodsRemoteApi get() {
    // This class caches nothing, so each call fetches from remoteApiProvider and runs the module
    // method again.
    return provideGoodsRemoteApi(module, remoteApiProvider.get());
  }

  public static GoodsModule_ProvideGoodsRemoteApiFactory create(
      GoodsModule module, Provider<GoodsRemoteApi> remoteApiProvider) {
    return new GoodsModule_ProvideGoodsRemoteApiFactory(module, remoteApiProvider);
  }

  public static IGoodsRemoteApi provideGoodsRemoteApi(
      GoodsModule instance, GoodsRemoteApi remoteApi) {
    // If the module method yields null, for example because the argument was null, this throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoodsRemoteApi(remoteApi));
  }
}
