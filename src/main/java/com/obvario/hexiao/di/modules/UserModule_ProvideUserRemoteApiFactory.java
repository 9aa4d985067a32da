/*
 * Supplies IUserRemoteApi by taking a UserRemoteApi from its provider and running it through
 * UserModule.provideUserRemoteApi. The static method lets the call be made without a factory
 * instance.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.user.remote.IUserRemoteApi;
import com.obvario.hexiao.data.user.remote.UserRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRemoteApiFactory implements Factory<IUserRemoteApi> {
  private final UserModule module;

  private final Provider<UserRemoteApi> remoteApiProvider;

  public UserModule_ProvideUserRemoteApiFactory(
      UserModule module, Provider<UserRemoteApi> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public IUserRemoteApi get() {
    // Each call re-queries the provider and re-invokes the module, so keeping a single instance is
    // left to whatever wraps this factory.
    return provideUserRemoteApi(module, remoteApiProvider.get());
  }

  public static UserModule_ProvideUserRemoteApiFactory create(
      UserModule module, Provider<UserRemoteApi> remoteApiProvider) {
    return new UserModule_ProvideUserRemoteApiFactory(module, remoteApiProvider);
  }

  public static IUserRemoteApi provideUserRemoteApi(UserModule instance, UserRemoteApi remoteApi) {
    // A null from the module method is turned into an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteApi(remoteApi));
  }
}
