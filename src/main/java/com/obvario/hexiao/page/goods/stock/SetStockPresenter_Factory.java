/*
 * Supplies SetStockPresenter instances to Dagger. It keeps one Provider per constructor argument,
 * and on each get call it pulls a value from every provider and passes them to newInstance.
 * newInstance calls the presenter constructor in this order: application repository, scheduler
 * provider, user repository, goods repository. Every get builds a new presenter. Whether the
 * dependencies inside it are shared depends on the providers passed in.
 */
package com.obvario.hexiao.page.goods.stock;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetStockPresenter_Factory implements Factory<SetStockPresenter> {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched again on each get.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public SetStockPresenter_Factory(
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
  public SetStockPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  /**
   * Static factory method with the same arguments as the constructor.
   */
  public static SetStockPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new SetStockPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * Builds a presenter from already-resolved values without any providers; the presenter's own
   * null checks still apply.
   */
  public static SetStockPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository) {
    return new SetStockPresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
