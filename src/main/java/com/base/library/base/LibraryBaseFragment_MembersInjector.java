/*
 * Sets the presenter on a LibraryBaseFragment, taking one value from the Provider per
 * injectMembers call. LibraryEmptyFragment_MembersInjector reuses its static injectMPresenter for
 * the base field.
 */
package com.base.library.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryBaseFragment_MembersInjector<T extends LibraryBasePresenter> implements MembersInjector<LibraryBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public LibraryBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends LibraryBasePresenter> MembersInjector<LibraryBaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new LibraryBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryBaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends LibraryBasePresenter> void injectMPresenter(LibraryBaseFragment<T> instance,
      T mPresenter) {
    // Plain field write with no null check; a later call replaces the earlier presenter.
    instance.mPresenter = mPresenter;
  }
}
