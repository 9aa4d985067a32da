/*
 * Builds PosterPresenter instances from four providers. create wraps the providers in a factory.
 * get pulls a fresh value from each provider on every call and passes them to newInstance, which
 * invokes the presenter's constructor in the same order.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterPresenter_Factory implements Factory<PosterPresenter> {
  /**
   * The fields hold providers rather than values, so no dependency is looked up before get.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PosterPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public PosterPresenter get() {
    // The providers are read on each call, so each presenter receives whatever they supply at that
    // moment.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  public static PosterPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PosterPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * The argument order must match the PosterPresenter constructor: application repository,
   * scheduler provider, user repository, store repository.
   */
  public static PosterPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository) {
    return new PosterPresenter(
        applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
