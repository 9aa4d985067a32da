/*
 * Dagger factory that builds SelectStoreGoodsPresenter from four providers. get resolves every
 * provider on each call and hands the results, in constructor order, to newInstance, so each get
 * returns a new presenter. create only wraps the providers, and newInstance calls the constructor
 * directly for callers that already hold the dependencies.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStoreGoodsPresenter_Factory implements Factory<SelectStoreGoodsPresenter> {
  /**
   * Providers are kept rather than resolved here so that each get uses whatever they return at
   * that moment.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public SelectStoreGoodsPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public SelectStoreGoodsPresenter get() {
    // Argument order is application repository, schedulers, user repository, goods repository,
    // matching the presenter constructor.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  public static SelectStoreGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new SelectStoreGoodsPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider);
  }

  public static SelectStoreGoodsPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository) {
    // The constructor null-checks each argument before storing it.
    return new SelectStoreGoodsPresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
