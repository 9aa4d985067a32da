/*
 * Fills MainActivity's injected fields from three providers. The presenter and the lazy common
 * view repository are set through the base activity's injector, and the application repository is
 * set directly on the activity's field. Each injectMembers call takes a new value from each
 * provider, so whether instances are shared depends on how the providers are scoped.
 */
package com.obvario.hexiao.page.main;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.common.CommonViewRepository;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the presenter, a lazy common view repository and the application repository into
 * MainActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy wraps the provider, so the repository is created on the first get() and the
    // same instance is returned after that.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  // Static so that other code can set just this field; this needs the activity's field to be
  // visible from this package.
  public static void injectMApplicationRepository(
      MainActivity instance, IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
