/*
 * Each method posts form-encoded fields to a writeoff/ path and returns an unexecuted Call that
 * the caller must enqueue or execute. create builds the proxy with a Gson converter, so JSON
 * answers are mapped onto the bean types by field name. Success is decided by comparing resultCode
 * with RESULT_OK, as VerifyCodeCallback does.
 */
package com.obvario.hexiao.api;

import com.obvario.hexiao.bean.QueryOrderListResponse;
import com.obvario.hexiao.bean.QueryOrderResponse;
import com.obvario.hexiao.bean.ResultBase;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Write-off calls of the older write-off screens. The base URL is the server address the app is
 * set to (the KEY_BASE_URL preference), handed to {@link #create(String)}.
 */
public interface ApiService {

    /** resultCode of an answer that succeeded. */
    String RESULT_OK = "0";

    /**
     * The order that holds a redemption code; type "0" looks it up for a write-off, "1" for a
     * revoke.
     */
    @FormUrlEncoded
    @POST("writeoff/queryOrder")
    Call<QueryOrderResponse> queryOrder(@Field("customCode") String customCode, @Field("type") String type);

    /**
     * Writes off the code. The answer is a ResultBase, whose resultCode and resultMsg decide
     * between the success and message paths.
     */
    @FormUrlEncoded
    @POST("writeoff/verifyCode")
    Call<ResultBase> verifyCode(@Field("customCode") String customCode);

    /**
     * Takes back an earlier write-off of the code, answered in the same ResultBase form as
     * verifyCode.
     */
    @FormUrlEncoded
    @POST("writeoff/revokeCode")
    Call<ResultBase> revokeCode(@Field("customCode") String customCode);

    /**
     * One page of the orders of a day (yyyy-MM-dd), filtered by goods and status (0 = all).
     */
    @FormUrlEncoded
    @POST("writeoff/queryOrderList")
    Call<QueryOrderListResponse> queryOrderList(@Field("page") int page, @Field("pageSize") int pageSize,
                                                @Field("date") String date, @Field("goodsId") int goodsId,
                                                @Field("status") int status);

    /**
     * Builds a new Retrofit instance and proxy on every call. Retrofit rejects a base URL that
     * does not end in "/", which relative paths such as writeoff/queryOrder depend on.
     */
    static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
