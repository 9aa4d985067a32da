/*
 * Fills the fields of a SharePopWindow from three providers. The scheduler provider and a lazy
 * common view repository go through the BasePopupWindow injector's static setters, and the
 * application repository is written straight to the field. create and the constructor only keep
 * the providers, and nothing is fetched from them until injectMembers runs.
 */
package com.obvario.hexiao.page.share;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BasePopupWindow_MembersInjector;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the scheduler provider, a lazy common view repository and the application repository
 * into SharePopWindow.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharePopWindow_MembersInjector implements MembersInjector<SharePopWindow> {
  private final Provider<ISchedulerProvider> mSchedulerProvider;

  // Wrapped anew on each injection, so the popup gets a Lazy that calls this provider on its first
  // get rather than at injection time.
  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public SharePopWindow_MembersInjector(Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<SharePopWindow> create(
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new SharePopWindow_MembersInjector(mSchedulerProvider, mCommonViewRepositoryLazyProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(SharePopWindow instance) {
    // The base-class fields are set before the subclass field, and each provider is asked once per
    // injectMembers call.
    BasePopupWindow_MembersInjector.injectMSchedulerProvider(instance, mSchedulerProvider.get());
    BasePopupWindow_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  // Static, so the field can be set without an injector instance; the value is stored as given,
  // null included.
  public static void injectMApplicationRepository(SharePopWindow instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
