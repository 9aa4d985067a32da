/*
 * Builds the OkHttpClient used with RetrofitFactory: fixed timeouts, a 401 watcher, and full
 * request logging only when debug is true. The 401 watcher is how an expired login reaches the
 * whole app. It sends CODE_UNAUTHORIZED on RxBusUtil while the failed response travels on to
 * Retrofit, which turns it into an HttpException for LibraryOnceLoadingObserver.
 */
package com.base.library.common.http;

import android.content.Context;

import com.base.library.common.EventCodeConstant;
import com.base.library.util.rxbus.RxBusUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttpClient 工厂
 */
public final class OkHttpFactory {

    /**
     * Used for connect, read and write alike: a connection, or a single read or write, that stalls
     * for 15 seconds fails with a timeout IOException, which the loading observer reports as a
     * network error.
     */
    private static final long TIMEOUT_SECONDS = 15;
    private static final int HTTP_UNAUTHORIZED = 401;

    private OkHttpFactory() {
    }

    /**
     * @param context 应用上下文
     * @param debug   调试模式下打印请求日志
     */
    public static OkHttpClient create(Context context, boolean debug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new UnauthorizedInterceptor());
        if (debug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs headers and complete bodies; because it is added after the 401 watcher,
            // the watcher receives each response only after logging has handled it.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }

    /**
     * An HTTP 401 means the login token is no longer accepted. Every client built here announces it
     * once per response on the bus ({@link EventCodeConstant#CODE_UNAUTHORIZED}), whoever made the
     * request and however its observer handles the error; the subscribers log out and open the
     * login page. The response itself is passed on unchanged, so the caller still gets its error.
     */
    private static final class UnauthorizedInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (response.code() == HTTP_UNAUTHORIZED) {
                // Sent on the thread executing the call, before the response returns to Retrofit,
                // so the bus event always precedes the caller's onError.
                RxBusUtil.send(EventCodeConstant.CODE_UNAUTHORIZED);
            }
            return response;
        }
    }
}
