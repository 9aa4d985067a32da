/*
 * Supplies IJsonHandler by taking a GsonHandler from its provider and passing it through
 * UtilModule.provideJsonHandler. The static method performs the same call without needing a
 * factory instance.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.IJsonHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideJsonHandlerFactory implements Factory<IJsonHandler> {
  private final UtilModule module;

  private final Provider<GsonHandler> gsonHandlerProvider;

  public UtilModule_ProvideJsonHandlerFactory(
      UtilModule module, Provider<GsonHandler> gsonHandlerProvider) {
    this.module = module;
    this.gsonHandlerProvider = gsonHandlerProvider;
  }

  @Override
  public IJsonHandler get() {
    // Every call asks the provider again and re-runs the module method, because this factory
    // stores no result of its own.
    return provideJsonHandler(module, gsonHandlerProvider.get());
  }

  public static UtilModule_ProvideJsonHandlerFactory create(
      UtilModule module, Provider<GsonHandler> gsonHandlerProvider) {
    return new UtilModule_ProvideJsonHandlerFactory(module, gsonHandlerProvider);
  }

  public static IJsonHandler provideJsonHandler(UtilModule instance, GsonHandler gsonHandler) {
    // A null returned by the module method causes an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonHandler(gsonHandler));
  }
}
