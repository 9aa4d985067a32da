/*
 * Dagger factory that builds ReturnAddressPresenter from five providers. get resolves every
 * provider on each call and passes the values in constructor order: application repository,
 * scheduler provider, user repository, goods repository, store repository. create wraps the
 * providers into a factory, and newInstance builds the presenter from values that are already
 * resolved. The factory caches nothing itself, so each get produces a new presenter.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnAddressPresenter_Factory
  implements Factory<ReturnAddressPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ReturnAddressPresenter_Factory(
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
  public ReturnAddressPresenter get() {
    // Each call queries every provider again, so the presenter gets whatever instances the
    // providers return at that moment.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), goodsRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ReturnAddressPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new ReturnAddressPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, goodsRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the presenter constructor, with
   * the goods repository before the store repository.
   */
  public static ReturnAddressPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, GoodsRepository goodsRepository,
      StoreRepository storeRepository) {
    return new ReturnAddressPresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository, storeRepository);
  }
}
