/*
 * Builds BillRemoteService by taking a Retrofit from retrofitProvider and calling
 * BillModule.billRemoteService, which creates the proxy. The provider has to supply the
 * @ResultType Retrofit that the module method requests, even though that qualifier does not appear
 * in this class's types.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.bill.remote.BillRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillModule_BillRemoteServiceFactory implements Factory<BillRemoteService> {
  private final BillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillModule_BillRemoteServiceFactory(
      BillModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillRemoteService get() {
    // The factory holds no cached instance, so each call runs retrofit.create again and returns a
    // new proxy.
    return billRemoteService(module, retrofitProvider.get());
  }

  public static BillModule_BillRemoteServiceFactory create(
      BillModule module, Provider<Retrofit> retrofitProvider) {
    return new BillModule_BillRemoteServiceFactory(module, retrofitProvider);
  }

  public static BillRemoteService billRemoteService(BillModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.billRemoteService(retrofit));
  }
}
