/*
 * Builds StoreAddGoodsPresenter instances for the dependency-injection graph from five providers,
 * one per constructor argument. create wraps the providers in a factory. Each get call asks every
 * provider for a value in constructor order and hands the values to newInstance, which calls the
 * injectable constructor, so each call yields a new presenter.
 */
package com.obvario.hexiao.page.store.decoration;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers and caches no presenter, so any scoping is left to whoever uses the
 * factory.
 */
public final class StoreAddGoodsPresenter_Factory implements Factory<StoreAddGoodsPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public StoreAddGoodsPresenter_Factory(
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

  /**
   * Providers are resolved at call time, not when the factory is built; a null value reaches the
   * constructor's checkNotNull calls.
   */
  @Override
  public StoreAddGoodsPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        goodsRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor but gives callers a static entry point.
   */
  public static StoreAddGoodsPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    return new StoreAddGoodsPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider,
        goodsRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold the five dependencies.
   */
  public static StoreAddGoodsPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository,
      GoodsRepository goodsRepository) {
    return new StoreAddGoodsPresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        storeRepository,
        goodsRepository);
  }
}
