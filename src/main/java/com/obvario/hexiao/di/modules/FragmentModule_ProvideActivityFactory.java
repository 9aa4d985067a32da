/*
 * Lets the injection graph ask FragmentModule for the Activity. get forwards to the static
 * provideActivity, which calls the module and rejects a null result. create only wraps the module.
 */
package com.obvario.hexiao.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts FragmentModule.provideActivity into a Factory; the module method has no dependencies.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, so the result follows the fragment's attachment at the
   * moment of the call.
   */
  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FragmentModule instance) {
    // A fragment not attached to an activity returns null, which fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
