/*
 * Supplies BillOrderDetailPresenter instances to Dagger by pulling the three constructor
 * dependencies from their providers. get() asks each provider for a value on every call and builds
 * a new presenter. create wraps the providers once, and newInstance calls the constructor directly
 * with ready values.
 */
package com.obvario.hexiao.page.bill;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillOrderDetailPresenter_Factory implements Factory<BillOrderDetailPresenter> {
  private final Provider<IApplicationRepository> applicationRepositoryProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public BillOrderDetailPresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BillOrderDetailPresenter get() {
    // Providers are read in constructor argument order and no presenter is cached, so each get()
    // returns a distinct instance.
    return newInstance(applicationRepositoryProvider.get(), schedulerProvider.get(), userRepositoryProvider.get());
  }

  public static BillOrderDetailPresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new BillOrderDetailPresenter_Factory(applicationRepositoryProvider, schedulerProvider, userRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies; the constructor's null
   * checks still apply.
   */
  public static BillOrderDetailPresenter newInstance(
      IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository) {
    return new BillOrderDetailPresenter(applicationRepository, schedulerProvider, userRepository);
  }
}
