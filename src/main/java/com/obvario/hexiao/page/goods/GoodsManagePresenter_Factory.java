/*
 * Builds GoodsManagePresenter for dependency injection from four providers: application
 * repository, scheduler provider, user repository and goods repository. get() reads each provider
 * and passes the results to newInstance. create and newInstance are the static ways to build
 * either the factory or the presenter directly.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsManagePresenter_Factory implements Factory<GoodsManagePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public GoodsManagePresenter_Factory(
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
  public GoodsManagePresenter get() {
    // Each call builds a new presenter. Whether the four dependencies are shared depends on what
    // each provider returns.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  public static GoodsManagePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new GoodsManagePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * The argument order must match GoodsManagePresenter's constructor: application repository,
   * scheduler provider, user repository, goods repository.
   */
  public static GoodsManagePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository) {
    return new GoodsManagePresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
