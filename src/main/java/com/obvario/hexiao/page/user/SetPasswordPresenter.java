/*
 * Runs the set-password flow for registration or password reset. onStart reads the page data and
 * caches whether this is the register page. confirmBtnClick then validates both typed passwords,
 * collects the phone, captcha and signature from the view, and sends either a register or a
 * modify-password request off the main thread. Two flags track whether each password field is
 * shown; the eye clicks toggle them, and canClickModifyBtn enables the confirm view as the user
 * types.
 */
package com.obvario.hexiao.page.user;

import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.data.user.request.ModifyPasswordRequestParam;
import com.obvario.hexiao.data.user.request.RegisterRequestParam;

import javax.inject.Inject;

public class SetPasswordPresenter extends BaseRxJavaPresenter<SetPasswordContract.View>
  implements SetPasswordContract.Presenter{

  private IApplicationRepository mApplicationRepository;
  private ISchedulerProvider mSchedulerProvider;
  private UserRepository mUserRepository;

  /**
   * Each flag mirrors the last visibility sent to the view, and since both start false, the first
   * eye click sends true.
   */
  boolean isShowPwd = false;
  boolean isShowPwd2 = false;
  /**
   * Cached once in onStart; until then it is false, so a confirm before onStart would take the
   * modify-password branch.
   */
  private boolean isRegisterPage;


  @Inject
  public SetPasswordPresenter(IApplicationRepository applicationRepository,
    ISchedulerProvider schedulerProvider,
    UserRepository userRepository) {

    mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
  }

  @Override
  public void onStart() {
    // getPageIntent runs first, so the view has read its page data before isRegisterPage is asked.
    mView.getPageIntent();

    isRegisterPage = mView.isRegisterPage();
  }

  // 确定按钮点击事件
  @Override
  public void confirmBtnClick() {
    // Password 1 is fully checked before password 2 is read: emptiness, then length under 8, then
    // the StringUtils.checkPassword rule. The first failing check shows its message and stops.
    String input1 = mView.getPassword1();
    if (TextUtil.isEmpty(input1)){
      mView.showMessage("请输入密码");
      return;
    }
    if(input1.length()<8){
      mView.showMessage("密码长度应为8-20个字符");
      return;
    }
    if(!StringUtils.checkPassword(input1)){
      mView.showMessage("密码需包含大写字母、小写字母、数字、特殊符号中的至少三类，8~20个字符");
      return;
    }
    String input2 = mView.getPassword2();
    if (TextUtil.isEmpty(input2)){
      mView.showMessage("请再次输入密码");
      return;
    }
    if(input2.length()<8){
      mView.showMessage("密码长度应为8-20个字符");
      return;
    }
    if(!StringUtils.checkPassword(input2)){
      mView.showMessage("密码需包含大写字母、小写字母、数字、特殊符号中的至少三类，8~20个字符");
      return;
    }
    // 密码1<->密码2
    if(!input1.equals(input2)){
      // Reached only when each input has passed its own checks, so a mismatch is the last reason
      // to stop.
      mView.showMessage("两次密码输入不一致");
      return;
    }

    // 验证码，验证签名，手机号
    String captcha = mView.getCaptcha();
    String verificationSign = mView.getVerificationSign();
    String mobile = mView.getPhone();

    // 是否注册页面 -- > 注册
    if(isRegisterPage){
      // Only input1 is sent, and the equality check above makes it the same as input2.
      RegisterRequestParam param = new RegisterRequestParam();
      param.setCaptchas(captcha);
      param.setMobile(mobile);
      param.setPassword(input1);
      param.setVerificationSign(verificationSign);

      setRegisterPwd(param);

    }else{ // 忘记密码
      // Every non-register page takes this branch, sending both passwords.
      ModifyPasswordRequestParam param = new ModifyPasswordRequestParam();
      param.setCaptchas(captcha);
      param.setVerificationSign(verificationSign);
      param.setMobile(mobile);
      param.setPassword1(input1);
      param.setPassword2(input2);

      setForgetPwd(param);
    }
  }

  // 注册设置密码
  private void setRegisterPwd(RegisterRequestParam param){
    // subscribeOn io keeps the request off the main thread, and observeOn ui lets onResponse touch
    // the view; only the success callback is overridden here.
    mUserRepository.registerRemote(param)
      .subscribeOn(mSchedulerProvider.io())
      .observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<Object>(mView) {
        @Override
        protected void onResponse(Object obj) {

            mView.showMessage("设置成功");

            // The login page is opened before this page closes, so the user lands on login after
            // setting the password.
            mView.openLoginPage();
            mView.closeCurrentPage();
        }
      });
  }

  // 忘记密码
  private void setForgetPwd(ModifyPasswordRequestParam param){
    mUserRepository.modifyPassword(param)
      .subscribeOn(mSchedulerProvider.io())
      .observeOn(mSchedulerProvider.ui())
      .subscribe(new OnceLoadingObserver<Object>(mView) {
        @Override
        protected void onResponse(Object obj) {

            mView.showMessage("设置成功");

            mView.openLoginPage();
            mView.closeCurrentPage();

        }
      });
  }

  @Override
  public void backBtnClick() {
    mView.closeCurrentPage();
  }

  // 决定是否可以激活点击
  @Override
  public void canClickModifyBtn() {
    // Only emptiness is checked here: 'a' with '' disables the button, while 'a' with 'b' enables
    // it. Length and pattern wait for confirmBtnClick.
    String input1 = mView.getPassword1();
    String input2 = mView.getPassword2();

    boolean canClick = !TextUtil.isEmpty(input1) && !TextUtil.isEmpty(input2);
    mView.enableModifyView(canClick);
  }

  @Override
  public void pwdEyeClick() {
    // Flips the flag and passes the new value on, so successive clicks alternate show, hide, show.
    if (isShowPwd){
      isShowPwd = false;
      mView.showOrHidePwd(isShowPwd);
    }else{
      isShowPwd = true;
      mView.showOrHidePwd(isShowPwd);
    }
  }

  @Override
  public void pwdEye2Click() {
    // Same toggle for the second field, using its own independent flag.
    if (isShowPwd2){
      isShowPwd2 = false;
      mView.showOrHidePwd2(isShowPwd2);
    }else{
      isShowPwd2 = true;
      mView.showOrHidePwd2(isShowPwd2);
    }
  }
}
