/*
 * Drives change-password step one. onStart fills the phone from the current user, and each text
 * change reruns canClickNextBtn. The send button requests an SMS captcha, and Next verifies phone
 * plus captcha with the server before opening step two. Both network calls run on the io scheduler
 * and report on the ui scheduler through OnceLoadingObserver. Every value is read fresh from the
 * view at call time.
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
import com.obvario.hexiao.model.User;

import javax.inject.Inject;

/**
 * Change password, step one: sends an SMS captcha to the account's phone and checks it, then
 * step two sets the new password. The captcha type is the forgotten-password one, since both
 * flows end in the same modify-password call.
 */
public class ChangePasswordOnePresenter extends BaseRxJavaPresenter<ChangePasswordOneContract.View> implements ChangePasswordOneContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public ChangePasswordOnePresenter(IApplicationRepository applicationRepository,
                                      ISchedulerProvider schedulerProvider,
                                      UserRepository userRepository) {
        // Fails at construction if injection supplies a null dependency, rather than at the first
        // click.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Without a bound phone the user types one in.
        User user = mUserRepository.getCurrentUser();
        if (user != null && !TextUtil.isEmpty(user.getMobile())) {
            mView.setPhoneView(user.getMobile());
        }
        // Called explicitly because, when no phone is set, no text change fires to set the Next
        // state.
        canClickNextBtn();
    }

    @Override
    public void getCaptchaBtnClick() {
        // Sending needs only the phone; the captcha field may still be empty.
        if (TextUtil.isEmpty(mView.getPhone())) {
            mView.showMessage("请输入手机号");
            return;
        }
        GetCaptchaRequestParam param = new GetCaptchaRequestParam();
        // The type constant is turned into a string by concatenation, which is the form the
        // request takes.
        param.setType("" + Constants.FIND_PWD_TYPE);
        param.setMobile(mView.getPhone());
        mUserRepository.getCaptcha(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // The countdown starts only after the send succeeds, so a failed request
                        // leaves the button label unchanged.
                        mView.showMessage("发送成功");
                        mView.showCaptchaLoading();
                    }
                });
    }

    @Override
    public void nextBtnClick() {
        // Repeats the checks behind enableNextView, so a tap that arrives with an empty field gets
        // a message instead of sending a request.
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
        // Must match the type the captcha was sent with.
        param.setType("" + Constants.FIND_PWD_TYPE);
        mUserRepository.checkCaptcha(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckCaptchaResult>(mView) {
                    @Override
                    protected void onResponse(CheckCaptchaResult result) {
                        // A reply that reports failure keeps the user on this page with a message;
                        // step two opens only with a successful result, since it needs that
                        // result's sign.
                        if (result.isSuccessful()) {
                            mView.openChangePasswordTwoPage(result);
                        } else {
                            mView.showMessage("验证码校验失败");
                        }
                    }
                });
    }

    @Override
    public void canClickNextBtn() {
        // For example, phone filled and captcha empty gives false, so Next is greyed out; with
        // both filled it gives true.
        mView.enableNextView(!TextUtil.isEmpty(mView.getPhone()) && !TextUtil.isEmpty(mView.getCaptcha()));
    }
}
