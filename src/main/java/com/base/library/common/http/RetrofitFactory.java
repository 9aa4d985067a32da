package com.base.library.common.http;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 工厂，接口方法都返回 RxJava2 的 Observable
 */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    /**
     * 以 Gson 解析返回结果。
     * Scalars comes first so a method declared to return a plain String (or primitive) gets the raw
     * body instead of a Gson parse failure; every other type goes to Gson, which reads Date fields
     * in the server's "yyyy-MM-dd HH:mm:ss" form.
     */
    public static Retrofit createGsonWithRxJavaRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 以字符串形式返回结果
     */
    public static Retrofit createStringWithRxJavaRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
