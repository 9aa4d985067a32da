/*
 * Supplies ISchedulerProvider by taking a SchedulerProvider from its provider and routing it
 * through UtilModule.provideSchedulerProvider. The static method lets callers make that call
 * without a factory object.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final UtilModule module;

  /**
   * Although this field is named like the bound type, it holds the Provider that yields the
   * concrete SchedulerProvider, not an ISchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public UtilModule_ProvideSchedulerProviderFactory(
      UtilModule module, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISchedulerProvider get() {
    // The provider and the module are consulted on each call, so any single shared instance must
    // come from whatever wraps this factory.
    return provideSchedulerProvider(module, schedulerProvider.get());
  }

  public static UtilModule_ProvideSchedulerProviderFactory create(
      UtilModule module, Provider<SchedulerProvider> schedulerProvider) {
    return new UtilModule_ProvideSchedulerProviderFactory(module, schedulerProvider);
  }

  public static ISchedulerProvider provideSchedulerProvider(UtilModule instance,
      SchedulerProvider schedulerProvider) {
    // Throws when the module method returns null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider(schedulerProvider));
  }
}
