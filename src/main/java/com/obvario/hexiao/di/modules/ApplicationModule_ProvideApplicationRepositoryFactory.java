/*
 * Exposes the concrete ApplicationRepository under IApplicationRepository by passing the
 * provider's instance to ApplicationModule.provideApplicationRepository and rejecting a null
 * result. IApplicationRepository is the type that every provider in HttpModule and
 * CookieInterceptor read for the base URL, the debug flag and the user token.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.app.ApplicationRepository;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationRepositoryFactory
    implements Factory<IApplicationRepository> {
  private final ApplicationModule module;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public ApplicationModule_ProvideApplicationRepositoryFactory(
      ApplicationModule module, Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public IApplicationRepository get() {
    // This factory adds no caching of its own, so whether the same repository comes back on every
    // call depends on applicationRepositoryProvider.
    return provideApplicationRepository(module, applicationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideApplicationRepositoryFactory create(
      ApplicationModule module, Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new ApplicationModule_ProvideApplicationRepositoryFactory(
        module, applicationRepositoryProvider);
  }

  public static IApplicationRepository provideApplicationRepository(
      ApplicationModule instance, ApplicationRepository applicationRepository) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApplicationRepository(applicationRepository));
  }
}
