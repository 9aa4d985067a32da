package com.obvario.hexiao.page.web;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.base.LibraryEmptyActivity_MembersInjector;
import com.base.library.base.LibraryEmptyPresenter;
import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the empty presenter, a lazy common view repository, the scheduler provider and the
 * application repository into WebActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public WebActivity_MembersInjector(Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mSchedulerProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    LibraryEmptyActivity_MembersInjector.injectMSchedulerProvider(instance, mSchedulerProvider.get());
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  public static void injectMApplicationRepository(WebActivity instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
