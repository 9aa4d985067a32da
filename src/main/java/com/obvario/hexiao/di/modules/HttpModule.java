/*
 * Builds the HTTP stack. One shared OkHttpClient carries CookieInterceptor. Two Retrofit instances
 * run on that client: @ResultType is built by createGsonWithRxJavaRetrofit and @StringType by
 * createStringWithRxJavaRetrofit. A separate @LongTimeType Retrofit runs on its own client with
 * longer timeouts. All of them read the base URL and the debug flag from IApplicationRepository
 * when they are built.
 */
package com.obvario.hexiao.di.modules;

import android.content.Context;

import com.base.library.common.http.OkHttpFactory;
import com.base.library.common.http.RetrofitFactory;
import com.base.library.di.ResultType;
import com.base.library.di.StringType;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.di.LongTimeType;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class HttpModule {

    /**
     * Used in seconds for the connect, write and read timeouts of the long-time client only.
     */
    private static final long CONNECT_TIMEOUT = 60;

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context, IApplicationRepository applicationRepository) {
        // The debug flag is read once, when the singleton client is built; newBuilder keeps the
        // settings of the OkHttpFactory client and then appends CookieInterceptor after them.
        OkHttpClient.Builder builder = OkHttpFactory.create(context, applicationRepository.isDebug())
                .newBuilder()
                .addInterceptor(getCookieInterceptor(applicationRepository));
        return builder.build();
    }

    private Interceptor getCookieInterceptor(IApplicationRepository applicationRepository) {
        return new CookieInterceptor(applicationRepository);
    }

    @ResultType
    @Provides
    @Singleton
    Retrofit provideResultRetrofit(OkHttpClient client, IApplicationRepository applicationRepository) {
        // The base URL is read once, so changing it in the repository later does not affect this
        // singleton.
        return RetrofitFactory.createGsonWithRxJavaRetrofit(applicationRepository.getBaseUrl(), client);
    }

    @StringType
    @Provides
    @Singleton
    Retrofit provideStringRetrofit(OkHttpClient client, IApplicationRepository applicationRepository) {
        // This uses the same client and base URL as the @ResultType Retrofit and differs only in
        // the RetrofitFactory method.
        return RetrofitFactory.createStringWithRxJavaRetrofit(applicationRepository.getBaseUrl(), client);
    }

    @LongTimeType
    @Provides
    @Singleton
    Retrofit provideLongTimeRetrofit(Context context, IApplicationRepository applicationRepository) {
        // Starts from a fresh OkHttpFactory client instead of the shared one, so requests through
        // it do not get the CookieInterceptor headers; connect, write and read are each set to 60
        // seconds.
        OkHttpClient.Builder builder = OkHttpFactory.create(context, applicationRepository.isDebug())
                .newBuilder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        return RetrofitFactory.createGsonWithRxJavaRetrofit(applicationRepository.getBaseUrl(), client);
    }

}
