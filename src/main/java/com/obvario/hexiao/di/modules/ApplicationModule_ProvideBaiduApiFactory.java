/*
 * Produces the IBaiduApi binding by taking a BaiduApi from apiProvider and passing it to
 * ApplicationModule.provideBaiduApi, rejecting a null result.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.baidu.BaiduApi;
import com.obvario.hexiao.data.baidu.IBaiduApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaiduApiFactory implements Factory<IBaiduApi> {
  private final ApplicationModule module;

  private final Provider<BaiduApi> apiProvider;

  public ApplicationModule_ProvideBaiduApiFactory(
      ApplicationModule module, Provider<BaiduApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IBaiduApi get() {
    // Each get() resolves apiProvider again and re-invokes the module; this class applies no
    // scoping of its own.
    return provideBaiduApi(module, apiProvider.get());
  }

  public static ApplicationModule_ProvideBaiduApiFactory create(
      ApplicationModule module, Provider<BaiduApi> apiProvider) {
    return new ApplicationModule_ProvideBaiduApiFactory(module, apiProvider);
  }

  public static IBaiduApi provideBaiduApi(ApplicationModule instance, BaiduApi api) {
    // Static form of get() for callers that already hold both arguments; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaiduApi(api));
  }
}
