/*
 * Dagger factory that builds a ToastView from an Activity and an IApplicationRepository. create
 * stores the two providers, and get pulls one value from each and hands them to newInstance, which
 * calls the ToastView constructor.
 */
package com.obvario.hexiao.common.toast;

import android.app.Activity;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastView_Factory implements Factory<ToastView> {
  private final Provider<Activity> contextProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public ToastView_Factory(
      Provider<Activity> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ToastView get() {
    // The Activity must come first and the repository second, matching the argument order of
    // newInstance and the constructor; both providers are queried again on every call.
    return newInstance(contextProvider.get(), applicationRepositoryProvider.get());
  }

  public static ToastView_Factory create(
      Provider<Activity> contextProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new ToastView_Factory(contextProvider, applicationRepositoryProvider);
  }

  /** Proxies {@link ToastView}'s constructor. */
  public static ToastView newInstance(
      Activity context, IApplicationRepository applicationRepository) {
    return new ToastView(context, applicationRepository);
  }
}
