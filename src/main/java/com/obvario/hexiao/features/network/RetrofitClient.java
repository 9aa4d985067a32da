/*
 * Builds one lazily created OkHttp client and Retrofit instance and exposes the ApiService proxy
 * made from them. The constructor wires the interceptors, timeouts, converters and the RxJava2
 * call adapter, and getInstance runs it on first use.
 */
package com.obvario.hexiao.features.network;

import com.obvario.hexiao.features.network.interceptor.AppendParamsInterceptor;
import com.obvario.hexiao.features.network.interceptor.RetryDelayInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    private static RetrofitClient sInstance;
    private ApiService mApiService;

    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    private RetrofitClient() {
        // 可用于打印请求响应，调试用
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines with status and timing, not headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        AppendParamsInterceptor appendParamsInterceptor = new AppendParamsInterceptor();
        RetryDelayInterceptor retryDelayInterceptor = new RetryDelayInterceptor();

        // Application interceptors run in the order they are added, so the logging one prints the
        // URL after AppendParamsInterceptor has added its parameters. Each 15 second limit applies
        // separately to connecting, reading and writing.
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(appendParamsInterceptor)
                .addInterceptor(retryDelayInterceptor)
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .build();

        // Retrofit asks converter factories in this order and uses the first that accepts a type,
        // so String results go through the scalars converter before any JSON one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/index.php/topapi/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .validateEagerly(false)
                .build();

        mApiService = mRetrofit.create(ApiService.class);
    }

    public static RetrofitClient getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two first callers from both constructing it.
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * Makes a new proxy on each call, sharing this client's base URL, interceptors and converters.
     */
    public <T> T getApiService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
