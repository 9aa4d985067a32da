/*
 * Sets the presenter on a LibraryBaseService, taking one value from the wrapped Provider on each
 * injectMembers call. The static injectMPresenter performs the bare field write and can be called
 * on its own.
 */
package com.base.library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryBaseService_MembersInjector<T extends LibraryBasePresenter> implements MembersInjector<LibraryBaseService<T>> {
  private final Provider<T> mPresenterProvider;

  public LibraryBaseService_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends LibraryBasePresenter> MembersInjector<LibraryBaseService<T>> create(
      Provider<T> mPresenterProvider) {
    return new LibraryBaseService_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryBaseService<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends LibraryBasePresenter> void injectMPresenter(LibraryBaseService<T> instance,
      T mPresenter) {
    // Plain field write with no null check; a later call replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
