/*
 * Dagger factory that builds AddOrEditCategoryPresenter. It holds one Provider for each
 * constructor argument, and on each get it pulls a value from every provider and passes them to
 * newInstance in constructor order.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditCategoryPresenter_Factory implements Factory<AddOrEditCategoryPresenter> {
  /**
   * The providers are stored rather than their values, so each get asks them again. Whether that
   * gives fresh or shared instances depends on how they are bound.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public AddOrEditCategoryPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  /**
   * The order of the providers here must match the order of the presenter's constructor
   * parameters.
   */
  @Override
  public AddOrEditCategoryPresenter get() {
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), updateRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only forwards the providers.
   */
  public static AddOrEditCategoryPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new AddOrEditCategoryPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, updateRepositoryProvider, goodsRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so its non-null checks still apply to these arguments.
   */
  public static AddOrEditCategoryPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, UpdateRepository updateRepository, GoodsRepository goodsRepository) {
    return new AddOrEditCategoryPresenter(applicationRepository, schedulerProvider, userRepository, updateRepository, goodsRepository);
  }
}
