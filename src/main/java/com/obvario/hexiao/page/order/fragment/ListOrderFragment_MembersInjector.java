/*
 * Injects a ListOrderFragment's two fields: the presenter goes through the base fragment
 * injector's injectMPresenter, and the application repository is assigned directly. Each
 * injectMembers call asks both providers for a value, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOrderFragment_MembersInjector implements MembersInjector<ListOrderFragment> {
  private final Provider<ListOrderPresenter> mPresenterProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public ListOrderFragment_MembersInjector(Provider<ListOrderPresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<ListOrderFragment> create(
      Provider<ListOrderPresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new ListOrderFragment_MembersInjector(mPresenterProvider,
        mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(ListOrderFragment instance) {
    // The two assignments are independent of each other; the presenter is simply set first.
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  public static void injectMApplicationRepository(ListOrderFragment instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
