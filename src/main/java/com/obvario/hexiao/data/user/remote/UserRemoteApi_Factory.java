/*
 * Builds UserRemoteApi instances for Dagger by holding one Provider per constructor dependency and
 * asking each one for a value whenever get is called.
 */
package com.obvario.hexiao.data.user.remote;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteApi_Factory implements Factory<UserRemoteApi> {

    /**
     * The providers are queried only when get runs, not when the factory is constructed.
     */
    private final Provider<com.obvario.hexiao.data.user.remote.UserRemoteService> userRemoteServiceProvider;

    private final Provider<IApplicationRepository> applicationRepositoryProvider;

    private final Provider<IJsonHandler> jsonHandlerProvider;

    public UserRemoteApi_Factory(
            Provider<UserRemoteService> userRemoteServiceProvider,
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<IJsonHandler> jsonHandlerProvider) {
        this.userRemoteServiceProvider = userRemoteServiceProvider;
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.jsonHandlerProvider = jsonHandlerProvider;
    }

    @Override
    public UserRemoteApi get() {
        return newInstance(
                userRemoteServiceProvider.get(), applicationRepositoryProvider.get(), jsonHandlerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor, taking the three providers.
     */
    public static UserRemoteApi_Factory create(
            Provider<UserRemoteService> userRemoteServiceProvider,
            Provider<IApplicationRepository> applicationRepositoryProvider,
            Provider<IJsonHandler> jsonHandlerProvider) {
        return new UserRemoteApi_Factory(
                userRemoteServiceProvider, applicationRepositoryProvider, jsonHandlerProvider);
    }

    /**
     * Creates an instance directly from dependencies that are already resolved, without going
     * through the providers; get delegates here.
     */
    public static UserRemoteApi newInstance(UserRemoteService userRemoteService
            , IApplicationRepository applicationRepository
            , IJsonHandler jsonHandler) {
        return new UserRemoteApi(userRemoteService, applicationRepository, jsonHandler);
    }
}
