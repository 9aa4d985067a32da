/*
 * Dagger Factory for CommonViewRepository: it holds providers for the two views and builds a new
 * repository from them on each get. create is how a component obtains the factory, and newInstance
 * is the one place that calls the constructor, used by get and callable directly when both views
 * are already at hand.
 */
package com.base.library.common;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonViewRepository_Factory implements Factory<CommonViewRepository> {
  private final Provider<ILoadingView> loadingViewProvider;

  private final Provider<IToastView> toastViewProvider;

  public CommonViewRepository_Factory(Provider<ILoadingView> loadingViewProvider,
      Provider<IToastView> toastViewProvider) {
    this.loadingViewProvider = loadingViewProvider;
    this.toastViewProvider = toastViewProvider;
  }

  @Override
  public CommonViewRepository get() {
    // Both providers are resolved on every get call, in the order of the constructor arguments;
    // the component wraps this factory in DoubleCheck to keep one repository per activity.
    return newInstance(loadingViewProvider.get(), toastViewProvider.get());
  }

  public static CommonViewRepository_Factory create(Provider<ILoadingView> loadingViewProvider,
      Provider<IToastView> toastViewProvider) {
    return new CommonViewRepository_Factory(loadingViewProvider, toastViewProvider);
  }

  // Argument order matches the constructor: loading view first, toast view second.
  public static CommonViewRepository newInstance(ILoadingView loadingView, IToastView toastView) {
    return new CommonViewRepository(loadingView, toastView);
  }
}
