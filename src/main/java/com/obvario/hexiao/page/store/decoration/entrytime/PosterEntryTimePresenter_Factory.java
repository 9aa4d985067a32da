/*
 * Builds PosterEntryTimePresenter instances for Dagger from four providers: the application
 * repository, scheduler provider, user repository and store repository. They are passed to the
 * presenter's constructor in that fixed order. The factory keeps the providers rather than the
 * values, so each get() asks every provider again. Whether two presenters share objects therefore
 * depends on how those providers are scoped.
 */
package com.obvario.hexiao.page.store.decoration.entrytime;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterEntryTimePresenter_Factory implements Factory<PosterEntryTimePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PosterEntryTimePresenter_Factory(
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
   * Resolves all four providers at call time and builds a new presenter through newInstance, so
   * the argument order is written in one place.
   */
  @Override
  public PosterEntryTimePresenter get() {
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static PosterEntryTimePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PosterEntryTimePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Builds the presenter directly from ready values, with no providers. The parameter order must
   * match the presenter's constructor.
   */
  public static PosterEntryTimePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository) {
    return new PosterEntryTimePresenter(applicationRepository, schedulerProvider, userRepository, storeRepository);
  }
}
