/*
 * Checks the entered phone and captcha for the change-phone flow, following the same steps as
 * BindPhonePresenter, except that a successful check hands the result to the view's
 * openBindPhonePage instead of saving anything. The next button is enabled only when both fields
 * hold text. Next and get-captcha clicks check the fields again and show a prompt and stop when a
 * needed field is empty. Requests go through the user repository on the io scheduler, and their
 * results are handled on the ui scheduler.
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

public class ChangeBindPhonePresenter extends BaseRxJavaPresenter<ChangeBindPhoneContract.View> implements ChangeBindPhoneContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public ChangeBindPhonePresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void canClickNextBtn() {
        // Starts true and is cleared by either empty field, so only two non-empty fields enable
        // next; for example, a filled phone with an empty captcha gives false.
        boolean isClick = true;
        if (TextUtil.isEmpty(mView.getPhone())) {
            isClick = false;
        }
        if (TextUtil.isEmpty(mView.getCaptcha())) {
            isClick = false;
        }
        mView.enableNextView(isClick);
    }

    @Override
    public void nextBtnClick() {
        // The phone is checked before the captcha, so with both fields empty only the phone prompt
        // shows and no request is sent.
        if (TextUtil.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }
        if (TextUtil.isEmpty(mView.getCaptcha())) {
            mView.showMessage("请输入验证码");
            return;
        }
        CheckCaptchaRequestParam checkCaptchaRequestParam = new CheckCaptchaRequestParam();
        checkCaptchaRequestParam.setCaptchas(mView.getCaptcha());
        checkCaptchaRequestParam.setMobile(mView.getPhone());
        // Uses the same update-mobile type, turned into a string, as getValidateCode does.
        checkCaptchaRequestParam.setType(Constants.UPDATE_MOBILE_TYPE + "");
        mUserRepository.checkCaptcha(checkCaptchaRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckCaptchaResult>(mView){
                    @Override
                    protected void onResponse(CheckCaptchaResult result) {
                        // On success the result goes to the view, which opens the binding page;
                        // any other result only shows a failure message and leaves the page open.
                        if (result.isSuccessful()){
                            mView.openBindPhonePage(result);
                        } else {
                            mView.showMessage("验证码校验失败");
                        }
                    }
                });
    }

    @Override
    public void getCaptchaClick() {
        // Requesting a code needs only the phone; the captcha field may still be empty.
        if (TextUtil.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }
        getValidateCode();
    }

    private void getValidateCode() {
        GetCaptchaRequestParam getCaptchaRequestParam = new GetCaptchaRequestParam();
        getCaptchaRequestParam.setType(Constants.UPDATE_MOBILE_TYPE + "");
        getCaptchaRequestParam.setMobile(mView.getPhone());
        // Subscribed on the io scheduler and observed on the ui scheduler, so onResponse can
        // update the view directly.
        mUserRepository.getCaptcha(getCaptchaRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object result) {
                        // The view's countdown is started only here, after the send request has
                        // returned a response.
                        mView.showMessage("发送成功");
                        mView.showCaptchaLoading();
                    }
                });
    }

}
