/*
 * Dagger factory for UpdateRepository. get() pulls one IUpdateRemoteApi from its provider and
 * hands it to newInstance, which calls the injected constructor.
 */
package com.obvario.hexiao.data.updata;

import com.obvario.hexiao.data.updata.remote.IUpdateRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
    private final Provider<IUpdateRemoteApi> remoteApiProvider;

    public UpdateRepository_Factory(Provider<IUpdateRemoteApi> remoteApiProvider) {
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public UpdateRepository get() {
        // Builds a new repository on every call; a single shared instance depends on the component
        // honouring the class's @Singleton scope.
        return newInstance(remoteApiProvider.get());
    }

    public static UpdateRepository_Factory create(Provider<IUpdateRemoteApi> remoteApiProvider) {
        return new UpdateRepository_Factory(remoteApiProvider);
    }

    public static UpdateRepository newInstance(IUpdateRemoteApi remoteApi) {
        return new UpdateRepository(remoteApi);
    }
}
