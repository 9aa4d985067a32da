/*
 * Builds UpdatePresenter from four providers and takes one value from each on every get(), so each
 * call constructs a new presenter. create only wraps the providers. newInstance calls the
 * constructor directly for callers that already hold the dependencies. Every method keeps the
 * constructor's argument order: application repository, scheduler provider, user repository,
 * update repository.
 */
package com.obvario.hexiao.page.update;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.updata.UpdateRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  // Providers are kept unresolved so that their lookups wait until get() is called.
  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateRepository> updataRepositoryProvider;

  public UpdatePresenter_Factory(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updataRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updataRepositoryProvider = updataRepositoryProvider;
  }

  @Override
  public UpdatePresenter get() {
    // No instance is retained here, so two calls to get() give two separate presenters, each built
    // from fresh provider results.
    return newInstance(
        applicationRepositoryProvider.get(),
        schedulerProvider.get(),
        userRepositoryProvider.get(),
        updataRepositoryProvider.get());
  }

  public static UpdatePresenter_Factory create(
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateRepository> updataRepositoryProvider) {
    return new UpdatePresenter_Factory(
        applicationRepositoryProvider,
        schedulerProvider,
        userRepositoryProvider,
        updataRepositoryProvider);
  }

  // Bypasses the providers and passes the given objects straight to the constructor, in the same
  // order.
  public static UpdatePresenter newInstance(
      IApplicationRepository applicationRepository,
      ISchedulerProvider schedulerProvider,
      UserRepository userRepository,
      UpdateRepository updataRepository) {
    return new UpdatePresenter(
        applicationRepository, schedulerProvider, userRepository, updataRepository);
  }
}
