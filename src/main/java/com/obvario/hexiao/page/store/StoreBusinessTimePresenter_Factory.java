/*
 * Builds StoreBusinessTimePresenter instances for Dagger from six Providers held as fields. get
 * asks each provider for its value at call time and passes the six in constructor order to
 * newInstance. newInstance calls the presenter's constructor directly. create is the static entry
 * point that wraps the providers in a factory. Each get call constructs a new presenter. Whether
 * the dependencies are shared between presenters depends on the scopes behind the providers.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBusinessTimePresenter_Factory implements Factory<StoreBusinessTimePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  /**
   * Only stores the providers. No provider is read until get is called, so building the factory
   * never creates a dependency.
   */
  public StoreBusinessTimePresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GoodsRepository> goodsRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<IJsonHandler> jsonHandlerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public StoreBusinessTimePresenter get() {
    // The argument order must match the constructor's parameter order. The presenter's constructor
    // null-checks five of these values through Preconditions and throws if a provider yields null.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), goodsRepositoryProvider.get(), storeRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  /**
   * Does the same as the constructor. It is the form a component uses to get a factory from its
   * bound providers.
   */
  public static StoreBusinessTimePresenter_Factory create(Provider<IApplicationRepository> applicationRepositoryProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GoodsRepository> goodsRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<IJsonHandler> jsonHandlerProvider) {
    return new StoreBusinessTimePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, goodsRepositoryProvider, storeRepositoryProvider, jsonHandlerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the six dependencies.
   */
  public static StoreBusinessTimePresenter newInstance(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, GoodsRepository goodsRepository, StoreRepository storeRepository, IJsonHandler jsonHandler) {
    return new StoreBusinessTimePresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository, storeRepository, jsonHandler);
  }
}
