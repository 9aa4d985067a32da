/*
 * Base for remote API classes: unwraps server envelopes into RxJava streams and builds OkHttp
 * request bodies. Both unwrapping helpers flatMap each envelope, so a failing one ends the stream
 * with a ResponseException carrying the server's code and message, which
 * LibraryOnceLoadingObserver then shows.
 */
package com.base.library.data;

import com.base.library.util.exception.ResponseException;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 远程 API 基类：拆信封、构造请求体
 */
public class LibraryBaseRemoteApi {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Stands in for a successful envelope whose {@code data} is null. RxJava 2 refuses to emit
     * null, but many endpoints only acknowledge an action ({@code LibraryBaseResult<Object>} /
     * {@code <String>}: logout, send captcha, modify password...) and their callers still need
     * onResponse to run. An empty String fits both of those declared types. Endpoints declared
     * with any other payload type must send a non-null data: there is no value of that type to
     * stand in for it, and the placeholder would fail the cast in the caller's onResponse.
     */
    public static final String EMPTY_DATA = "";

    /**
     * 拆出 data：成功时发射 data（为 null 时发射 {@link #EMPTY_DATA}），
     * 失败时以 {@link ResponseException}（带服务端 code 与 message）结束。
     */
    @SuppressWarnings("unchecked")
    protected <T> Observable<T> getResult(Observable<LibraryBaseResult<T>> observable) {
        // Runs once per envelope; a Retrofit Observable emits one body, so the stream yields
        // exactly one data item or one error.
        return observable.flatMap(result -> {
            if (!result.isSuccessful()) {
                return Observable.error(new ResponseException(result.getCode(), result.getMessage()));
            }
            T data = result.getData();
            if (data == null) {
                return Observable.just((T) EMPTY_DATA);
            }
            return Observable.just(data);
        });
    }

    /**
     * 保留整个信封：成功时原样发射，失败时以 {@link ResponseException} 结束
     */
    protected <R extends LibraryBaseResponse> Observable<R> getResponse(Observable<R> observable) {
        // Keeps the whole envelope for callers that need fields besides data; success uses the
        // same isSuccessful check as getResult.
        return observable.flatMap(response -> {
            if (!response.isSuccessful()) {
                return Observable.error(new ResponseException(response.getCode(), response.getMessage()));
            }
            return Observable.just(response);
        });
    }

    /**
     * JSON 请求体
     */
    protected RequestBody getJsonRequestBody(String json) {
        // A null json is sent as an empty JSON-typed body rather than being passed to
        // RequestBody.create.
        return RequestBody.create(MEDIA_TYPE_JSON, json == null ? "" : json);
    }

    /**
     * 表单请求体（application/x-www-form-urlencoded）。值为 null 的键不发送。
     */
    protected RequestBody getFormRequestBody(Map<String, String> map) {
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Example: {a=1, b=null} yields the body a=1; a null key is skipped the same way,
                // and a null map gives an empty form.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }
}
