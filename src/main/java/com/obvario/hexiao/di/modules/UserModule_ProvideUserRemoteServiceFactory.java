/*
 * Supplies UserRemoteService by fetching Retrofit from its provider and passing it to
 * UserModule.provideUserRemoteService, which creates the proxy with Retrofit.create.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.user.remote.UserRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserRemoteServiceFactory implements Factory<UserRemoteService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserRemoteServiceFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRemoteService get() {
    // Retrofit is requested and a fresh proxy is built on every call, because nothing is kept
    // between calls.
    return provideUserRemoteService(module, retrofitProvider.get());
  }

  public static UserModule_ProvideUserRemoteServiceFactory create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserRemoteServiceFactory(module, retrofitProvider);
  }

  public static UserRemoteService provideUserRemoteService(UserModule instance, Retrofit retrofit) {
    // Throws if the module method yields null instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteService(retrofit));
  }
}
