/*
 * Injects all three fields of a LibraryEmptyActivity. The two inherited fields are filled through
 * LibraryBaseActivity_MembersInjector's static methods, so they are set exactly as for any base
 * activity, and then the subclass's own scheduler provider is set. The presenter and the scheduler
 * provider are fetched from their providers at once. The repository is only wrapped as a Lazy.
 */
package com.base.library.base;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.schedulers.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryEmptyActivity_MembersInjector implements MembersInjector<LibraryEmptyActivity> {
  private final Provider<LibraryEmptyPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<ISchedulerProvider> mSchedulerProvider;

  public LibraryEmptyActivity_MembersInjector(Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mSchedulerProvider = mSchedulerProvider;
  }

  public static MembersInjector<LibraryEmptyActivity> create(
      Provider<LibraryEmptyPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<ISchedulerProvider> mSchedulerProvider) {
    return new LibraryEmptyActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mSchedulerProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyActivity instance) {
    // Base-class fields come first, through the parent injector, so the presenter and the
    // repository Lazy are filled by the same code the base activity uses.
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    // The scheduler provider is set last, directly, with no null check.
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
  }

  public static void injectMSchedulerProvider(LibraryEmptyActivity instance,
      ISchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }
}
