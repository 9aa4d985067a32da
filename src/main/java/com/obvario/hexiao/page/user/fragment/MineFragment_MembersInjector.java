/*
 * Fills MineFragment's injected fields from two Dagger providers. injectMembers first sets the
 * presenter through the base fragment's injector, then sets the application repository, and it
 * pulls a value from each provider on every call.
 */
package com.obvario.hexiao.page.user.fragment;

import com.base.library.base.LibraryBaseFragment_MembersInjector;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector
    implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    // create only wraps the providers; nothing is fetched until injectMembers runs.
    return new MineFragment_MembersInjector(mPresenterProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    LibraryBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The repository field is package-visible, so this static helper in the same package can
    // assign it directly.
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  public static void injectMApplicationRepository(MineFragment instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
