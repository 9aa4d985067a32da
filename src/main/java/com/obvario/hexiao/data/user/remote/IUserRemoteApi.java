/*
 * Declares the user-account network calls, each returning an RxJava Observable that emits the
 * decoded response. They cover login and logout, device alias binding, image and SMS captchas, the
 * phone registration check, registration, password change, user details, merchant rights, the
 * BaiduSN lookup and the manager lookup. Callers depend on this interface, and UserRemoteApi
 * supplies the implementation.
 */
package com.obvario.hexiao.data.user.remote;

import com.obvario.hexiao.data.user.request.BaiduSNRequestParam;
import com.obvario.hexiao.data.user.request.CheckCaptchaRequestParam;
import com.obvario.hexiao.data.user.request.CheckPhoneRequestParam;
import com.obvario.hexiao.data.user.request.GetCaptchaRequestParam;
import com.obvario.hexiao.data.user.request.GetRightByMerchantIdRequestParam;
import com.obvario.hexiao.data.user.request.ModifyPasswordRequestParam;
import com.obvario.hexiao.data.user.request.RegisterRequestParam;
import com.obvario.hexiao.data.user.request.UserLoginRequestParam;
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

/**
 * 用户远程服务
 */
public interface IUserRemoteApi {

    /**
     * The emitted result also carries the password from the request, which the implementation
     * copies onto it.
     */
    Observable<UserLoginResult> loginRemote(UserLoginRequestParam param);

    Observable<String> bundleAlias();

    Observable<Object> logoutRemote();

    Observable<CaptchaResult> checkImageForm();

    Observable<InitResult> init(String username);

    Observable<CheckPhoneIsRegisterResult> checkPhoneIsRegister(CheckPhoneRequestParam param);

    Observable<Object> getCaptcha(GetCaptchaRequestParam param);

    Observable<CheckCaptchaResult> checkCaptcha(CheckCaptchaRequestParam param);

    Observable<Object> modifyPassword(ModifyPasswordRequestParam param);

    Observable<Object> registerRemote(RegisterRequestParam param);

    /**
     * Takes the user token; the implementation merges two requests into the single result emitted
     * here.
     */
    Observable<UserDetailsResult> getUserDetails(String ut);

    Observable<GetRightByMerchantIdResult> getUserRight(GetRightByMerchantIdRequestParam param);

    Observable<BaiduSNResult> getBaiduSN(BaiduSNRequestParam param);

    /**
     * A null orgId is sent as the text null, because the implementation concatenates the id into
     * the body.
     */
    Observable<ManagerInfoResponse> getManagerInfo(Long orgId);
}
