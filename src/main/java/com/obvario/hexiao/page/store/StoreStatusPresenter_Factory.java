/*
 * Dagger Factory that builds StoreStatusPresenter. It holds one Provider for each of the five
 * constructor dependencies. get() resolves every Provider and passes the values to newInstance in
 * constructor order. The static create method wraps the Providers without resolving them, and
 * newInstance builds the presenter straight from values that are already resolved.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreStatusPresenter_Factory implements Factory<StoreStatusPresenter> {
  /**
   * Providers are stored and resolved only inside get(). Each call to get therefore asks every
   * Provider again, and whether it hands back a shared or a new object depends on that binding.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public StoreStatusPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StoreStatusPresenter get() {
    // Arguments follow the presenter constructor's parameter order exactly; if that constructor
    // changes, this call and newInstance must change with it.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Only wraps the given Providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static StoreStatusPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StoreStatusPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependency objects build the presenter directly, without
   * going through Providers.
   */
  public static StoreStatusPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository,
      StoreRepository storeRepository) {
    return new StoreStatusPresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository, storeRepository);
  }
}
