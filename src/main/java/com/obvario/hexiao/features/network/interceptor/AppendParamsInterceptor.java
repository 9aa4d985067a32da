/*
 * Adds fixed parameters and the shop's auth code to every outgoing request before passing it on.
 * Query parameters go on all requests, and form bodies are rebuilt with auth as their first field.
 */
package com.obvario.hexiao.features.network.interceptor;

import com.obvario.hexiao.features.App;
import com.obvario.hexiao.shop.model.ShopInfo;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppendParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Read on every request, so a changed code takes effect on the next call; the
        // concatenation below turns a null code into the text "null".
        String auth = ShopInfo.getAuthCode(App.getInstance());

        HttpUrl requestUrl = request.url()
                .newBuilder()
                .addQueryParameter("format", "json")
                .addQueryParameter("v", "v3")
                .addQueryParameter("source_from", "app")
                .addQueryParameter("auth", "" + auth)
                .build();

        Request.Builder builder = request
                .newBuilder()
                .url(requestUrl);

        request = builder.build();

        if (request.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.add("auth", "" + auth);
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded copies the already encoded names and values as they are, so they are
                // not encoded twice.
                bodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }

            formBody = bodyBuilder.build();
            // post() swaps in the new body; FormBody only comes from the POST login calls, so the
            // method stays the same.
            request = request.newBuilder()
                    .post(formBody)
                    .build();

        }

        return chain.proceed(request);
    }
}
