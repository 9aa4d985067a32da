/*
 * Implements IUserRemoteApi by turning each request parameter object into a JSON or form-encoded
 * RequestBody and handing it to the matching UserRemoteService endpoint. Calls whose endpoint
 * returns a LibraryBaseResult wrapper go through the inherited getResult, which yields a stream of
 * the bare payload type; the others return the service stream as it is. The device id and user
 * token come from IApplicationRepository rather than from the caller. One instance is shared
 * through the Singleton scope.
 */
package com.obvario.hexiao.data.user.remote;

import android.text.TextUtils;

import com.base.library.util.TextUtil;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.base.BaseRemoteApi;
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

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

@Singleton
public class UserRemoteApi extends BaseRemoteApi implements IUserRemoteApi {

    private UserRemoteService mUserRemoteService;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;

    /**
     * Each dependency is checked with Preconditions.checkNotNull, so a null argument throws a
     * NullPointerException here rather than on the first request.
     */
    @Inject
    public UserRemoteApi(
            UserRemoteService userRemoteService
            , IApplicationRepository applicationRepository
            , IJsonHandler jsonHandler) {
        mUserRemoteService = Preconditions.checkNotNull(userRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<UserLoginResult> loginRemote(UserLoginRequestParam param) {

        Map<String, String> params = new HashMap<>();
        // An empty or null captcha means a password login, sent as username and password.
        // Otherwise it is an SMS login that sends the same username under the mobile key, together
        // with the captcha and no password.
        if(TextUtils.isEmpty(param.getCaptcha())) {
            params.put("username", param.getUsername());
            params.put("password", param.getPassword());
        } else {
            params.put("captchas", param.getCaptcha());
            params.put("mobile", param.getUsername());
        }
        // The image code is optional and is added only when non-empty, so the key is absent rather
        // than blank.
        if(!TextUtils.isEmpty(param.getCheckImageCode())) {
            params.put("checkImageCode", param.getCheckImageCode());
        }
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(params));


        // The login endpoint answers with UserLoginResult directly, so no unwrapping is needed.
        // The map copies the request password onto the result; for a captcha login that is
        // whatever the param holds, possibly null.
        return mUserRemoteService.loginRemote(requestBody)
                .map(result -> {
                    result.setPassword(param.getPassword());
                    return result;
                });
    }

    @Override
    public Observable<String> bundleAlias() {
        // The device id is sent as deviceNo together with a fixed appType, and getResult unwraps
        // the LibraryBaseResult to its String payload.
        return getResult(mUserRemoteService.bundleAlias(mApplicationRepository.getDeviceId(), "1"));
    }

    @Override
    public Observable<Object> logoutRemote() {
        Map<String, String> map = new HashMap<>();
        // The token is read from the repository at call time, so logout sends whatever token is
        // stored at that moment.
        map.put("ut", mApplicationRepository.getUserToken());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mUserRemoteService.logoutRemote(requestBody));
    }

    @Override
    public Observable<CaptchaResult> checkImageForm() {
        // Fixed width, height and codeCount values are posted form-encoded; the endpoint returns
        // CaptchaResult itself, so getResult is not applied.
        Map<String, String> map = new HashMap<>();
        map.put("width", "160");
        map.put("height", "80");
        map.put("codeCount", "4");

        RequestBody requestBody = getFormRequestBody(map);
        return mUserRemoteService.checkImageForm(requestBody);
    }

    @Override
    public Observable<InitResult> init(String username) {
        Map<String, String> map = new HashMap<>();
        // initType is fixed; only the username varies between calls.
        map.put("initType", "0");
        map.put("username", username);

        RequestBody requestBody = getFormRequestBody(map);
        return getResult(mUserRemoteService.init(requestBody));
    }

    @Override
    public Observable<CheckPhoneIsRegisterResult> checkPhoneIsRegister(CheckPhoneRequestParam param) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", param.getMobile());
        RequestBody requestBody = getFormRequestBody(map);
        return mUserRemoteService.checkPhoneIsRegister(requestBody);
    }

    @Override
    public Observable<Object> getCaptcha(GetCaptchaRequestParam param) {
        // The map holds Object values so that type can be stored as the param returns it.
        // checkImageCode and imgeKey are sent only when TextUtil reports them non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", param.getMobile());
        if(!TextUtil.isEmpty(param.getCheckImageCode())) {
            map.put("checkImageCode", param.getCheckImageCode());
        }
        if(!TextUtil.isEmpty(param.getImgeKey())) {
            map.put("imgeKey", param.getImgeKey());
        }
        map.put("type", param.getType());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mUserRemoteService.getCaptcha(requestBody));
    }

    @Override
    public Observable<CheckCaptchaResult> checkCaptcha(CheckCaptchaRequestParam param) {
        // Unlike getCaptcha, this check is form-encoded and puts all three fields unconditionally.
        Map<String, String> map = new HashMap<>();
        map.put("captchas", param.getCaptchas());
        map.put("mobile", param.getMobile());
        map.put("type", param.getType());
        RequestBody requestBody = getFormRequestBody(map);
        return mUserRemoteService.checkCaptcha(requestBody);
    }

    @Override
    public Observable<Object> modifyPassword(ModifyPasswordRequestParam param) {
        // Both password fields are sent as given; this code does not compare them.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", param.getMobile());
        map.put("captchas", param.getCaptchas());
        map.put("password1", param.getPassword1());
        map.put("password2", param.getPassword2());
        map.put("captchasType", param.getCaptchasType());
        map.put("verificationSign", param.getVerificationSign());

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(map));
        return getResult(mUserRemoteService.modifyPassword(requestBody));
    }

    @Override
    public Observable<Object> registerRemote(RegisterRequestParam param) {
        // Registration posts form-encoded fields, whereas the password change posts JSON.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", param.getMobile());
        map.put("captchas", param.getCaptchas());
        map.put("password", param.getPassword());
        map.put("identityTypeCode", param.getIdentityTypeCode());
        map.put("source", param.getSource());
        map.put("verificationSign", param.getVerificationSign());

        RequestBody requestBody = getFormRequestBody(map);
        return getResult(mUserRemoteService.registerRemote(requestBody));
    }

    @Override
    public Observable<UserDetailsResult> getUserDetails(String userToken) {
        // zip waits for one emission from each request and pairs them. The details come from
        // getEmployeeInfo as they are, and only the userId is taken from the unwrapped
        // getUserPosition result and written onto the details object. If either request fails, the
        // zipped stream fails.
        return Observable.zip(mUserRemoteService.getUserDetails(userToken)
                , getResult(mUserRemoteService.getUserPosition(userToken))
                , new BiFunction<UserDetailsResult, UserDetailsResult, UserDetailsResult>() {

                    @Override
                    public UserDetailsResult apply(UserDetailsResult r1, UserDetailsResult r2) throws Exception {
                        r1.setUserId(r2.getUserId());
                        return r1;
                    }
                });
    }

    @Override
    public Observable<GetRightByMerchantIdResult> getUserRight(GetRightByMerchantIdRequestParam param) {
        // The whole param object is serialized by the JSON handler, so its fields define the body.
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return mUserRemoteService.getUserRight(requestBody);
    }

    @Override
    public Observable<BaiduSNResult> getBaiduSN(BaiduSNRequestParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mUserRemoteService.getBaiduSN(requestBody));
    }

    @Override
    public Observable<ManagerInfoResponse> getManagerInfo(Long orgId) {
        // The body is just the id as text; for example, 42 becomes the body 42, and a null orgId
        // becomes the text null through string concatenation.
        RequestBody requestBody = getJsonRequestBody("" + orgId);
        return mUserRemoteService.getManagerInfo(requestBody);
    }
}
