/*
 * Dagger factory for StorePhonePresenter. It holds one provider per constructor dependency, and on
 * each get it asks every provider for an instance and passes them in constructor order. create
 * builds the factory from providers, and newInstance is the direct constructor call that get uses,
 * so the argument order throughout must match the presenter's @Inject constructor.
 */
package com.obvario.hexiao.page.store;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.goods.GoodsRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePhonePresenter_Factory implements Factory<StorePhonePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GoodsRepository> goodsRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public StorePhonePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.goodsRepositoryProvider = goodsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StorePhonePresenter get() {
    // Each call asks every provider again and constructs a new presenter.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get(), goodsRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  /**
   * Only wraps the five providers; no provider is queried until get is called.
   */
  public static StorePhonePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GoodsRepository> goodsRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new StorePhonePresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider, goodsRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, bypassing the providers.
   */
  public static StorePhonePresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider, UserRepository userRepository,
      GoodsRepository goodsRepository, StoreRepository storeRepository) {
    return new StorePhonePresenter(applicationRepository, schedulerProvider, userRepository, goodsRepository, storeRepository);
  }
}
