/*
 * Supplies BaiduApi objects for dependency injection. The constructor only stores four providers.
 * get() asks each provider for a value, in the order context, JSON handler, user repository,
 * application repository, and passes the four values to newInstance, which calls the BaiduApi
 * constructor.
 */
package com.obvario.hexiao.data.baidu;

import android.content.Context;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BaiduApi; each get() builds a new instance from the four providers. The
 * component caches only the IBaiduApi the module returns.
 */
public final class BaiduApi_Factory implements Factory<BaiduApi> {
  private final Provider<Context> contextProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  public BaiduApi_Factory(Provider<Context> contextProvider,
      Provider<IJsonHandler> jsonHandlerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public BaiduApi get() {
    // Providers are asked on every call, not when the factory is built. Each get() can therefore
    // receive whatever the providers hand out at that moment, and it always returns a new
    // BaiduApi.
    return newInstance(contextProvider.get(), jsonHandlerProvider.get(), userRepositoryProvider.get(), applicationRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BaiduApi_Factory create(Provider<Context> contextProvider,
      Provider<IJsonHandler> jsonHandlerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider) {
    return new BaiduApi_Factory(contextProvider, jsonHandlerProvider, userRepositoryProvider, applicationRepositoryProvider);
  }

  /**
   * Builds a BaiduApi from values that are already resolved, without going through the providers.
   */
  public static BaiduApi newInstance(Context context, IJsonHandler jsonHandler,
      UserRepository userRepository, IApplicationRepository applicationRepository) {
    return new BaiduApi(context, jsonHandler, userRepository, applicationRepository);
  }
}
