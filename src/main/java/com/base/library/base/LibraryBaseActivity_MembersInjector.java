/*
 * Injects the two fields of a LibraryBaseActivity. The presenter is fetched from its Provider at
 * once, while the CommonViewRepository is handed over as a Lazy, so it is only obtained when the
 * activity first calls get(). LibraryEmptyActivity_MembersInjector calls these static methods
 * directly, so changing them changes that subclass's injection too.
 */
package com.base.library.base;

import com.base.library.common.CommonViewRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryBaseActivity_MembersInjector<T extends LibraryBasePresenter> implements MembersInjector<LibraryBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  // This provider is not called during injection; it is only wrapped in a Lazy.
  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  public LibraryBaseActivity_MembersInjector(Provider<T> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
  }

  public static <T extends LibraryBasePresenter> MembersInjector<LibraryBaseActivity<T>> create(
      Provider<T> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    return new LibraryBaseActivity_MembersInjector<T>(mPresenterProvider, mCommonViewRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(LibraryBaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that same object on later
    // calls; each injectMembers call builds a new Lazy.
    injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
  }

  public static <T extends LibraryBasePresenter> void injectMPresenter(LibraryBaseActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends LibraryBasePresenter> void injectMCommonViewRepositoryLazy(
      LibraryBaseActivity<T> instance,
      Lazy<CommonViewRepository> mCommonViewRepositoryLazy) {
    instance.mCommonViewRepositoryLazy = mCommonViewRepositoryLazy;
  }
}
