/*
 * Dagger factory for StoreLocalApi. get() pulls a Context from the provider on each call and hands
 * it to newInstance, which calls the injected constructor.
 */
package com.obvario.hexiao.data.store.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocalApi_Factory implements Factory<StoreLocalApi> {
  private final Provider<Context> contextProvider;

  public StoreLocalApi_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreLocalApi get() {
    // Each call builds a new StoreLocalApi; this factory keeps no cached instance.
    return newInstance(contextProvider.get());
  }

  public static StoreLocalApi_Factory create(Provider<Context> contextProvider) {
    return new StoreLocalApi_Factory(contextProvider);
  }

  public static StoreLocalApi newInstance(Context context) {
    return new StoreLocalApi(context);
  }
}
