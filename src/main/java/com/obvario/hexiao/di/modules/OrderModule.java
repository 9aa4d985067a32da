/*
 * Wires the order data layer into the dependency graph as singletons. It builds a Retrofit proxy
 * for OrderRemoteService from the Retrofit marked @ResultType, and hands out OrderRemoteApi
 * unchanged under its IOrderRemoteApi interface.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.order.remote.IOrderRemoteApi;
import com.obvario.hexiao.data.order.remote.OrderRemoteApi;
import com.obvario.hexiao.data.order.remote.OrderRemoteService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class OrderModule {

    @Singleton
    @Provides
    OrderRemoteService provideOrderRemoteService(@ResultType Retrofit retrofit) {
        return retrofit.create(OrderRemoteService.class);
    }

    @Singleton
    @Provides
    IOrderRemoteApi provideOrderRemoteApi(OrderRemoteApi remoteApi) {
        return remoteApi;
    }
}
