/*
 * Declares the user-account HTTP endpoints as a Retrofit interface, with each method mapped to a
 * relative path and returning an RxJava Observable. Bodies arrive as prebuilt RequestBody objects,
 * so whether a call sends JSON or form data is decided by UserRemoteApi, not here. Some methods
 * wrap their payload in LibraryBaseResult and others return the response type directly. That
 * choice decides whether UserRemoteApi passes the result through getResult.
 */
package com.obvario.hexiao.data.user.remote;

import com.base.library.data.LibraryBaseResult;
import com.obvario.hexiao.data.user.response.BaiduSNResult;
import com.obvario.hexiao.data.user.response.CaptchaResult;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;
import com.obvario.hexiao.data.user.response.CheckPhoneIsRegisterResult;
import com.obvario.hexiao.data.user.response.GetRightByMerchantIdResult;
import com.obvario.hexiao.data.user.response.InitResult;
import com.obvario.hexiao.data.user.response.ManagerInfoResponse;
import com.obvario.hexiao.data.user.response.UserDetailsResult;
import com.obvario.hexiao.data.user.response.UserLoginResult;

import io.reactivex.Observable;

import javax.inject.Singleton;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@Singleton
public interface UserRemoteService {

    @POST("ouser-web/mobileLogin/backendLogin.do")
    Observable<UserLoginResult> loginRemote(@Body RequestBody requestBody);

    /**
     * This is a GET call, so deviceNo and appType travel in the query string.
     */
    @GET("social-back-web/vl/device/bundleAlias.do")
    Observable<LibraryBaseResult<String>> bundleAlias(@Query("deviceNo") String deviceNo, @Query("appType") String appType);

    @POST("ouser-web/mobileLogin/backendExit")
    Observable<LibraryBaseResult<Object>> logoutRemote(@Body RequestBody requestBody);

    @POST("ouser-web/mobileRegister/checkImageForm.do")
    Observable<CaptchaResult> checkImageForm(@Body RequestBody requestBody);

    @POST("ouser-web/api/user/init.do")
    Observable<LibraryBaseResult<InitResult>> init(@Body RequestBody requestBody);

    @POST("ouser-web/api/user/checkAccountRepeat.do")
    Observable<CheckPhoneIsRegisterResult> checkPhoneIsRegister(@Body RequestBody requestBody);

    @POST("ouser-web/mobileRegister/sendCaptchas")
    Observable<LibraryBaseResult<Object>> getCaptcha(@Body RequestBody requestBody);

    @POST("ouser-web/mobileRegister/checkCaptchasForm.do")
    Observable<CheckCaptchaResult> checkCaptcha(@Body RequestBody requestBody);

    @POST("ouser-web/mobileRegister/modifyEmployeePassword.do")
    Observable<LibraryBaseResult<Object>> modifyPassword(@Body RequestBody requestBody);

    @POST("ouser-web/api/user/register.do")
    Observable<LibraryBaseResult<Object>> registerRemote(@Body RequestBody requestBody);

    /**
     * Returns UserDetailsResult unwrapped, unlike getUserPosition, which carries the same model
     * inside LibraryBaseResult.
     */
    @GET("ouser-web/mobileLogin/getEmployeeInfo.do")
    Observable<UserDetailsResult> getUserDetails(@Query("ut") String ut);

    /**
     * Although this is a POST, the token is passed as a query parameter and no body is sent.
     */
    @POST("ouser-web/api/employee/getUserPosition.do")
    Observable<LibraryBaseResult<UserDetailsResult>> getUserPosition(@Query("ut") String ut);

    @POST("ouser-web/storeAction/getIconByMerchantIdOrStoreId.do")
    Observable<GetRightByMerchantIdResult> getUserRight(@Body RequestBody requestBody);

    @POST("ouser-web/baiduVoice/findSn")
    Observable<LibraryBaseResult<BaiduSNResult>> getBaiduSN(@Body RequestBody requestBody);

    /**
     * Unlike the other paths, this one starts with api/, so it resolves to a different location
     * under the same base URL.
     */
    @POST("api/ouser-web/merchantOrgInfo/queryBusinessManagerByOrgId.do")
    Observable<ManagerInfoResponse> getManagerInfo(@Body RequestBody requestBody);
}
