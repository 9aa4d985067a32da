/*
 * Supplies the @ResultType Retrofit by taking the shared OkHttpClient and the
 * IApplicationRepository from their providers and calling HttpModule.provideResultRetrofit. The
 * bill and goods service proxies are created from a Retrofit with this qualifier, so their
 * requests go through that client and its cookie headers.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideResultRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public HttpModule_ProvideResultRetrofitFactory(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call reads both providers and builds a new Retrofit against the
    // current base URL.
    return provideResultRetrofit(
        module, okHttpClientProvider.get(), applicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideResultRetrofitFactory create(
      HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new HttpModule_ProvideResultRetrofitFactory(
        module, okHttpClientProvider, applicationRepositoryProvider);
  }

  public static Retrofit provideResultRetrofit(
      HttpModule instance, OkHttpClient client, IApplicationRepository applicationRepository) {
    // A null Retrofit from the module throws NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideResultRetrofit(client, applicationRepository));
  }
}
