/*
 * Builds a new SelBackCategoryPresenter on each get() by pulling one value from each of five
 * providers. It passes them to the injected constructor in that constructor's parameter order.
 * create wraps a set of providers, and newInstance takes values that are already resolved. The
 * factory itself keeps no presenter, so every call returns a fresh instance.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelBackCategoryPresenter_Factory implements Factory<SelBackCategoryPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public SelBackCategoryPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    // No null checks here. The presenter constructor runs checkNotNull on each resolved value and
    // fails there instead.
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public SelBackCategoryPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        updateRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; no value is resolved here.
   */
  public static SelBackCategoryPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new SelBackCategoryPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        updateRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * Arguments must keep this order: application repository, scheduler provider, user, update and
   * goods repository. It matches the presenter constructor.
   */
  public static SelBackCategoryPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      UpdateRepository updateRepository, GoodsRepository goodsRepository) {
    return new SelBackCategoryPresenter(applicationRepository, schedulerProvider, userRepository, updateRepository, goodsRepository);
  }
}
