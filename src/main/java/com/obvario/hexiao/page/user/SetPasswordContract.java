/*
 * Defines both sides of the set-password screen. The presenter pulls page data and the typed
 * passwords from the view through getters, and pushes results back through show, enable and open
 * calls.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface SetPasswordContract {

    /**
     * The presenter also calls showMessage and closeCurrentPage on this view, and the interface
     * gets both from BaseView.
     */
    interface View extends BaseView {

        //获取页面的传值
        void getPageIntent();

        //获取手机号
        String getPhone();

        //获取验证码
        String getCaptcha();

        //获取验证签名
        String getVerificationSign();

        //是否注册页面
        boolean isRegisterPage();

        //是否更改密码页面
        boolean isChangePasswordPage();

        //是否忘记密码页面
        boolean isForgetPage();

        int getPageType();

        //展示或隐藏密码
        void showOrHidePwd(boolean isShowPwd);

        //展示或隐藏密码2
        void showOrHidePwd2(boolean isShowPwd);

        //获取输入的密码1
        String getPassword1();

        //获取输入的密码2
        String getPassword2();

        //可否点击修改按钮
        void enableModifyView(boolean isActive);

        //展示登录页面
        void openLoginPage();

    }

    interface Presenter  extends BasePresenter<View>{

        //确定按钮点击事件
        void confirmBtnClick();

        //返回按钮点击
        void backBtnClick();

        //是否可点击修改按钮
        void canClickModifyBtn();

        //眼睛1点击
        void pwdEyeClick();

        //眼睛2点击
        void pwdEye2Click();

    }
}
