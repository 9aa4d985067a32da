/*
 * Supplies UpdateRemoteService by obtaining Retrofit from its provider and handing it to
 * UpdateModule.provideUpdateRemoteService, which builds the proxy with Retrofit.create.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.updata.remote.UpdateRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateModule_ProvideUpdateRemoteServiceFactory implements Factory<UpdateRemoteService> {
  private final UpdateModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UpdateModule_ProvideUpdateRemoteServiceFactory(
      UpdateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateRemoteService get() {
    // Each call gets Retrofit again and builds a new proxy, because nothing is stored in this
    // class between calls.
    return provideUpdateRemoteService(module, retrofitProvider.get());
  }

  public static UpdateModule_ProvideUpdateRemoteServiceFactory create(
      UpdateModule module, Provider<Retrofit> retrofitProvider) {
    return new UpdateModule_ProvideUpdateRemoteServiceFactory(module, retrofitProvider);
  }

  public static UpdateRemoteService provideUpdateRemoteService(UpdateModule instance,
      Retrofit retrofit) {
    // If the module method produces null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRemoteService(retrofit));
  }
}
