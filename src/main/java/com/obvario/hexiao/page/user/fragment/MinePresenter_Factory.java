/*
 * Builds MinePresenter instances for Dagger. It holds one Provider per constructor argument, and
 * on each get() it takes a value from every provider and passes them, in constructor order, to
 * newInstance. create is the static way to wrap the five providers. newInstance builds a presenter
 * directly from dependencies that are already available.
 */
package com.obvario.hexiao.page.user.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public MinePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    // The providers are stored as they are; no dependency is fetched until get() is called.
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public MinePresenter get() {
    // Every call creates a new presenter; whether its dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        billRepositoryProvider.get());
  }

  public static MinePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new MinePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        storeRepositoryProvider,
        billRepositoryProvider);
  }

  public static MinePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      StoreRepository storeRepository,
      BillRepository billRepository) {
    // Goes through the same constructor as injection, so its null checks apply here too.
    return new MinePresenter(applicationRepository, schedulerProvider, userRepository, storeRepository, billRepository);
  }
}
