/*
 * Dagger factory for ApplicationRepository: it holds a Context provider and, on each get, draws a
 * Context from it and builds the repository through newInstance.
 */
package com.obvario.hexiao.data.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationRepository_Factory implements Factory<ApplicationRepository> {
  private final Provider<Context> androidApplicationProvider;

  public ApplicationRepository_Factory(Provider<Context> androidApplicationProvider) {
    this.androidApplicationProvider = androidApplicationProvider;
  }

  /**
   * Nothing is cached in this class, so each call to get builds a new repository from whatever
   * Context the provider returns.
   */
  @Override
  public ApplicationRepository get() {
    return newInstance(androidApplicationProvider.get());
  }

  public static ApplicationRepository_Factory create(Provider<Context> androidApplicationProvider) {
    return new ApplicationRepository_Factory(androidApplicationProvider);
  }

  public static ApplicationRepository newInstance(Context androidApplication) {
    return new ApplicationRepository(androidApplication);
  }
}
