/*
 * Drives registration in two network steps. To request a code, it checks that the phone is
 * non-empty and asks the user repository whether the number is registered. Only when the number is
 * not registered and the check succeeded does it request a code and start the view's countdown.
 * The next step checks that both fields are filled, verifies the code with the server and hands
 * the result to the view to open the password page. Each request runs on the io scheduler and
 * delivers to the ui scheduler, because the callbacks touch views.
 */
package com.obvario.hexiao.page.user;

import android.text.TextUtils;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.constant.Constants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.request.CheckCaptchaRequestParam;
import com.obvario.hexiao.data.user.request.CheckPhoneRequestParam;
import com.obvario.hexiao.data.user.request.GetCaptchaRequestParam;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;
import com.obvario.hexiao.data.user.response.CheckPhoneIsRegisterResult;

import javax.inject.Inject;

public class RegistPresenter extends BaseRxJavaPresenter<RegistContract.View> implements RegistContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public RegistPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                            UserRepository userRepository) {
        // All three dependencies are required, so a null fails here at construction instead of
        // later inside a click handler.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCaptchaBtnClick() {
        if (TextUtils.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }

        CheckPhoneRequestParam requestParam = new CheckPhoneRequestParam(mView.getPhone());
        mUserRepository.checkPhoneIsRegister(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckPhoneIsRegisterResult>(mView) {
                    @Override
                    protected void onResponse(CheckPhoneIsRegisterResult checkPhoneIsRegisterResult) {
                        // The order matters: a registered number is reported even if the response
                        // is otherwise successful. Only an unregistered, successful result goes on
                        // to request a code, and anything else shows the server's message.
                        if (checkPhoneIsRegisterResult.isRegister()) {
                            //已经注册
                            mView.showMessage("该手机号已注册");
                        } else if (checkPhoneIsRegisterResult.isSuccessful()) {
                            //获取验证码
                            getValidateCode();
                        } else {
                            mView.showMessage(checkPhoneIsRegisterResult.getMessage());
                        }
                    }
                });
    }

    private void getValidateCode() {
        GetCaptchaRequestParam requestParam = new GetCaptchaRequestParam();
        // The type is sent as a string, so the constant is converted by concatenation; the code
        // check below does the same.
        requestParam.setType(Constants.REGISTER_TYPE + "");
        requestParam.setMobile(mView.getPhone());

        mUserRepository.getCaptcha(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        mView.showMessage("发送成功");
                        // The countdown starts only after the server confirms the code was sent,
                        // not when the button is tapped.
                        mView.showCaptchaLoading();
                    }
                });
    }

    @Override
    public void btnNextClick() {
        if (TextUtils.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }

        // The phone is checked before the code, so when both are empty only the phone prompt is
        // shown.
        if (TextUtils.isEmpty(mView.getCaptchaCode())) {
            mView.showMessage("请输入验证码");
            return;
        }

        CheckCaptchaRequestParam requestParam = new CheckCaptchaRequestParam();
        // The phone is read from the view again here, so if the user edited it after the code was
        // sent, the edited number is the one checked.
        requestParam.setCaptchas(mView.getCaptchaCode());
        requestParam.setMobile(mView.getPhone());
        requestParam.setType(Constants.REGISTER_TYPE + "");

        mUserRepository.checkCaptcha(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckCaptchaResult>(mView) {
                    @Override
                    protected void onResponse(CheckCaptchaResult checkCaptchaResult) {
                        //现在打开下一个页面
                        mView.openSetPasswordPage(checkCaptchaResult);
                    }
                });
    }
}
