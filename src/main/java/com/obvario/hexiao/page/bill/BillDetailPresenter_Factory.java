/*
 * Builds BillDetailPresenter for Dagger. It holds one Provider per constructor dependency, and on
 * each get it pulls a value from every provider and passes them to newInstance. The static create
 * and newInstance methods let a component obtain the factory or build the presenter directly, with
 * arguments in the constructor's order.
 */
package com.obvario.hexiao.page.bill;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.bill.BillRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public BillDetailPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  /**
   * Every call queries all four providers. Whether dependencies are shared between presenters
   * therefore depends on the providers' scoping, not on this factory.
   */
  @Override
  public BillDetailPresenter get() {
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        billRepositoryProvider.get());
  }

  public static BillDetailPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new BillDetailPresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        billRepositoryProvider);
  }

  /**
   * Builds a presenter from already resolved values. The constructor's null checks still apply.
   */
  public static BillDetailPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
      UserRepository userRepository, BillRepository billRepository) {
    return new BillDetailPresenter(
        applicationRepository, schedulerProvider, userRepository, billRepository);
  }
}
