/*
 * Dagger factory that builds the presenter from four providers and asks each provider for a value
 * on every get call. create wraps the providers once, and get delegates to newInstance, which also
 * builds a presenter directly from given values. Whether the same repository comes back on each
 * call depends on the bindings behind each provider, not on this class.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAttributesPresenter_Factory implements Factory<AddAttributesPresenter> {
  /**
   * Providers are stored unresolved, so no dependency is built until get runs.
   */
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  public AddAttributesPresenter_Factory(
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
  public AddAttributesPresenter get() {
    // Arguments follow the constructor's order: application repository, scheduler, user
    // repository, goods repository. All four types differ, so swapping two would not compile.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), goodsRepositoryProvider.get());
  }

  public static AddAttributesPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider) {
    // Only stores the providers; nothing is fetched until get is called.
    return new AddAttributesPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, goodsRepositoryProvider);
  }

  public static AddAttributesPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, GoodsRepository goodsRepository) {
    // Passes the four values to the constructor unchanged.
    return new AddAttributesPresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository);
  }
}
