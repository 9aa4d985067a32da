/*
 * Wires the update data layer into the dependency graph as singletons. It creates a Retrofit proxy
 * for UpdateRemoteService from the @ResultType-qualified Retrofit, and exposes UpdateRemoteApi
 * unchanged through its IUpdateRemoteApi interface.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.updata.remote.IUpdateRemoteApi;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteApi;
import com.obvario.hexiao.data.updata.remote.UpdateRemoteService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class UpdateModule {

    @Singleton
    @Provides
    UpdateRemoteService provideUpdateRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(UpdateRemoteService.class);
    }

    @Singleton
    @Provides
    IUpdateRemoteApi provideUpdateRemoteApi(UpdateRemoteApi remoteApi) {
        return remoteApi;
    }
}
