/*
 * Builds StoreRemoteApi objects for dependency injection. The factory holds one Provider per
 * constructor argument. On each get() it asks every provider for a value and passes the three
 * values to the constructor through newInstance. create wraps three providers into a factory, and
 * newInstance lets code that already holds the three objects build an instance directly.
 */
package com.obvario.hexiao.data.store.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRemoteApi_Factory implements Factory<StoreRemoteApi> {
  private final Provider<StoreRemoteService> storeRemoteServiceProvider;
  private final Provider<IApplicationRepository> applicationRepositoryProvider;
  private final Provider<IJsonHandler> jsonHandlerProvider;
  public StoreRemoteApi_Factory(Provider<StoreRemoteService> storeRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.storeRemoteServiceProvider = storeRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }
  @Override
 public StoreRemoteApi get() {
    return newInstance(storeRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }
  public static StoreRemoteApi_Factory create(Provider<StoreRemoteService> storeRemoteServiceProvider, Provider<IApplicationRepository> applicationRepositoryProvider, Provider<IJsonHandler> jsonHandlerProvider) {
    return new StoreRemoteApi_Factory(storeRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
  }
  public static StoreRemoteApi newInstance(StoreRemoteService storeRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new StoreRemoteApi(storeRemoteService, applicationRepository, jsonHandler);
  }
}
