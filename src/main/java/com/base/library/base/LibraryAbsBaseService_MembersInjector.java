/*
 * Fills the presenter field of a LibraryAbsBaseService. create() wraps a presenter Provider, and
 * each injectMembers() call asks it for a presenter and writes that presenter into the given
 * service.
 */
package com.base.library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryAbsBaseService_MembersInjector<T extends LibraryBasePresenter> implements MembersInjector<LibraryAbsBaseService<T>> {
  private final Provider<T> mPresenterProvider;

  public LibraryAbsBaseService_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends LibraryBasePresenter> MembersInjector<LibraryAbsBaseService<T>> create(
      Provider<T> mPresenterProvider) {
    return new LibraryAbsBaseService_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryAbsBaseService<T> instance) {
    // The provider is queried on every call, so injecting the same service twice overwrites the
    // field with whatever the provider returns the second time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends LibraryBasePresenter> void injectMPresenter(LibraryAbsBaseService<T> instance,
      T mPresenter) {
    // Assigns the value as given, null included, with no check.
    instance.mPresenter = mPresenter;
  }
}
