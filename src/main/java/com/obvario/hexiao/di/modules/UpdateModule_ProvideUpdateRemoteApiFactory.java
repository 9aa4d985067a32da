/*
 * Supplies IUpdateRemoteApi by obtaining an UpdateRemoteApi from its provider and passing it
 * through UpdateModule.provideUpdateRemoteApi. The static method makes the same call possible
 * without a factory instance.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.updata.remote.IUpdateRemoteApi;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateRemoteApiFactory implements Factory<IUpdateRemoteApi> {
  private final UpdateModule module;

  private final Provider<UpdateRemoteApi> remoteApiProvider;

  public UpdateModule_ProvideUpdateRemoteApiFactory(
      UpdateModule module, Provider<UpdateRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IUpdateRemoteApi get() {
    // No value is kept between calls: the provider is asked again and the module is invoked again
    // each time, so any reuse has to come from whatever wraps this factory.
    return provideUpdateRemoteApi(module, remoteApiProvider.get());
  }

  public static UpdateModule_ProvideUpdateRemoteApiFactory create(
      UpdateModule module, Provider<UpdateRemoteApi> remoteApiProvider) {
    return new UpdateModule_ProvideUpdateRemoteApiFactory(module, remoteApiProvider);
  }

  public static IUpdateRemoteApi provideUpdateRemoteApi(UpdateModule instance,
      UpdateRemoteApi remoteApi) {
    // A null returned by the module method produces an exception here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateRemoteApi(remoteApi));
  }
}
