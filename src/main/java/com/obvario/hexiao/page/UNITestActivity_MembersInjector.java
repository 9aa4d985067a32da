/*
 * Fills the activity's injected fields from three providers. The presenter and a lazily wrapped
 * common view repository go through the base activity's injector, then the application repository
 * is set directly.
 */
package com.obvario.hexiao.page;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.common.CommonViewRepository;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UNITestActivity_MembersInjector implements MembersInjector<UNITestActivity> {
  /**
   * Providers are kept rather than resolved in the constructor, so each injectMembers call asks
   * them again.
   */
  private final Provider<UNITestPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public UNITestActivity_MembersInjector(
      Provider<UNITestPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<UNITestActivity> create(
      Provider<UNITestPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new UNITestActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(UNITestActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // DoubleCheck.lazy wraps the provider, so the repository is created on first use and the same
    // instance is returned after that.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  /**
   * Writes the field directly from another class, which is why mApplicationRepository in the
   * activity cannot be private.
   */
  public static void injectMApplicationRepository(UNITestActivity instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
