/*
 * Produces the IUniApi binding by pulling a UniApi from uniApiProvider and handing it to
 * ApplicationModule.provideUniApi, with the result checked for null.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.uni.IUniApi;
import com.obvario.hexiao.data.uni.UniApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUniApiFactory implements Factory<IUniApi> {
  private final ApplicationModule module;

  private final Provider<UniApi> uniApiProvider;

  public ApplicationModule_ProvideUniApiFactory(
      ApplicationModule module, Provider<UniApi> uniApiProvider) {
    this.module = module;
    this.uniApiProvider = uniApiProvider;
  }

  @Override
  public IUniApi get() {
    // This class keeps no instance, so every call reaches uniApiProvider and the module method
    // afresh.
    return provideUniApi(module, uniApiProvider.get());
  }

  public static ApplicationModule_ProvideUniApiFactory create(
      ApplicationModule module, Provider<UniApi> uniApiProvider) {
    return new ApplicationModule_ProvideUniApiFactory(module, uniApiProvider);
  }

  public static IUniApi provideUniApi(ApplicationModule instance, UniApi uniApi) {
    // This is shared by get() and by direct callers; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUniApi(uniApi));
  }
}
