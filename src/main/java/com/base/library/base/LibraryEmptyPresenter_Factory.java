/*
 * Dagger factory for LibraryEmptyPresenter. One shared factory is handed out by create(), but
 * every get() builds a brand-new presenter.
 */
package com.base.library.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryEmptyPresenter_Factory implements Factory<LibraryEmptyPresenter> {
  @Override
  public LibraryEmptyPresenter get() {
    return newInstance();
  }

  // The holder class is initialized on first access, so the single factory instance is created
  // lazily and only once.
  public static LibraryEmptyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Builds a new presenter on each call; nothing is cached.
  public static LibraryEmptyPresenter newInstance() {
    return new LibraryEmptyPresenter();
  }

  private static final class InstanceHolder {
    private static final LibraryEmptyPresenter_Factory INSTANCE = new LibraryEmptyPresenter_Factory();
  }
}
