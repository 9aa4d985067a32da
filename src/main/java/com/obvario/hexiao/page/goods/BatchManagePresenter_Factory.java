/*
 * Supplies BatchManagePresenter instances to dagger. It keeps one Provider for each constructor
 * dependency, and on every get it pulls the current value from each provider and passes them to
 * the constructor, so each call yields a new presenter. create builds the factory from the four
 * providers. newInstance builds a presenter directly from dependencies that are already resolved,
 * in the same argument order.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchManagePresenter_Factory implements Factory<BatchManagePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public BatchManagePresenter_Factory(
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
  public BatchManagePresenter get() {
    // The argument order must match the presenter's constructor: application repository, scheduler
    // provider, user repository, goods repository.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  public static BatchManagePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new BatchManagePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * Builds a presenter without providers, for callers that already hold the four dependencies.
   */
  public static BatchManagePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository) {
    return new BatchManagePresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
