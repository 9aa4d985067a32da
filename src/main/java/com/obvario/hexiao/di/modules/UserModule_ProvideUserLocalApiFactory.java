/*
 * Supplies IUserLocalApi by taking a UserLocalApi from its provider and running it through
 * UserModule.provideUserLocalApi. The static method offers the same call without a factory object.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.user.local.IUserLocalApi;
import com.obvario.hexiao.data.user.local.UserLocalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserLocalApiFactory implements Factory<IUserLocalApi> {
  private final UserModule module;

  private final Provider<UserLocalApi> localApiProvider;

  public UserModule_ProvideUserLocalApiFactory(
      UserModule module, Provider<UserLocalApi> localApiProvider) {
    this.module = module;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public IUserLocalApi get() {
    // The provider and the module method are called anew on every get(), since this class caches
    // nothing.
    return provideUserLocalApi(module, localApiProvider.get());
  }

  public static UserModule_ProvideUserLocalApiFactory create(
      UserModule module, Provider<UserLocalApi> localApiProvider) {
    return new UserModule_ProvideUserLocalApiFactory(module, localApiProvider);
  }

  public static IUserLocalApi provideUserLocalApi(UserModule instance, UserLocalApi localApi) {
    // Raises an exception when the module method returns null, so the fault shows up at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocalApi(localApi));
  }
}
