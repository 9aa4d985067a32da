/*
 * Supplies IStoreRemoteApi by pulling a StoreRemoteApi from its provider and routing it through
 * StoreModule.provideStoreRemoteApi. The static method allows the same call without building a
 * factory.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.store.remote.IStoreRemoteApi;
import com.obvario.hexiao.data.store.remote.StoreRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideStoreRemoteApiFactory implements Factory<IStoreRemoteApi> {
  private final StoreModule module;

  private final Provider<StoreRemoteApi> remoteApiProvider;

  public StoreModule_ProvideStoreRemoteApiFactory(
      StoreModule module, Provider<StoreRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IStoreRemoteApi get() {
    // Every invocation asks the provider afresh and re-runs the module method, so single-instance
    // behaviour depends on what wraps this factory.
    return provideStoreRemoteApi(module, remoteApiProvider.get());
  }

  public static StoreModule_ProvideStoreRemoteApiFactory create(
      StoreModule module, Provider<StoreRemoteApi> remoteApiProvider) {
    return new StoreModule_ProvideStoreRemoteApiFactory(module, remoteApiProvider);
  }

  public static IStoreRemoteApi provideStoreRemoteApi(StoreModule instance,
      StoreRemoteApi remoteApi) {
    // A null from the module method becomes an exception here instead of a returned value.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRemoteApi(remoteApi));
  }
}
