/*
 * Puts a local store and a remote API behind one object by implementing both interfaces: each
 * remote method hands its call straight to mRemoteApi, and each local read or save goes to
 * mLocalApi. On top of these it adds session helpers that work on the single stored user.
 * loginLocal deletes any current user before saving the new one with its login flag set,
 * loginOutLocal and clearUserInfo delete the current user, getUser wraps it in an Observable, and
 * getUt reads its ut value. Every helper reads the user afresh through getCurrentUser, so no user
 * is cached here and the two delegates are the only state.
 */
package com.obvario.hexiao.data.user;

import com.base.library.util.exception.UserSelectException;
import com.obvario.hexiao.data.user.local.IUserLocalApi;
import com.obvario.hexiao.data.user.remote.IUserRemoteApi;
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
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.PrintSettingModel;
import com.obvario.hexiao.model.PromptToneModel;
import com.obvario.hexiao.model.User;

import static dagger.internal.Preconditions.checkNotNull;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 登录仓库，统一调用复杂逻辑或者内存、文件、数据层
 */
@Singleton
public class UserRepository implements IUserLocalApi, IUserRemoteApi {

    /**
     * Every local read and write goes through this store; the constructor rejects null, so it is
     * never null afterwards.
     */
    private IUserLocalApi mLocalApi;

    /**
     * The remote methods add no logic of their own, so their results and errors come straight from
     * this delegate.
     */
    private IUserRemoteApi mRemoteApi;

    @Inject
    public UserRepository(IUserLocalApi localApi, IUserRemoteApi remoteApi) {
        // checkNotNull returns its argument, so checking and assigning happen in one step and a
        // null delegate fails at construction rather than on first use.
        mLocalApi = checkNotNull(localApi);
        mRemoteApi = checkNotNull(remoteApi);
    }

    /**
     * 退出登录
     */
    public void loginOutLocal() {
        // Does nothing when no user is stored; otherwise the flag is cleared on the loaded object
        // and the stored record is then removed through deleteUser.
        User user = getCurrentUser();
        if (user != null) {
            user.setLogin(false);
            deleteUser(user);
        }
    }

    /**
     * 本地登录
     *
     * @param user
     */
    public void loginLocal(User user) {

        // Rejects null before anything is deleted, so a bad call cannot log out the current user
        // and leave no one stored.
        checkNotNull(user);

        // With UserLocalApi the current user is just the first row found, so removing the old one
        // first keeps that lookup pointing at the newly saved user.
        User old = getCurrentUser();
        if (old != null) {
            // 保证数据库中只存在一个用户
            deleteUser(old);
        }
        // The flag is set before saving so the stored record carries it.
        user.setLogin(true);
        saveUser(user);
    }

    @Override
    public void saveUser(User user) {
        checkNotNull(user);
        mLocalApi.saveUser(user);
    }

    /**
     * 获取用户
     *
     * @return 用户
     */
    public Observable<User> getUser() {
        // An empty store becomes an error carrying UserSelectException instead of an item, since
        // an RxJava Observable cannot emit null.
        User user = getCurrentUser();
        if (user == null) {
            return Observable.error(new UserSelectException());
        }
        return Observable.just(user);
    }

    /**
     * 获取本地存储用户
     *
     * @return
     */
    @Override
    public User getCurrentUser() {
        // Reads the local store on every call; nothing is kept in this class.
        return mLocalApi.getCurrentUser();
    }

    /**
     * 删除用户
     *
     * @param user
     */
    @Override
    public void deleteUser(User user) {
        // In UserLocalApi this also removes the push alias when the user has one.
        checkNotNull(user);
        mLocalApi.deleteUser(user);
    }

    @Override
    public PromptToneModel getPromptToneSetting() {
        // In UserLocalApi the settings getters return a fresh unsaved default when no user or
        // stored record exists, rather than null.
        return mLocalApi.getPromptToneSetting();
    }

    @Override
    public boolean savePromptToneSetting(PromptToneModel model) {
        // In UserLocalApi each save returns false when no user is stored, and otherwise replaces
        // that user's earlier record.
        return mLocalApi.savePromptToneSetting(model);
    }

    @Override
    public OrderSettingModel getOrderSetting() {
        return mLocalApi.getOrderSetting();
    }

    @Override
    public boolean saveOrderSetting(OrderSettingModel model) {
        return mLocalApi.saveOrderSetting(model);
    }

    @Override
    public PrintSettingModel getPrintSetting() {
        return mLocalApi.getPrintSetting();
    }

    @Override
    public boolean savePrintSetting(PrintSettingModel model) {
        return mLocalApi.savePrintSetting(model);
    }

    /**
     * 清除用户本地持久化信息
     */
    public void clearUserInfo() {
        // Same as loginOutLocal except that the login flag is not cleared first.
        User user = getCurrentUser();
        if (user != null) {
            deleteUser(user);
        }
    }


    /**
     * 获取用户唯一标识
     *
     * @return
     */
    public String getUt() {
        User user = getCurrentUser();
        // Defaults to an empty string when no user is stored; a stored user whose ut is null still
        // yields null.
        String ut = "";
        if (user != null) {
            ut = user.getUt();
        }
        return ut;
    }


    /**
     * 登录
     *
     * @param param 登录参数
     * @return
     */
    @Override
    public Observable<UserLoginResult> loginRemote(UserLoginRequestParam param) {
        return mRemoteApi.loginRemote(param);
    }

    /**
     * 设置接收消息的别名-绑定设备别名
     *
     * @return
     */
    @Override
    public Observable<String> bundleAlias() {
        return mRemoteApi.bundleAlias();
    }

    /**
     * 登出
     *
     * @return
     */
    @Override
    public Observable<Object> logoutRemote() {
        return mRemoteApi.logoutRemote();
    }

    /**
     * 验证是否需显示图形验证码
     *
     * @return
     */
    @Override
    public Observable<CaptchaResult> checkImageForm() {
        return mRemoteApi.checkImageForm();
    }

    /**
     * 初始化
     *
     * @return
     */
    @Override
    public Observable<InitResult> init(String caCode) {
        // caCode is passed on unchanged.
        return mRemoteApi.init(caCode);
    }

    /**
     * 校验手机号是否存在
     *
     * @param param
     * @return
     */
    @Override
    public Observable<CheckPhoneIsRegisterResult> checkPhoneIsRegister(CheckPhoneRequestParam param) {
        return mRemoteApi.checkPhoneIsRegister(param);
    }

    /**
     * 获取验证码
     *
     * @param param
     * @return
     */
    @Override
    public Observable<Object> getCaptcha(GetCaptchaRequestParam param) {
        return mRemoteApi.getCaptcha(param);
    }

    /**
     * 校验验证码
     *
     * @return
     */
    @Override
    public Observable<CheckCaptchaResult> checkCaptcha(CheckCaptchaRequestParam param) {
        return mRemoteApi.checkCaptcha(param);
    }

    /**
     * 修改密码
     *
     * @param param
     * @return
     */
    @Override
    public Observable<Object> modifyPassword(ModifyPasswordRequestParam param) {
        return mRemoteApi.modifyPassword(param);
    }

    /**
     * 注册
     *
     * @param param
     * @return
     */
    @Override
    public Observable<Object> registerRemote(RegisterRequestParam param) {
        return mRemoteApi.registerRemote(param);
    }

    /**
     * 获取用户详情
     *
     * @param userNo
     * @return
     */
    @Override
    public Observable<UserDetailsResult> getUserDetails(String userNo) {
        return mRemoteApi.getUserDetails(userNo);
    }

    /**
     * 获取用户权限
     *
     * @return
     */
    @Override
    public Observable<GetRightByMerchantIdResult> getUserRight(GetRightByMerchantIdRequestParam param) {
        return mRemoteApi.getUserRight(param);
    }

    @Override
    public Observable<BaiduSNResult> getBaiduSN(BaiduSNRequestParam param) {
        return mRemoteApi.getBaiduSN(param);
    }

    @Override
    public Observable<ManagerInfoResponse> getManagerInfo(Long mechantId) {
        // Passed through unchanged to the remote API.
        return mRemoteApi.getManagerInfo(mechantId);
    }
}
