/*
 * Adds two headers to every OkHttp request that passes through: X-Requested-With set to
 * XMLHttpRequest, and a cookie header of the form ut=<user token>.
 */
package com.obvario.hexiao.di.modules;

import com.obvario.hexiao.data.app.IApplicationRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieInterceptor implements Interceptor {

    private IApplicationRepository mApplicationRepository;

    public CookieInterceptor(IApplicationRepository applicationRepository) {
        this.mApplicationRepository = applicationRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The token is read on each request, so a new token applies to the next call without
        // rebuilding the client; a null token becomes the text ut=null.
        String cookie = "ut=" + mApplicationRepository.getUserToken();
        // addHeader appends rather than replaces, so any cookie header the request already has is
        // kept next to this one.
        Request.Builder builder = originalRequest.newBuilder()
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("cookie", cookie);
        return chain.proceed(builder.build());
    }
}
