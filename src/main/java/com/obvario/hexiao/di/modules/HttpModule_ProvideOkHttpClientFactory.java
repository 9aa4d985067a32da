/*
 * Produces the OkHttpClient by fetching a Context and an IApplicationRepository from their
 * providers and passing them to HttpModule.provideOkHttpClient. The result and string Retrofit
 * factories take their Provider<OkHttpClient> of this type, so this client carries the cookie
 * headers for both.
 */
package com.obvario.hexiao.di.modules;

import android.content.Context;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client with a new CookieInterceptor; any sharing has to come from the
    // Provider that the consumers of this factory are given, not from this class.
    return provideOkHttpClient(
        module, contextProvider.get(), applicationRepositoryProvider.get());
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module,
      Provider<Context> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(
        module, contextProvider, applicationRepositoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      HttpModule instance, Context context, IApplicationRepository applicationRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(context, applicationRepository));
  }
}
