/*
 * Injects a LibraryEmptyDialogFragment: the inherited presenter through
 * LibraryBaseDialogFragment_MembersInjector, then its own scheduler provider. Each value is taken
 * from its Provider once per injectMembers call. Unlike the empty activity injector, there is no
 * repository to wrap, because the dialog-fragment base has no such field.
 */
package com.base.library.base;

import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryEmptyDialogFragment_MembersInjector implements MembersInjector<LibraryEmptyDialogFragment> {
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  public LibraryEmptyDialogFragment_MembersInjector(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<LibraryEmptyDialogFragment> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    return new LibraryEmptyDialogFragment_MembersInjector(mPresenterProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyDialogFragment instance) {
    // The inherited presenter is set first, through the parent injector's static method.
    LibraryBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
  }

  public static void injectMSchedulerProvider(LibraryEmptyDialogFragment instance,
      ISchedulerProvider mSchedulerProvider) {
    // Plain field write with no null check.
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
