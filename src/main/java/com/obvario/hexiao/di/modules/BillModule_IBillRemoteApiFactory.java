/*
 * Supplies IBillRemoteApi by taking a BillRemoteApi from remoteApiProvider and returning it
 * through BillModule.iBillRemoteApi. That module method returns its argument unchanged, so callers
 * receive the provider's instance, checked for null.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.bill.remote.BillRemoteApi;
import com.obvario.hexiao.data.bill.remote.IBillRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillModule_IBillRemoteApiFactory implements Factory<IBillRemoteApi> {
  private final BillModule module;

  private final Provider<BillRemoteApi> remoteApiProvider;

  public BillModule_IBillRemoteApiFactory(
      BillModule module, Provider<BillRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IBillRemoteApi get() {
    // Every call goes to remoteApiProvider again; whether a shared instance comes back depends on
    // that provider, not on this class.
    return iBillRemoteApi(module, remoteApiProvider.get());
  }

  public static BillModule_IBillRemoteApiFactory create(
      BillModule module, Provider<BillRemoteApi> remoteApiProvider) {
    return new BillModule_IBillRemoteApiFactory(module, remoteApiProvider);
  }

  public static IBillRemoteApi iBillRemoteApi(BillModule instance, BillRemoteApi remoteApi) {
    // A null argument leads to a null return from the module method, which then throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.iBillRemoteApi(remoteApi));
  }
}
