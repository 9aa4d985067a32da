/*
 * Dagger factory that builds StoreNamePicPresenter. It holds one Provider for each constructor
 * argument, and get pulls a value from each one and passes them to newInstance in the
 * constructor's order. create only wraps the providers. newInstance builds the presenter from
 * values the caller already has, skipping the providers.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreNamePicPresenter_Factory implements Factory<StoreNamePicPresenter> {
  /**
   * One provider per presenter constructor parameter, stored in the same order as that constructor
   * lists them.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public StoreNamePicPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  /**
   * Each call resolves every provider again and builds a new presenter. Whether the repositories
   * are shared depends on the providers' scopes, not on this factory.
   */
  @Override
  public StoreNamePicPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        updateRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static StoreNamePicPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new StoreNamePicPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider,
        storeRepositoryProvider,
        updateRepositoryProvider);
  }

  /**
   * Direct construction path. A null argument other than goodsRepository fails the presenter's own
   * null checks at construction.
   */
  public static StoreNamePicPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      GoodsRepository goodsRepository, StoreRepository storeRepository,
      UpdateRepository updateRepository) {
    return new StoreNamePicPresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository, storeRepository, updateRepository);
  }
}
