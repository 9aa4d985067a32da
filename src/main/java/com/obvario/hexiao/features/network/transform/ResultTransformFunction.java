/*
 * Mapping step for Rx streams of Result. Used with map, it turns an envelope either into its data
 * or into an error that reaches the subscriber's error path.
 */
package com.obvario.hexiao.features.network.transform;

import com.obvario.hexiao.bean.Result;
import com.obvario.hexiao.features.network.exception.InvalidTokenException;

import io.reactivex.functions.Function;

/**
 * Unwraps a {@link Result}: a successful one gives its data; a failed one ends the stream with
 * its message, as an {@link InvalidTokenException} when the auth is no longer valid. A success
 * without data ends the stream too, since a stream cannot carry null.
 */
public class ResultTransformFunction<T> implements Function<Result<T>, T> {

    @Override
    public T apply(Result<T> result) {
        if (!result.isSuccessful()) {
            // The token case is checked first, so callers can tell it apart from other failures by
            // its exception type; both carry the server message.
            if (result.getErrorcode() == Result.CODE_TOKEN_INVALID) {
                throw new InvalidTokenException(result.getMsg());
            }
            throw new IllegalStateException(result.getMsg());
        }
        // RxJava 2 does not let map return null, so an empty success becomes an error carrying the
        // server message.
        if (result.getData() == null) {
            throw new IllegalStateException(result.getMsg());
        }
        return result.getData();
    }
}
