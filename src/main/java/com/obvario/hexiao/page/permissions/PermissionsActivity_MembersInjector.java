/*
 * Fills PermissionsActivity's injected fields from three providers. The presenter and the common
 * view repository are set through the base activity's own injector methods, and the application
 * repository is assigned straight to the field. Each injectMembers call asks the presenter and
 * application repository providers for a value. The common view repository is handed over as a
 * wrapper, not as an instance.
 */
package com.obvario.hexiao.page.permissions;

import com.base.library.base.LibraryBaseActivity_MembersInjector;
import com.base.library.common.CommonViewRepository;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the presenter, a lazy common view repository and the application repository into
 * PermissionsActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsActivity_MembersInjector implements MembersInjector<PermissionsActivity> {
  // Whether get returns a new instance or a shared one depends on how the component scopes each
  // binding.
  private final Provider<PermissionsPresenter> mPresenterProvider;

  private final Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider;

  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public PermissionsActivity_MembersInjector(
      Provider<PermissionsPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommonViewRepositoryLazyProvider = mCommonViewRepositoryLazyProvider;
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  // Static factory taking the same arguments as the constructor; it returns the instance typed as
  // MembersInjector.
  public static MembersInjector<PermissionsActivity> create(
      Provider<PermissionsPresenter> mPresenterProvider,
      Provider<CommonViewRepository> mCommonViewRepositoryLazyProvider,
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new PermissionsActivity_MembersInjector(mPresenterProvider, mCommonViewRepositoryLazyProvider, mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(PermissionsActivity instance) {
    // The presenter and lazy repository go through the base activity's injector because those
    // fields live in the base class.
    LibraryBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Wrapped with DoubleCheck.lazy so the repository is created on first use and then reused.
    LibraryBaseActivity_MembersInjector.injectMCommonViewRepositoryLazy(instance, DoubleCheck.lazy(mCommonViewRepositoryLazyProvider));
    // Runs after the base-class fields, so the presenter is already set on the activity when the
    // repository arrives.
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  // Plain field assignment, so mApplicationRepository must stay non-private.
  public static void injectMApplicationRepository(
      PermissionsActivity instance, IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
