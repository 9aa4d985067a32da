/*
 * Dagger factory for UpdateRemoteApi that holds providers for its three constructor arguments.
 * get() reads each provider once and passes the values to newInstance, which calls the injected
 * constructor; create() wraps three providers in a new factory. Every method keeps the
 * constructor's order: service, application repository, JSON handler.
 */
package com.obvario.hexiao.data.updata.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRemoteApi_Factory implements Factory<UpdateRemoteApi> {
    private final Provider<UpdateRemoteService> updataRemoteServiceProvider;
    private final Provider<IApplicationRepository> applicationRepositoryProvider;
    private final Provider<IJsonHandler> jsonHandlerProvider;

    public UpdateRemoteApi_Factory(
            Provider<UpdateRemoteService> updataRemoteServiceProvider,
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<IJsonHandler> jsonHandlerProvider) {
        this.updataRemoteServiceProvider = updataRemoteServiceProvider;
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.jsonHandlerProvider = jsonHandlerProvider;
    }

    @Override
    public UpdateRemoteApi get() {
        // A new UpdateRemoteApi is built on each call; one shared instance relies on the component
        // honouring the class's @Singleton scope.
        return newInstance(updataRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
    }

    public static UpdateRemoteApi_Factory create(Provider<UpdateRemoteService> updataRemoteServiceProvider, Provider<IApplicationRepository> applicationRepositoryProvider, Provider<IJsonHandler> jsonHandlerProvider) {
        return new UpdateRemoteApi_Factory(updataRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
    }

    /**
     * Arguments are passed on unchanged, so any null goes straight to the constructor's
     * checkNotNull calls.
     */
    public static UpdateRemoteApi newInstance(UpdateRemoteService updataRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        return new UpdateRemoteApi(updataRemoteService, applicationRepository, jsonHandler);
    }
}
