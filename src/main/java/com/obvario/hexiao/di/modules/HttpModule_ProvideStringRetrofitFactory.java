/*
 * Supplies the @StringType Retrofit by taking an OkHttpClient and an IApplicationRepository from
 * their providers and calling HttpModule.provideStringRetrofit. It mirrors the result factory and
 * differs only in the module method it calls, so both Retrofit instances share whatever client
 * okHttpClientProvider gives.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideStringRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public HttpModule_ProvideStringRetrofitFactory(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads the two providers again and builds a new Retrofit; this class stores no
    // instance between calls.
    return provideStringRetrofit(
        module, okHttpClientProvider.get(), applicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideStringRetrofitFactory create(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new HttpModule_ProvideStringRetrofitFactory(
        module, okHttpClientProvider, applicationRepositoryProvider);
  }

  public static Retrofit provideStringRetrofit(
      HttpModule instance, OkHttpClient client, IApplicationRepository applicationRepository) {
    // Static form of get() for callers that hold the arguments already; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStringRetrofit(client, applicationRepository));
  }
}
