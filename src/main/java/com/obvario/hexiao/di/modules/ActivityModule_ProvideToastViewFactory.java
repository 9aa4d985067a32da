/*
 * Hands out an IToastView by taking a ToastView from toastViewProvider and routing it through
 * ActivityModule.provideToastView, with a null check on the result.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.common.toast.IToastView;
import com.obvario.hexiao.common.toast.ToastView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideToastViewFactory implements Factory<IToastView> {
  private final ActivityModule module;

  private final Provider<ToastView> toastViewProvider;

  public ActivityModule_ProvideToastViewFactory(
      ActivityModule module, Provider<ToastView> toastViewProvider) {
    this.module = module;
    this.toastViewProvider = toastViewProvider;
  }

  @Override
  public IToastView get() {
    // Each call fetches a value from toastViewProvider and calls the module again; this class
    // stores nothing between calls.
    return provideToastView(module, toastViewProvider.get());
  }

  public static ActivityModule_ProvideToastViewFactory create(
      ActivityModule module, Provider<ToastView> toastViewProvider) {
    return new ActivityModule_ProvideToastViewFactory(module, toastViewProvider);
  }

  public static IToastView provideToastView(ActivityModule instance, ToastView toastView) {
    // If the module method returns null, this throws NullPointerException instead of letting the
    // null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideToastView(toastView));
  }
}
