/*
 * Builds GoodsRemoteApi objects for Dagger from three providers, one for each constructor
 * argument. create stores the providers, get asks each for a value and hands them to newInstance,
 * and newInstance calls the GoodsRemoteApi constructor directly.
 */
package com.obvario.hexiao.data.goods.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRemoteApi_Factory implements Factory<GoodsRemoteApi> {
  private final Provider<GoodsRemoteService> goodsRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public GoodsRemoteApi_Factory(
      Provider<GoodsRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.goodsRemoteServiceProvider = goodsRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  /**
   * Each call asks all three providers again and builds a new GoodsRemoteApi, so whether
   * dependencies are shared depends only on those providers.
   */
  @Override
  public GoodsRemoteApi get() {
    return newInstance(
        goodsRemoteServiceProvider.get(),
        applicationRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  public static GoodsRemoteApi_Factory create(
      Provider<GoodsRemoteService> goodsRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new GoodsRemoteApi_Factory(
        goodsRemoteServiceProvider,
        applicationRepositoryProvider,
        jsonHandlerProvider);
  }

  /**
   * Takes ready objects instead of providers, so a GoodsRemoteApi can be built without any
   * Provider.
   */
  public static GoodsRemoteApi newInstance(
      GoodsRemoteService goodsRemoteService,
      IApplicationRepository applicationRepository,
      IJsonHandler jsonHandler) {
    return new GoodsRemoteApi(goodsRemoteService, applicationRepository, jsonHandler);
  }
}
