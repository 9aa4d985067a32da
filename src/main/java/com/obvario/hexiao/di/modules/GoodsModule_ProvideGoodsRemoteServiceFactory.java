/*
 * Builds GoodsRemoteService by taking a Retrofit from retrofitProvider and calling
 * GoodsModule.provideGoodsRemoteService, which turns the service interface into a Retrofit proxy.
 * The provider must deliver the @ResultType Retrofit that the module method declares.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.goods.remote.GoodsRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoodsModule_ProvideGoodsRemoteServiceFactory
    implements Factory<GoodsRemoteService> {
  private final GoodsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoodsModule_ProvideGoodsRemoteServiceFactory(
      GoodsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsRemoteService get() {
    // No instance is kept here, so each call creates a new proxy through retrofit.create.
    return provideGoodsRemoteService(module, retrofitProvider.get());
  }

  public static GoodsModule_ProvideGoodsRemoteServiceFactory create(
      GoodsModule module, Provider<Retrofit> retrofitProvider) {
    return new GoodsModule_ProvideGoodsRemoteServiceFactory(module, retrofitProvider);
  }

  public static GoodsRemoteService provideGoodsRemoteService(
      GoodsModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGoodsRemoteService(retrofit));
  }
}
