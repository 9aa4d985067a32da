/*
 * Dagger Factory that builds AddOrEditGoodsPresenter from six providers: application, update,
 * goods and store repositories, a scheduler provider and a JSON handler. The constructor only
 * keeps the providers; each get call reads a value from every provider and builds a new presenter,
 * so this class caches no presenter. create and newInstance give static ways to reach the same two
 * steps.
 */
package com.obvario.hexiao.page.goods;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOrEditGoodsPresenter_Factory implements Factory<AddOrEditGoodsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public AddOrEditGoodsPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public AddOrEditGoodsPresenter get() {
    // Values are read in constructor order and passed to newInstance in that order, which must
    // match the presenter constructor's parameter list.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), jsonHandlerProvider.get(), updateRepositoryProvider.get(), goodsRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that holds the given providers.
   */
  public static AddOrEditGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IJsonHandler> jsonHandlerProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new AddOrEditGoodsPresenter_Factory(applicationRepositoryProvider, schedulerProvider, jsonHandlerProvider, updateRepositoryProvider, goodsRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Builds a presenter straight from already resolved values, without going through any provider.
   */
  public static AddOrEditGoodsPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, IJsonHandler jsonHandler,
      UpdateRepository updateRepository, GoodsRepository goodsRepository,
      StoreRepository storeRepository) {
    return new AddOrEditGoodsPresenter(applicationRepository, schedulerProvider, jsonHandler, updateRepository, goodsRepository, storeRepository);
  }
}
