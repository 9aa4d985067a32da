/*
 * Dagger factory that builds a UniApi from providers of its JSON handler and user repository.
 * get() reads both providers and builds a new UniApi on each call, while create() only wraps the
 * two providers.
 */
package com.obvario.hexiao.data.uni;

import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniApi_Factory implements Factory<UniApi> {
    private final Provider<IJsonHandler> jsonHandlerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public UniApi_Factory(Provider<IJsonHandler> jsonHandlerProvider,
                          Provider<UserRepository> userRepositoryProvider) {
        this.jsonHandlerProvider = jsonHandlerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UniApi get() {
        // Providers are read in constructor order: the JSON handler first, then the user
        // repository.
        return newInstance(jsonHandlerProvider.get(), userRepositoryProvider.get());
    }

    public static UniApi_Factory create(Provider<IJsonHandler> jsonHandlerProvider,
                                        Provider<UserRepository> userRepositoryProvider) {
        return new UniApi_Factory(jsonHandlerProvider, userRepositoryProvider);
    }

    /**
     * Builds a UniApi directly when both dependencies are already at hand, without going through
     * providers.
     */
    public static UniApi newInstance(IJsonHandler jsonHandler, UserRepository userRepository) {
        return new UniApi(jsonHandler, userRepository);
    }
}
