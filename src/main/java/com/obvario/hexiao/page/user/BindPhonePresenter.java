/*
 * Drives the phone-binding screen: it enables the bind button only when both the phone and captcha
 * fields hold text, and it requests a captcha for the entered phone. On bind it checks the captcha
 * through the user repository, then stores the phone on the current user and closes the page.
 * Repository calls run on the io scheduler and deliver results on the ui scheduler, so view
 * updates happen there. Every action reads the field text from the view at call time rather than
 * caching it.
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

public class BindPhonePresenter extends BaseRxJavaPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    /**
     * Supplies the io scheduler for repository work and the ui scheduler for handling results;
     * both network calls use it.
     */
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;


    @Inject
    public BindPhonePresenter(IApplicationRepository applicationRepository,
                              ISchedulerProvider schedulerProvider,
                              UserRepository userRepository) {
        // Each dependency passes through checkNotNull with a message naming it, which keeps the
        // null check at construction rather than at first use.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }

    @Override
    public void onStart() {
    }

    @Override
    public void canClickNextBtn() {
        // Starts true and can only turn false, so the button is enabled just when both fields are
        // non-empty; for example, a filled phone with an empty captcha gives false.
        boolean isClick = true;
        if (TextUtil.isEmpty(mView.getPhone())) {
            isClick = false;
        }
        if (TextUtil.isEmpty(mView.getCaptcha())) {
            isClick = false;
        }
        // Called in every case, so the button is switched off again as soon as either field is
        // emptied.
        mView.enableBindView(isClick);
    }

    @Override
    public void bindBtnClick() {
        // Repeats the checks of canClickNextBtn, each with its own prompt, and stops before any
        // request is sent; the phone is checked first, so with both fields empty only the phone
        // prompt appears.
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
        // The type constant is turned into a string by appending an empty string; getValidateCode
        // sends the same type when requesting the code.
        checkCaptchaRequestParam.setType(Constants.UPDATE_MOBILE_TYPE + "");
        // Runs the check on the io scheduler and handles the answer on the ui scheduler, so
        // onResponse can touch the view directly.
        mUserRepository.checkCaptcha(checkCaptchaRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<CheckCaptchaResult>(mView){
                    @Override
                    protected void onResponse(CheckCaptchaResult result) {
                        // Only a result reporting success moves on to binding; any other result
                        // keeps the fields as they are and shows a failure message.
                        if (result.isSuccessful()){
                            bindPhone();
                        } else {
                            mView.showMessage("验证码校验失败");
                        }
                    }
                });
    }

    /**
     * Reads the phone from the view again when the check succeeds, so the text in the field at
     * that moment is what gets stored; it sets the mobile on the current user, persists it with
     * saveUser, then closes the page.
     */
    private void bindPhone() {
        User user = mUserRepository.getCurrentUser();
        user.setMobile(mView.getPhone());
        mUserRepository.saveUser(user);
        mView.closeCurrentPage();

    }

    @Override
    public void getCaptchaClick() {
        // A code request needs only the phone, so the captcha field is not checked here.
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
        mUserRepository.getCaptcha(getCaptchaRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object result) {
                        // The countdown is started only from onResponse, after the send request
                        // has returned a response.
                        mView.showMessage("发送成功");
                        mView.showCaptchaLoading();
                    }
                });
    }

}
