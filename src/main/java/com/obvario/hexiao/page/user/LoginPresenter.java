/*
 * Drives the login screen: it validates the input the view reports and then runs a chain of
 * repository calls, each subscribed on the io scheduler and observed on the ui scheduler. A
 * successful login builds a User and fetches the user's details. It then records the login
 * locally, binds a device alias, loads the merchant's operate type to apply the matching rights
 * preset, and opens the store selection page. Two flags, isCaptchaLogin and isShowPwd, hold screen
 * state; the click handlers flip them, and loginBtnClick and canClickLoginBtn read the first.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.constant.Constants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.request.GetCaptchaRequestParam;
import com.obvario.hexiao.data.user.request.GetRightByMerchantIdRequestParam;
import com.obvario.hexiao.data.user.request.UserLoginRequestParam;
import com.obvario.hexiao.data.user.response.GetRightByMerchantIdResult;
import com.obvario.hexiao.data.user.response.UserDetailsResult;
import com.obvario.hexiao.data.user.response.UserLoginResult;
import com.obvario.hexiao.model.User;
import com.obvario.hexiao.util.CheckUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BaseRxJavaPresenter<LoginContract.View> implements LoginContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    @Inject
    public LoginPresenter(IApplicationRepository applicationRepository,
                            ISchedulerProvider schedulerProvider,
                          UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository,"applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider,"schedulerProvider cannot be null");
        mUserRepository =
                Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
    }

    /**
     * Selects which inputs loginBtnClick and canClickLoginBtn read; it starts true, so captcha
     * mode is the default, and only the two title clicks change it.
     */
    boolean isCaptchaLogin=true;
    /**
     * Starts false, so the password begins hidden; only pwdEyeClick flips it.
     */
    boolean isShowPwd = false;
    @Override
    public void loginBtnClick() {
        // 登录
        boolean vCode = mView.needVCode();
        // Read before the mode branch because both modes apply the same image code check.
        String validateCode = mView.getVCode();
        if(isCaptchaLogin){
            String phone = mView.getPhone();
            // Empty fields return with no message; the same emptiness tests in canClickLoginBtn
            // decide whether the button is enabled.
            if (TextUtil.isEmpty(phone)) {
                return;
            }
            String captcha = mView.getCaptcha();
            if (TextUtil.isEmpty(captcha)) {
                return;
            }
            // Only captcha mode checks the phone format; in password mode the account passes with
            // only an emptiness check.
            if (!CheckUtil.checkMobileIsStart(phone)) {
                mView.showMessage("请输入正确手机号");
                return;
            }
            if (vCode && TextUtil.isEmpty(validateCode)) {
                // 需要输入图形验证码
                mView.showMessage("请输入图形验证码");
                return;
            }
            // Captcha mode sends the phone as account with an empty password, while password mode
            // below sends the account and password with an empty captcha.
            login(phone, "", captcha);
        }else{
            String account =  mView.getAccount();
            if(TextUtil.isEmpty(account)){
                return;
            }
            String pwd = mView.getPwd();
            if (TextUtil.isEmpty(pwd)) {
                return;
            }
            if (vCode && TextUtil.isEmpty(validateCode)) {
                // 需要输入图形验证码
                mView.showMessage("请输入图形验证码");
                return;
            }
            login(account, pwd, "");
        }
    }

    @Override
    public void backBtnClick() {
        mView.closeCurrentPage();
    }

    @Override
    public void captchaLoginTitleClick() {
        isCaptchaLogin = true;
        mView.showCaptchaLoginView();
        // Re-evaluates the button because the newly shown mode's fields now decide it.
        canClickLoginBtn();
    }

    @Override
    public void pwdLoginTitleClick() {
        isCaptchaLogin = false;
        mView.showPwdLoginView();
        canClickLoginBtn();
    }

    @Override
    public void pwdEyeClick() {
        // Flips the flag and passes the new value, so successive taps alternate show, hide, show.
        if (isShowPwd) {
            isShowPwd = false;
            mView.showOrHidePwd(isShowPwd);
        } else {
            isShowPwd = true;
            mView.showOrHidePwd(isShowPwd);
        }
    }

    @Override
    public void etPhoneLostFocus() {

    }

    @Override
    public void canClickLoginBtn() {
        // Starts false; the mode checks can turn it on, and the image code and privacy checks
        // after them can only turn it off. Example: phone and captcha both filled gives true, but
        // an unchecked privacy box then makes it false.
        boolean enable = false;
        if (isCaptchaLogin) {
            String phone = mView.getPhone();
            enable = !TextUtil.isEmpty(phone);
            String captcha = mView.getCaptcha();
            if (TextUtil.isEmpty(captcha)) {
                enable = false;
            }
        } else {
            String account =  mView.getAccount();
            enable = !TextUtil.isEmpty(account);
            String pwd = mView.getPwd();
            if (TextUtil.isEmpty(pwd)) {
                enable = false;
            }
        }
        boolean vCode = mView.needVCode();
        String validateCode = mView.getVCode();
        if (vCode && TextUtil.isEmpty(validateCode)) {
            enable = false;
        }
        boolean b = mView.isPrivacyCheck();
        if (!b) {
            enable = false;
        }
        mView.enableLoginView(enable);
    }

    @Override
    public void getCaptchaBtnClick() {
        // 获取验证码的展示逻辑
        String phone = mView.getPhone();
        if (TextUtil.isEmpty(phone)) {
            mView.showMessage("请输入手机号");
            return;
        }
        // Only emptiness is checked here; the phone format is not validated before requesting a
        // code.
        getValidateCode();
    }

    /**
     * 获取验证码接口
     */
    private void getValidateCode() {
        GetCaptchaRequestParam param = new GetCaptchaRequestParam();
        // The login type constant is turned into a string by concatenating it with an empty
        // string.
        param.setType(Constants.LOGIN_TYPE + "");
        param.setMobile(mView.getPhone());
        mUserRepository.getCaptcha(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object data) {
                        mView.showMessage("发送成功");
                        mView.showCaptchaLoading();
                    }
                });
    }

    /**
     * 登录操作
     */
    private void login(String account, String pwd, String captcha) {
        // The captcha is always set, as an empty string in password mode.
        UserLoginRequestParam param = new UserLoginRequestParam(account, pwd);
        // 短信验证码
        param.setCaptcha(captcha);
        // The image code is attached only when the view reports it as needed, matching the checks
        // in loginBtnClick.
        if (mView.needVCode()) {
            param.setCheckImageCode(mView.getVCode());
        }
        mUserRepository.loginRemote(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<UserLoginResult>(mView) {
                    @Override
                    protected void onResponse(UserLoginResult userInfo) {
                        // Failure shows the server's message and ends the chain; success starts
                        // the user details step with a User that carries the ut token.
                        if (userInfo.isSuccessful()) {
                            User user = new User();
                            user.setUt(userInfo.getUt());
                            // Taken from the request, so in password mode this holds the account
                            // rather than a phone number.
                            user.setMobile(param.getUsername());
                            user.setPassword(param.getPassword());
                            user.setLogin(true);
                            getUserDetails(user);  
                        } else {
                            mView.showMessage(userInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存到本地
     *
     */
    private void bundleAlias(User user) {
        // An alias already stored is removed from the view and cleared locally before a new one is
        // requested.
        if (!TextUtil.isEmpty(mApplicationRepository.getDeviceAlias())) {
            mView.deleteJPushAlias();
            mApplicationRepository.saveDeviceAlias("");
        }
        mUserRepository.bundleAlias()
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceObserver<String>() {
                    @Override
                    protected void onResponse(String data) {
                        mApplicationRepository.saveDeviceAlias(data);
                        user.setDeviceAlias(data);
                        mUserRepository.saveUser(user);
                        mView.setAlias(data);
                    }
                });
    }

    private void getUserDetails(User user) {
        mUserRepository.getUserDetails(user.getUt())
                .subscribeOn(mSchedulerProvider.io())
                .doOnNext(userInfo -> {
                    if (userInfo.isSuccessFul()) {
                        user.setName( userInfo.getUsername());
                        user.setHeadPicUrl( userInfo.getHeadPicUrl());
                        user.setUserId( userInfo.getUserId());
                    }
                })
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<UserDetailsResult>(mView) {
                    @Override
                    protected void onResponse(UserDetailsResult data) {
                        // A null merchant id ends the chain here: no local login, no alias, no
                        // rights and no page change.
                        if( data.getMerchantId()==null){
                            return;
                        }
                        if(user!=null){
                            // The local login and the ut login are recorded first; bundleAlias
                            // then runs its own request, and the rights lookup below does not wait
                            // for it.
                            mUserRepository.loginLocal(user);
                            mApplicationRepository.login( user.getUt());
                            // 保存到本地
                            bundleAlias(user);
                        }
                        Long merchantId =  data.getMerchantId();
                        if(merchantId!=null){
                            mApplicationRepository.saveMerchantId(merchantId);
                        }
                        getUserRight(user,merchantId);
                    }
                });
    }

    private void getUserRight(User user,Long merchantId){
        GetRightByMerchantIdRequestParam rightParam =
                new GetRightByMerchantIdRequestParam();
        // The rights request carries exactly one merchant id.
        List<Long> list = new ArrayList<>();
        list.add(merchantId);
        rightParam.setMerchantIds(list);
        mUserRepository.getUserRight(rightParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<GetRightByMerchantIdResult>(mView) {
                    @Override
                    protected void onResponse(GetRightByMerchantIdResult result) {
                        // Only the first returned entry is used. Its operate type is saved, then
                        // mapped to a preset: 0 sets the at-home rights, 1 the common rights, 2
                        // the crossbus business rights and 3 the service rights. Any other value
                        // is saved but sets no preset.
                        if(result.isSuccessful()&&result.getData()!=null&&result.getData().size()>0&&result.getData().get(0).getOperateType()!=null){
                            mApplicationRepository.setCurrentLoginOperateType(result.getData().get(0).getOperateType());
                            int operateType = result.getData().get(0).getOperateType();
                            switch (operateType){
                                case 0:
                                    mApplicationRepository.setAtHomeRights();
                                    break;
                                case 1:
                                    mApplicationRepository.setCommonRights();
                                    break;
                                case 2:
                                    mApplicationRepository.setCrossbusBusinessRights();
                                    break;
                                case 3:
                                    mApplicationRepository.setServiceRights();
                                    break;
                            }
                        }
                        // Navigation follows whether or not a rights preset was applied.
                        mView.openSelStorePage();
                        mView.closeCurrentPage();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the base error handling, a failed rights request still opens the
                        // store selection page and closes this one.
                        mView.openSelStorePage();
                        mView.closeCurrentPage();
                    }
                });
    }

    @Override
    public void privacyTextClick() {
        // Opens the privacy page at a fixed address.
        mView.openPrivacyPage("http://portal.example/protocol/merchantPrivacy.html");
    }

    @Override
    public void privacyCheckClick() {
        // Flips the checkbox and then re-evaluates the button, because an unchecked box always
        // disables login.
        if (mView.isPrivacyCheck()) {
            mView.setPrivacyCheck(false);
        } else {
            mView.setPrivacyCheck(true);
        }
        canClickLoginBtn();
    }
}
