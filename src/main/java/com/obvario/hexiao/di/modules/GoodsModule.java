/*
 * Binds the goods network layer as singletons: a Retrofit proxy for GoodsRemoteService, and
 * GoodsRemoteApi exposed as IGoodsRemoteApi.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.goods.remote.GoodsRemoteApi;
import com.obvario.hexiao.data.goods.remote.GoodsRemoteService;
import com.obvario.hexiao.data.goods.remote.IGoodsRemoteApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class GoodsModule {

    @Provides
    @Singleton
    GoodsRemoteService provideGoodsRemoteService(@ResultType Retrofit retrofit) {
        // The @ResultType qualifier selects which Retrofit, and so which base URL and client,
        // backs this proxy.
        return retrofit.create(GoodsRemoteService.class);
    }

    @Provides
    @Singleton
    IGoodsRemoteApi provideGoodsRemoteApi(GoodsRemoteApi api) {
        return api;
    }
}
