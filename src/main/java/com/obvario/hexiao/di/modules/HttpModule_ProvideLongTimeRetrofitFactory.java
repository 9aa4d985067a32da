/*
 * Supplies the long-timeout Retrofit by fetching a Context and an IApplicationRepository from
 * their providers and calling HttpModule.provideLongTimeRetrofit. Unlike the result and string
 * factories, it takes no OkHttpClient, because the module builds a dedicated client inside that
 * method.
 */
package com.obvario.hexiao.di.modules;

import android.content.Context;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideLongTimeRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public HttpModule_ProvideLongTimeRetrofitFactory(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // With no caching here, each get() builds a new OkHttpClient and a new Retrofit; the providers
    // are queried in the module method's parameter order.
    return provideLongTimeRetrofit(
        module, contextProvider.get(), applicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideLongTimeRetrofitFactory create(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new HttpModule_ProvideLongTimeRetrofitFactory(
        module, contextProvider, applicationRepositoryProvider);
  }

  public static Retrofit provideLongTimeRetrofit(
      HttpModule instance, Context context, IApplicationRepository applicationRepository) {
    // Static path shared with get(); a null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLongTimeRetrofit(context, applicationRepository));
  }
}
