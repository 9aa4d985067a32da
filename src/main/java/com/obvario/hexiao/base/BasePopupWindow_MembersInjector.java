/*
 * Fills the two injected fields of the popup base class. The scheduler provider is fetched at
 * once, while the repository provider is wrapped by DoubleCheck.lazy, so each popup resolves it on
 * its first get() and reuses that value afterwards. The static setters write the fields directly,
 * which needs this class to sit in the same package as the popup base.
 */
package com.obvario.hexiao.base;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BasePopupWindow_MembersInjector implements MembersInjector<BasePopupWindow> {
  private final Provider<ISchedulerProvider> mSchedulerProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  public BasePopupWindow_MembersInjector(Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    this.mSchedulerProvider = mSchedulerProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
  }

  public static MembersInjector<BasePopupWindow> create(
      Provider<ISchedulerProvider> mSchedulerProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider) {
    return new BasePopupWindow_MembersInjector(mSchedulerProvider, mCommonViewRepositoryLazyProvider);
  }

  @Override
  public void injectMembers(BasePopupWindow instance) {
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
    // A new Lazy is made for each injected popup, so the cached value belongs to that popup;
    // whether popups share one repository depends on the provider's scope.
    injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
  }

  public static void injectMSchedulerProvider(BasePopupWindow instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectMCommonViewRepositoryLazy(BasePopupWindow instance,
      Lazy<CommonViewRepository> mCommonViewRepositoryLazy) {
    instance.mCommonViewRepositoryLazy = mCommonViewRepositoryLazy;
  }
}
