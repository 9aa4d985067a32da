/*
 * Wires the store data layer into the dependency graph as singletons. It builds a Retrofit proxy
 * for StoreRemoteService from the @ResultType-qualified Retrofit, and hands out the concrete
 * StoreLocalApi and StoreRemoteApi unchanged under their interfaces, so consumers depend only on
 * IStoreLocalApi and IStoreRemoteApi.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.store.local.IStoreLocalApi;
import com.obvario.hexiao.data.store.local.StoreLocalApi;
import com.obvario.hexiao.data.store.remote.IStoreRemoteApi;
import com.obvario.hexiao.data.store.remote.StoreRemoteApi;
import com.obvario.hexiao.data.store.remote.StoreRemoteService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class StoreModule {

    @Singleton
    @Provides
    StoreRemoteService provideStoreRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(StoreRemoteService.class);
    }

    @Singleton
    @Provides
    IStoreLocalApi provideStoreLocalApi(StoreLocalApi localApi) {
        return localApi;
    }

    @Singleton
    @Provides
    IStoreRemoteApi provideStoreRemoteApi(StoreRemoteApi remoteApi) {
        return remoteApi;
    }
}
