/*
 * Supplies an ILoadingView by taking a LoadingView from loadingViewProvider and passing it through
 * ActivityModule.provideLoadingView. The static provideLoadingView runs the same null-checked call
 * for callers that already hold a module and a view, without needing a factory instance.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.common.loading.ILoadingView;
import com.obvario.hexiao.common.loading.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoadingViewFactory implements Factory<ILoadingView> {
  private final ActivityModule module;

  private final Provider<LoadingView> loadingViewProvider;

  public ActivityModule_ProvideLoadingViewFactory(
      ActivityModule module, Provider<LoadingView> loadingViewProvider) {
    this.module = module;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public ILoadingView get() {
    // Nothing is cached here, so each call asks the provider for a LoadingView and runs the module
    // method again.
    return provideLoadingView(module, loadingViewProvider.get());
  }

  public static ActivityModule_ProvideLoadingViewFactory create(
      ActivityModule module, Provider<LoadingView> loadingViewProvider) {
    return new ActivityModule_ProvideLoadingViewFactory(module, loadingViewProvider);
  }

  public static ILoadingView provideLoadingView(ActivityModule instance, LoadingView loadingView) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingView(loadingView));
  }
}
