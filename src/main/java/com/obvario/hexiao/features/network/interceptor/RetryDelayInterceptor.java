/*
 * OkHttp interceptor that tries a request up to three times, pausing on the calling thread before
 * each retry. A cancelled call or an interrupt stops the retries. Once all tries have failed, the
 * last IOException is thrown.
 */
package com.obvario.hexiao.features.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request again, after a pause, when it failed on the way (no answer at all); an answer,
 * whatever its status, is passed on as it is.
 */
public class RetryDelayInterceptor implements Interceptor {

    private static final int MAX_RETRIES = 2;
    private static final long DELAY_MILLIS = 1000;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException failure = null;
        // attempt runs from 0 to MAX_RETRIES, so 2 retries give 3 tries in total. If all three
        // fail, the two pauses add up to 2000 ms.
        for (int attempt = 0; attempt <= MAX_RETRIES; attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(DELAY_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // failure is already set here, because a pause happens only after a failed
                    // try. The interrupt flag is restored before the exception is rethrown.
                    throw failure;
                }
            }
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                // A cancelled call is not retried; its error is thrown at once.
                if (chain.call().isCanceled()) {
                    throw e;
                }
                failure = e;
            }
        }
        throw failure;
    }
}
