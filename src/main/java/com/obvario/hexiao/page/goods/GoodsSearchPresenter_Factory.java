/*
 * Dagger Factory that builds GoodsSearchPresenter from four Providers. create stores them, and get
 * takes one value from each Provider and passes them in constructor order to newInstance, which
 * calls the @Inject constructor.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsSearchPresenter_Factory implements Factory<GoodsSearchPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public GoodsSearchPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  /**
   * Calls get() on every provider on each call and constructs a new presenter each time; this
   * factory does not cache instances.
   */
  @Override
  public GoodsSearchPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get() is called.
   */
  public static GoodsSearchPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new GoodsSearchPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready values without Providers; null values are rejected by
   * the presenter constructor's checks.
   */
  public static GoodsSearchPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository) {
    return new GoodsSearchPresenter(
        applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
