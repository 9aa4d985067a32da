/*
 * Drives the first step of password recovery. It checks that the view holds a phone number, asks
 * the user repository to send an SMS captcha, then sends phone and captcha back for checking, and
 * on success hands the result to the view to open the set-password page. Each network call runs on
 * the io scheduler and delivers its result on the ui scheduler through an OnceLoadingObserver
 * bound to the view. Both requests carry Constants.FIND_PWD_TYPE as their type, and the next
 * button is enabled only while both fields are non-empty.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.constant.Constants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.request.CheckCaptchaRequestParam;
import com.obvario.hexiao.data.user.request.GetCaptchaRequestParam;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;

import javax.inject.Inject;

public class ForgetPresenter extends BaseRxJavaPresenter<ForgetContract.View> implements ForgetContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider     mSchedulerProvider;
    private UserRepository         mUserRepository;

    @Inject
    public ForgetPresenter(IApplicationRepository applicationRepository,
                           ISchedulerProvider schedulerProvider, UserRepository
                                   userRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository,
                "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider " +
                "cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot " +
                "be null");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getCaptchaBtnClick() {
        // Without a phone number no request is made; the view only shows a prompt asking for one.
        if (TextUtil.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }
        getValidateCode();
    }

    private void getValidateCode() {
        GetCaptchaRequestParam param = new GetCaptchaRequestParam();
        // The type constant is turned into text by concatenating it with an empty string, because
        // the request field takes a string.
        param.setType("" + Constants.FIND_PWD_TYPE);
        param.setMobile(mView.getPhone());
        mUserRepository.getCaptcha(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        mView.showMessage("发送成功");
                        // The resend countdown starts only after the send call has responded, so a
                        // failed request leaves the button usable.
                        mView.showCaptchaLoading();
                    }
                });
    }

    @Override
    public void btnNextBtnClick() {
        // Phone is checked before captcha, so with both fields empty only the phone prompt
        // appears.
        if (TextUtil.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }
        if (TextUtil.isEmpty(mView.getCaptcha())) {
            mView.showMessage("请输入验证码");
            return;
        }

        CheckCaptchaRequestParam param = new CheckCaptchaRequestParam();
        param.setCaptchas(mView.getCaptcha());
        param.setMobile(mView.getPhone());
        param.setType("" + Constants.FIND_PWD_TYPE);
        mUserRepository.checkCaptcha(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckCaptchaResult>(mView) {
                    @Override
                    protected void onResponse(CheckCaptchaResult result) {
                        // A response can arrive without an error and still report failure; only
                        // isSuccessful() leads to the next page, and any other result shows a
                        // captcha-failure message.
                        if (result.isSuccessful()) {
                            mView.openSetPasswordPage(result);
                        } else {
                            mView.showMessage("验证码校验失败");
                        }
                    }
                });
    }

    @Override
    public void canClickNextBtn() {
        // Starts from whether a phone is entered and is cleared when the captcha is empty, e.g.
        // phone "123" with captcha "" gives false, and both filled gives true.
        boolean enable = !TextUtil.isEmpty(mView.getPhone());

        if (TextUtil.isEmpty(mView.getCaptcha())) {
            enable = false;
        }
        mView.enableNextView(enable);
    }
}
