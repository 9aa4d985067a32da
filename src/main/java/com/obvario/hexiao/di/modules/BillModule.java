/*
 * Binds the bill network layer as singletons: a Retrofit proxy for BillRemoteService, and
 * BillRemoteApi exposed as IBillRemoteApi.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.di.ResultType;
import com.obvario.hexiao.data.bill.remote.BillRemoteApi;
import com.obvario.hexiao.data.bill.remote.BillRemoteService;
import com.obvario.hexiao.data.bill.remote.IBillRemoteApi;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class BillModule {

    @Provides
    @Singleton
    BillRemoteService billRemoteService(@ResultType Retrofit retrofit) {
        // The @ResultType qualifier picks that particular Retrofit, so its base URL and client
        // back this proxy.
        return retrofit.create(BillRemoteService.class);
    }

    @Singleton
    @Provides
    IBillRemoteApi iBillRemoteApi(BillRemoteApi api) {
        return api;
    }

}
