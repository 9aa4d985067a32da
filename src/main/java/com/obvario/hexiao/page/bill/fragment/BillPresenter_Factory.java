/*
 * Dagger factory that builds BillPresenter from four providers. The constructor and create only
 * store the providers. On every call, get pulls one value from each provider and passes them to
 * newInstance, so each get yields a new presenter unless a caller caches it. newInstance also lets
 * code build a presenter directly from ready values, without providers.
 */
package com.obvario.hexiao.page.bill.fragment;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public BillPresenter_Factory(Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public BillPresenter get() {
    // Arguments follow the BillPresenter constructor's parameter order: application repository,
    // scheduler provider, user repository, bill repository.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        billRepositoryProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get runs.
   */
  public static BillPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new BillPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        billRepositoryProvider);
  }

  public static BillPresenter newInstance(IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      BillRepository billRepository) {
    return new BillPresenter(applicationRepository, schedulerProvider, userRepository, billRepository);
  }
}
