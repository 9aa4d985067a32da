/*
 * Supplies UserLocalApi instances for Dagger: get takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor. create only wraps the provider, so no
 * Context is fetched until get runs, and each get builds a new instance.
 */
package com.obvario.hexiao.data.user.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalApi_Factory implements Factory<UserLocalApi> {
  private final Provider<Context> contextProvider;

  public UserLocalApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocalApi get() {
    return newInstance(contextProvider.get());
  }

  public static UserLocalApi_Factory create(Provider<Context> contextProvider) {
    return new UserLocalApi_Factory(contextProvider);
  }

  public static UserLocalApi newInstance(Context context) {
    return new UserLocalApi(context);
  }
}
