/*
 * Dagger factory for SignPresenter. It holds one Provider for each constructor argument. On every
 * get it asks each provider for a value and passes the five values, in constructor order, to
 * newInstance, so each get builds a new presenter. create only wraps the providers, and
 * newInstance calls the constructor directly, where the null checks on each argument run.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  /**
   * One provider field per SignPresenter constructor argument, stored in the constructor's
   * argument order.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public SignPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public SignPresenter get() {
    // All five providers are queried on each call. A null from any of them fails the presenter's
    // Preconditions check for that argument.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get(), updateRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is built until get is called.
   */
  public static SignPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new SignPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider, updateRepositoryProvider);
  }

  /**
   * Builds a presenter from ready values without going through any provider.
   */
  public static SignPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      StoreRepository storeRepository, UpdateRepository updateRepository) {
    return new SignPresenter(applicationRepository, schedulerProvider, userRepository, storeRepository, updateRepository);
  }
}
