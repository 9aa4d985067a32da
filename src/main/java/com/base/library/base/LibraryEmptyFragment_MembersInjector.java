/*
 * Injects a LibraryEmptyFragment: the inherited presenter through
 * LibraryBaseFragment_MembersInjector, then its own scheduler provider. Each value is taken from
 * its Provider once per injectMembers call. There is no repository field here, unlike the empty
 * activity injector.
 */
package com.base.library.base;

import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryEmptyFragment_MembersInjector implements MembersInjector<LibraryEmptyFragment> {
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  public LibraryEmptyFragment_MembersInjector(Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<LibraryEmptyFragment> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    return new LibraryEmptyFragment_MembersInjector(mPresenterProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyFragment instance) {
    // The parent injector's static method fills the base field, so it is set just as for any base
    // fragment.
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
  }

  public static void injectMSchedulerProvider(LibraryEmptyFragment instance,
      ISchedulerProvider mSchedulerProvider) {
    // Plain field write with no null check.
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
