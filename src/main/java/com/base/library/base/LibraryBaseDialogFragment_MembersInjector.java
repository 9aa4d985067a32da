/*
 * Sets the presenter on a LibraryBaseDialogFragment, taking one value from the Provider per
 * injectMembers call. Unlike the activity injector, it has no repository field.
 * LibraryEmptyDialogFragment_MembersInjector reuses its static injectMPresenter.
 */
package com.base.library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryBaseDialogFragment_MembersInjector<T extends LibraryBasePresenter> implements MembersInjector<LibraryBaseDialogFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public LibraryBaseDialogFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends LibraryBasePresenter> MembersInjector<LibraryBaseDialogFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new LibraryBaseDialogFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryBaseDialogFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends LibraryBasePresenter> void injectMPresenter(LibraryBaseDialogFragment<T> instance,
      T mPresenter) {
    // Plain field write with no null check; a later call replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
