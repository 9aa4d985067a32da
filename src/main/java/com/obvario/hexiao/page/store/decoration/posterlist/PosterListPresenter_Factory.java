/*
 * Builds PosterListPresenter instances for Dagger from four providers: the application repository,
 * scheduler provider, user repository and store repository. They are handed to the presenter's
 * constructor in that fixed order. Only the providers are stored, and each get() resolves all four
 * again, so whether presenters share repositories depends on how those providers are scoped.
 */
package com.obvario.hexiao.page.store.decoration.posterlist;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterListPresenter_Factory implements Factory<PosterListPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PosterListPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Every call returns a new presenter; the factory itself keeps no instance.
   */
  @Override
  public PosterListPresenter get() {
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the four providers; it wraps them in a new factory.
   */
  public static PosterListPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PosterListPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Lets callers build the presenter from ready values. The argument order must match the
   * presenter's constructor.
   */
  public static PosterListPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository) {
    return new PosterListPresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
