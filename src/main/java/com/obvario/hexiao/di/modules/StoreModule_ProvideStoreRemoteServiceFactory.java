/*
 * Supplies StoreRemoteService by fetching Retrofit from its provider and passing it to
 * StoreModule.provideStoreRemoteService, which creates the service proxy with Retrofit.create.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.store.remote.StoreRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreModule_ProvideStoreRemoteServiceFactory implements Factory<StoreRemoteService> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreModule_ProvideStoreRemoteServiceFactory(
      StoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreRemoteService get() {
    // Retrofit is fetched and a new proxy is built on each call, because this class holds no
    // instance between calls.
    return provideStoreRemoteService(module, retrofitProvider.get());
  }

  public static StoreModule_ProvideStoreRemoteServiceFactory create(
      StoreModule module, Provider<Retrofit> retrofitProvider) {
    return new StoreModule_ProvideStoreRemoteServiceFactory(module, retrofitProvider);
  }

  public static StoreRemoteService provideStoreRemoteService(StoreModule instance,
      Retrofit retrofit) {
    // Throws when the module method returns null rather than handing null back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRemoteService(retrofit));
  }
}
