/*
 * Dagger Factory that builds AdjustGoodsPricesPresenter from five providers: application, update
 * and goods repositories, a scheduler provider and a JSON handler. The constructor only keeps the
 * providers; each get call reads every provider and builds a new presenter, so this class caches
 * no presenter. create and newInstance are static routes to the same steps.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustGoodsPricesPresenter_Factory implements Factory<AdjustGoodsPricesPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public AdjustGoodsPricesPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
  }

  @Override
  public AdjustGoodsPricesPresenter get() {
    // Values are read in constructor order and passed on in the order the presenter constructor
    // expects.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), jsonHandlerProvider.get(), updateRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that holds the given providers.
   */
  public static AdjustGoodsPricesPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new AdjustGoodsPricesPresenter_Factory(applicationRepositoryProvider, schedulerProvider, jsonHandlerProvider, updateRepositoryProvider, goodsRepositoryProvider);
  }

  /**
   * Builds a presenter straight from already resolved values, without using any provider.
   */
  public static AdjustGoodsPricesPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, IJsonHandler jsonHandler,
      UpdateRepository updateRepository, GoodsRepository goodsRepository) {
    return new AdjustGoodsPricesPresenter(applicationRepository, schedulerProvider, jsonHandler, updateRepository, goodsRepository);
  }
}
