/*
 * Builds UserRepository instances for Dagger: get pulls one local and one remote API from the two
 * stored providers and hands them to newInstance, which calls the constructor. The constructor and
 * create only keep the providers, so nothing is resolved until get runs.
 */
package com.obvario.hexiao.data.user;

import com.obvario.hexiao.data.user.local.IUserLocalApi;
import com.obvario.hexiao.data.user.remote.IUserRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<IUserLocalApi> localApiProvider;

  private final Provider<IUserRemoteApi> remoteApiProvider;

  public UserRepository_Factory(
      Provider<IUserLocalApi> localApiProvider, Provider<IUserRemoteApi> remoteApiProvider) {
    this.localApiProvider = localApiProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public UserRepository get() {
    // The factory keeps no instance, so each get asks both providers again and constructs a new
    // repository.
    return newInstance(localApiProvider.get(), remoteApiProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<IUserLocalApi> localApiProvider, Provider<IUserRemoteApi> remoteApiProvider) {
    return new UserRepository_Factory(localApiProvider, remoteApiProvider);
  }

  public static UserRepository newInstance(
      IUserLocalApi localApi, IUserRemoteApi remoteApi) {
    return new UserRepository(localApi, remoteApi);
  }
}
