/*
 * Builds DraggingCategoryPresenter objects for the Dagger graph. create stores five providers, and
 * each get draws one value from each of them and passes the values to newInstance. newInstance
 * calls the presenter's constructor in the same order, so every call yields a fresh presenter
 * whose constructor passes each value through Preconditions.checkNotNull.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraggingCategoryPresenter_Factory implements Factory<DraggingCategoryPresenter> {
  /**
   * Held for the life of the factory and read only in get. The order of the fields mirrors the
   * presenter's constructor parameters.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public DraggingCategoryPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public DraggingCategoryPresenter get() {
    // The providers are asked again on each call and nothing is cached here, so whether
    // repositories are shared depends on how the providers are bound.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved at this point.
   */
  public static DraggingCategoryPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new DraggingCategoryPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider,
        jsonHandlerProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies without going through providers. Any
   * reordering of the presenter constructor's parameters has to be mirrored here.
   */
  public static DraggingCategoryPresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository,
      IJsonHandler jsonHandler) {
    return new DraggingCategoryPresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        goodsRepository,
        jsonHandler);
  }
}
