/*
 * Dagger factory that builds MultipleSelStorePresenter from five providers. get resolves every
 * provider on each call and passes the values to the constructor in its parameter order:
 * application repository, scheduler provider, user repository, store repository, goods repository.
 * create wraps the providers into a factory, and newInstance builds the presenter from values that
 * are already resolved. The factory caches nothing itself, so each get produces a new presenter.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleSelStorePresenter_Factory
  implements Factory<MultipleSelStorePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public MultipleSelStorePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public MultipleSelStorePresenter get() {
    // Each call queries every provider again, so the presenter gets whatever instances the
    // providers return at that moment.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), storeRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  public static MultipleSelStorePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new MultipleSelStorePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, storeRepositoryProvider, goodsRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The argument order must match the presenter constructor, with
   * the store repository before the goods repository.
   */
  public static MultipleSelStorePresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, StoreRepository storeRepository,
      GoodsRepository goodsRepository) {
    return new MultipleSelStorePresenter(applicationRepository, schedulerProvider, userRepository, storeRepository, goodsRepository);
  }
}
