/*
 * Supplies StorePosterCreatPresenter instances to Dagger from six providers, one for each
 * constructor argument. create only stores the providers and resolves none of them. Each get()
 * call asks every provider for a value and passes the six values, in constructor order, to
 * newInstance, which calls the presenter constructor directly.
 */
package com.obvario.hexiao.page.store.decoration.createposter;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePosterCreatPresenter_Factory implements Factory<StorePosterCreatPresenter> {
  /**
   * Providers are kept unresolved. Whether two presenters share a repository depends on how each
   * provider is scoped, not on this class.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public StorePosterCreatPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StorePosterCreatPresenter get() {
    // Every call builds a new presenter. The provider values are fetched in the same order as the
    // presenter's constructor parameters.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), jsonHandlerProvider.get(), updateRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory. No provider is asked for a value until get()
   * runs.
   */
  public static StorePosterCreatPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StorePosterCreatPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, jsonHandlerProvider, updateRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved, without using any provider.
   */
  public static StorePosterCreatPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, IJsonHandler jsonHandler, UpdateRepository updateRepository,
      StoreRepository storeRepository) {
    return new StorePosterCreatPresenter(applicationRepository, schedulerProvider, userRepository, jsonHandler, updateRepository, storeRepository);
  }
}
