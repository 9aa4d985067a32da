/*
 * Builds StoreRepository instances for Dagger from two providers, one for the local store API and
 * one for the remote store API. The providers are kept from construction and queried only inside
 * get.
 */
package com.obvario.hexiao.data.store;

import com.obvario.hexiao.data.store.local.IStoreLocalApi;
import com.obvario.hexiao.data.store.remote.IStoreRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepository_Factory implements Factory<StoreRepository> {

  private final Provider<IStoreLocalApi> localApiProvider;

  private final Provider<IStoreRemoteApi> remoteApiProvider;

  public StoreRepository_Factory(
      Provider<IStoreLocalApi> localApiProvider, Provider<IStoreRemoteApi> remoteApiProvider) {

    this.localApiProvider = localApiProvider;

    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public StoreRepository get() {

    // Each call asks both providers again and constructs a new repository through newInstance.
    return newInstance(localApiProvider.get(), remoteApiProvider.get());
  }

  public static StoreRepository_Factory create(
      Provider<IStoreLocalApi> localApiProvider, Provider<IStoreRemoteApi> remoteApiProvider) {

    return new StoreRepository_Factory(localApiProvider, remoteApiProvider);
  }

  /**
   * Static route that builds a repository straight from ready delegates, without going through any
   * provider.
   */
  public static StoreRepository newInstance(
      IStoreLocalApi localApi, IStoreRemoteApi remoteApi) {

    return new StoreRepository(localApi, remoteApi);
  }
}
