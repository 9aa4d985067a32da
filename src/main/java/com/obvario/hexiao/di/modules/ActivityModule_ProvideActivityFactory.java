/*
 * Lets the injection graph ask ActivityModule for its Activity. get and the static provideActivity
 * both call the module method and then check that the result is not null. create only stores the
 * module for later calls.
 */
package com.obvario.hexiao.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts ActivityModule.provideActivity into a Factory; the module method has no dependencies.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Does no caching itself: each call reaches the module again, which returns the activity it was
   * built with.
   */
  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // Fails on a null return from the module method instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
