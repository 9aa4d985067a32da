/*
 * Lets the injection graph obtain the app Context from ApplicationModule. get forwards to the
 * static provideApplicationContext, which calls the module and fails on a null result. create only
 * wraps the module.
 */
package com.obvario.hexiao.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context; the module method has no dependencies, so only the module
 * instance is held.
 */
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * No caching happens here: every call goes to the module again, which returns the Application it
   * was given.
   */
  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    // Rejects a null return from ApplicationModule.provideApplicationContext.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
