/*
 * Supplies IStoreLocalApi by pulling a StoreLocalApi from its provider and routing it through
 * StoreModule.provideStoreLocalApi. The static method allows the same call without a factory
 * object.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.store.local.IStoreLocalApi;
import com.obvario.hexiao.data.store.local.StoreLocalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideStoreLocalApiFactory implements Factory<IStoreLocalApi> {
  private final StoreModule module;

  private final Provider<StoreLocalApi> localApiProvider;

  public StoreModule_ProvideStoreLocalApiFactory(
      StoreModule module, Provider<StoreLocalApi> localApiProvider) {
    this.module = module;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public IStoreLocalApi get() {
    // The provider and the module are consulted on every call, since this factory stores no result
    // of its own.
    return provideStoreLocalApi(module, localApiProvider.get());
  }

  public static StoreModule_ProvideStoreLocalApiFactory create(
      StoreModule module, Provider<StoreLocalApi> localApiProvider) {
    return new StoreModule_ProvideStoreLocalApiFactory(module, localApiProvider);
  }

  public static IStoreLocalApi provideStoreLocalApi(StoreModule instance, StoreLocalApi localApi) {
    // Fails with an exception when the module method yields null, so a missing binding shows up at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreLocalApi(localApi));
  }
}
