/*
 * Dagger-style factory for BillRemoteApi that holds one Provider per constructor dependency. get()
 * asks each provider for a value and passes the three values to the constructor. The factory does
 * no caching, so each get() builds a new BillRemoteApi.
 */
package com.obvario.hexiao.data.bill.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillRemoteApi_Factory implements Factory<BillRemoteApi> {
  private final Provider<BillRemoteService> billRemoteServiceProvider;

  private final Provider<IApplicationRepository> applicationRepositoryProvider;

  private final Provider<IJsonHandler> jsonHandlerProvider;

  public BillRemoteApi_Factory(
      Provider<BillRemoteService> billRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    this.billRemoteServiceProvider = billRemoteServiceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
  }

  @Override
  public BillRemoteApi get() {
    // The provider values are passed in the constructor's order: the service, then the application
    // repository, then the JSON handler.
    return newInstance(billRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
  }

  /**
   * This only wraps the providers and does not call them, so no dependency is resolved until get()
   * runs.
   */
  public static BillRemoteApi_Factory create(
      Provider<BillRemoteService> billRemoteServiceProvider,
      Provider<IApplicationRepository> applicationRepositoryProvider,
      Provider<IJsonHandler> jsonHandlerProvider) {
    return new BillRemoteApi_Factory(
        billRemoteServiceProvider,
        applicationRepositoryProvider,
        jsonHandlerProvider);
  }

  /**
   * This lets callers that already hold the three values construct the API directly, without going
   * through providers.
   */
  public static BillRemoteApi newInstance(BillRemoteService billRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
    return new BillRemoteApi(billRemoteService, applicationRepository, jsonHandler);
  }
}
