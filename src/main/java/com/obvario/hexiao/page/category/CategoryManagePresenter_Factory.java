/*
 * Builds CategoryManagePresenter objects for the Dagger graph from five providers held as fields.
 * The graph calls create once with the providers, then calls get each time a presenter is needed.
 * get pulls one value from every provider and hands them to newInstance, which calls the presenter
 * constructor with the arguments in the same order.
 */
package com.obvario.hexiao.page.category;

import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryManagePresenter_Factory implements Factory<CategoryManagePresenter> {
  /**
   * The five provider fields are set once in the constructor and read only in get. Their order
   * matches the constructor parameters of CategoryManagePresenter.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public CategoryManagePresenter_Factory(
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
  public CategoryManagePresenter get() {
    // Each call asks every provider afresh and builds a new presenter, so two calls to get return
    // two distinct presenter objects.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        goodsRepositoryProvider.get(),
        jsonHandlerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get is
   * called.
   */
  public static CategoryManagePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new CategoryManagePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        goodsRepositoryProvider,
        jsonHandlerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a presenter without providers. The
   * argument order must match the presenter constructor.
   */
  public static CategoryManagePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      GoodsRepository goodsRepository,
      IJsonHandler jsonHandler) {
    return new CategoryManagePresenter(
        applicationRepository,
        schedulerProvider,
        userRepository,
        goodsRepository,
        jsonHandler);
  }
}
