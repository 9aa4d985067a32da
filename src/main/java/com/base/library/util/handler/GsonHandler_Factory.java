/*
 * Dagger Factory for GsonHandler: create() hands out one shared factory, while get() and
 * newInstance() build a new handler on every call. The holder class defers building that factory
 * until create() is first called, and the JVM's class initialization guarantees a single instance.
 */
package com.base.library.util.handler;

import dagger.internal.Factory;

/**
 * 工厂自身为单例，每次 get() 创建新的 GsonHandler
 */
public final class GsonHandler_Factory implements Factory<GsonHandler> {
  @Override
  public GsonHandler get() {
    return newInstance();
  }

  public static GsonHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonHandler newInstance() {
    return new GsonHandler();
  }

  private static final class InstanceHolder {
    private static final GsonHandler_Factory INSTANCE = new GsonHandler_Factory();
  }
}
