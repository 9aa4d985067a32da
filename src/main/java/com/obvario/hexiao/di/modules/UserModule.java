/*
 * Wires the user data layer into the dependency graph as singletons. It builds a Retrofit proxy
 * for UserRemoteService from the @ResultType-qualified Retrofit, and hands out UserLocalApi and
 * UserRemoteApi unchanged under their interfaces, so consumers see only IUserLocalApi and
 * IUserRemoteApi.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.user.local.IUserLocalApi;
import com.obvario.hexiao.data.user.local.UserLocalApi;
import com.obvario.hexiao.data.user.remote.IUserRemoteApi;
import com.obvario.hexiao.data.user.remote.UserRemoteApi;
import com.obvario.hexiao.data.user.remote.UserRemoteService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class UserModule {

    @Singleton
    @Provides
    UserRemoteService provideUserRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(UserRemoteService.class);
    }

    @Singleton
    @Provides
    IUserLocalApi provideUserLocalApi(UserLocalApi localApi) {
        return localApi;
    }

    @Singleton
    @Provides
    IUserRemoteApi provideUserRemoteApi(UserRemoteApi remoteApi) {
        return remoteApi;
    }
}
