/*
 * Dagger-style factory that builds a BillRepository from a Provider of IBillRemoteApi. get() asks
 * the provider for an api on every call and passes it to newInstance, which only calls the
 * constructor; create just wraps the provider.
 */
package com.obvario.hexiao.data.bill;

import com.obvario.hexiao.data.bill.remote.IBillRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRepository_Factory implements Factory<BillRepository> {
  private final Provider<IBillRemoteApi> remoteApiProvider;

  public BillRepository_Factory(Provider<IBillRemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public BillRepository get() {
    return newInstance(remoteApiProvider.get());
  }

  public static BillRepository_Factory create(Provider<IBillRemoteApi> remoteApiProvider) {
    return new BillRepository_Factory(remoteApiProvider);
  }

  public static BillRepository newInstance(IBillRemoteApi remoteApi) {
    return new BillRepository(remoteApi);
  }
}
