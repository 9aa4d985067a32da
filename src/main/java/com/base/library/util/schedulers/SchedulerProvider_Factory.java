/*
 * Produces SchedulerProvider instances for the dependency graph. get() and the static
 * newInstance() both call the @Inject no-argument constructor, so each call yields a new provider.
 */
package com.base.library.util.schedulers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    // Unscoped here; the component wraps this factory in DoubleCheck to keep one instance.
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    // The factory holds no state, so one shared instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  // Static, so a provider can be built without first getting the factory.
  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  // The holder class is loaded on first create(), which gives a thread-safe lazy singleton.
  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
