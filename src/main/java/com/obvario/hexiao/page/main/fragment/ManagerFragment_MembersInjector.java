/*
 * Fills ManagerFragment's injected fields from two providers. The presenter is set into the base
 * fragment's mPresenter through the library injector, and the repository is assigned straight to
 * the fragment's field. Every injectMembers call asks both providers for a value, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.obvario.hexiao.page.main.fragment;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerFragment_MembersInjector implements MembersInjector<ManagerFragment> {
  private final Provider<ManagerPresenter> mPresenterProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public ManagerFragment_MembersInjector(Provider<ManagerPresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<ManagerFragment> create(
      Provider<ManagerPresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new ManagerFragment_MembersInjector(
        mPresenterProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerFragment instance) {
    // The presenter is set first, through the base fragment's own injector method.
    LibraryBaseFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  public static void injectMApplicationRepository(
      ManagerFragment instance, IApplicationRepository mApplicationRepository) {
    // This direct assignment needs the fragment field to be non-private; otherwise it would not
    // compile.
    instance.mApplicationRepository = mApplicationRepository;
  }
}
