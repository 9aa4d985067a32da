/*
 * Builds StoreDecorationPresenter instances from four providers for the dependency-injection
 * graph. The providers are stored unresolved and read only when get is called, so each get asks
 * every provider anew and returns a new presenter. create wraps providers into a factory, and
 * newInstance builds a presenter directly from already-resolved dependencies, which is the path
 * get uses.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDecorationPresenter_Factory implements Factory<StoreDecorationPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created while the graph is being
   * wired.
   */
  public StoreDecorationPresenter_Factory(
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
  public StoreDecorationPresenter get() {
    // Resolves all four providers on each call, in constructor order (application repository,
    // schedulers, user repository, store repository); no instance is cached here.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(),
        userRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static StoreDecorationPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreDecorationPresenter_Factory(applicationRepositoryProvider, schedulerProvider,
        userRepositoryProvider, storeRepositoryProvider);
  }

  public static StoreDecorationPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, StoreRepository storeRepository) {
    return new StoreDecorationPresenter(applicationRepository, schedulerProvider, userRepository,
        storeRepository);
  }
}
