/*
 * Login screen that checks the username, password and optional verification-code fields and sends
 * the credentials to the server. The verifySign field decides which login call is used. It stays
 * empty until the server rejects a plain login with LoginException or the code image is tapped.
 * From then on, the image is fetched and the code field becomes required. On success, push is
 * registered, the auth code, user name and shop type are stored, and the shop home page is opened.
 * Opening the screen first unregisters push, asks for a set of permissions and fills in the last
 * stored user name.
 */
package com.obvario.hexiao.features.launcher;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.immersionbar.ImmersionBar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.study.xuan.library.widget.EasyTextView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.vo.AccountVO;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.home.ShopHomeFragment;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.exception.LoginException;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.shop.model.ShopInfo;
import com.obvario.hexiao.web.AppWebFragment;
import com.obvario.hexiao.widget.StateButton;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.iv_user)
    ImageView mUserIV;
    @BindView(R.id.iv_lock)
    ImageView mLockIV;
    @BindView(R.id.et_username)
    EditText mUsernameET;
    @BindView(R.id.et_password)
    EditText mPasswordET;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeET;
    @BindView(R.id.iv_eye)
    ImageView mEyeIV;
    @BindView(R.id.ly_verify)
    View mVerifyLy;
    @BindView(R.id.tv_verify)
    TextView mVerifyTV;
    @BindView(R.id.tv_verify_code)
    EasyTextView mVerifyCodeImgTV;
    @BindView(R.id.btn_login)
    StateButton mLoginBtn;
    @BindView(R.id.user_protocol)
    TextView mTvUserProtocol;

    /**
     * Request sign for the verification image, or null before any image has been requested. It is
     * assigned only in getVerifyCode, as the current Unix time in seconds. Once it is non-empty,
     * doLogin and verifyLoginEnable both require a code.
     */
    String verifySign;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @OnClick({R.id.btn_login, R.id.iv_eye, R.id.tv_verify_code, R.id.user_protocol,})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login: {
                doLogin();
            }
            break;
            case R.id.iv_eye: {
                toggleEye();
            }
            break;
            case R.id.tv_verify_code: {
                getVerifyCode();
            }
            break;
            case R.id.user_protocol: {
                toUserProtocol();
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back finishes the whole activity instead of popping this fragment, so the user cannot go
        // back past login.
        getActivity().finish();
        return true;
    }

    private void toggleEye() {
        // The selected state is flipped first, so both reads below already see the new state:
        // selected means the password is shown in plain text.
        mEyeIV.setSelected(!mEyeIV.isSelected());
        mEyeIV.setImageResource(mEyeIV.isSelected() ? R.drawable.eye_black : R.drawable.eye_n);

        if (mEyeIV.isSelected()) {   //选中状态
            mPasswordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {    //未选中
            mPasswordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        mPasswordET.setSelection(mPasswordET.getText().length());
    }

    private void toUserProtocol(){
        AppWebFragment.open(getContext(), "https://h5.example/h5/#/member-help-detail/5908",false,false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Keyboard handling with adjustResize keeps the input fields and button visible while
        // typing, and the status bar is made transparent.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarColor(R.color.color_transparent)
                .init();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Push is unregistered each time the login screen starts; startHomePage registers it again
        // only after a login succeeds.
        super.onLazyInitView(savedInstanceState);
        //请求权限
        doRequestPermissions();
        //取消激光推送服务
        unregisterJPushService();
        //注册控件监听器
        mUsernameET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher updates its own icon or colour and then rechecks whether the login
                // button may be enabled.
                mUserIV.setImageResource(TextUtils.isEmpty(s) ? R.drawable.ic_user_gray : R.drawable.ic_user_green);
                verifyLoginEnable();
            }
        });
        mPasswordET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mLockIV.setImageResource(TextUtils.isEmpty(s) ? R.drawable.ic_lock_gray : R.drawable.ic_lock_green);
                verifyLoginEnable();
            }
        });
        mVerifyCodeET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int colorId = TextUtils.isEmpty(s) ? R.color.color_b1b1b1 : R.color.color_1fb5ad;
                int color = getResources().getColor(colorId);
                mVerifyTV.setTextColor(color);
                verifyLoginEnable();
            }
        });

        // Setting the stored name fires the username watcher, so the user icon and the button
        // state match the pre-filled text.
        String username = ShopInfo.getUserName(getContext());
        mUsernameET.setText(username);

        mTvUserProtocol.setText(Html.fromHtml(
                "<font color=#b1b1b1>登录即代表同意</font>"
                        + "<font color=#428cff>隐私政策</font>"));
    }

    private void doLogin() {
        // The inputs are trimmed, so input made only of spaces counts as empty. Each empty field's
        // hint is shown as the error message.
        String username = mUsernameET.getText().toString().trim();
        String password = mPasswordET.getText().toString().trim();
        String verifyCode = mVerifyCodeET.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            showToast(mUsernameET.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(mPasswordET.getHint().toString());
            return;
        }

        // With no sign, a plain login is sent. With a sign, for example "12345", a code must be
        // typed, and that code and the sign go to loginByVerifyCode.
        if (TextUtils.isEmpty(verifySign)) {
            login(username, password);
        } else {
            if (TextUtils.isEmpty(verifyCode)) {
                showToast(mVerifyCodeET.getHint().toString());
                return;
            } else {
                loginByVerifyCode(username, password, verifySign, verifyCode);
            }
        }
    }

    //普通登陆
    private void login(String username, String password) {
        // The result is checked for code 0 before going home; any other code only shows the server
        // message. Every path hides the loading indicator first.
        showLoading();
        RetrofitClient.getInstance().getApiService().login(username, password)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    hideLoading();
                    if (vo.getResultCode() == 0) {
                        startHomePage(vo, username);
                    } else {
                        showToast(vo.getResultMsg());
                    }
                }, e -> {
                    hideLoading();
                    // LoginException starts the code step: getVerifyCode sets verifySign and shows
                    // the code row, so the next tap on login goes through loginByVerifyCode.
                    if (e instanceof LoginException) {
                        //登陆异常？需要验证码
                        getVerifyCode();
                    } else {
                        showToast(e.getMessage());
                    }
                });
    }

    //验证码登陆
    private void loginByVerifyCode(String username, String password, String sign, String verify) {
        // Unlike the plain login, this path does not check the result code; any value that passes
        // ResultTransformFunction opens the home page.
        showLoading();
        RetrofitClient.getInstance().getApiService().loginByVerifySign(username, password, sign, verify)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    hideLoading();
                    startHomePage(vo, username);
                }, e -> {
                    hideLoading();
                    showToast(e.getMessage());
                });
    }

    private void startHomePage(AccountVO vo, String username) {
        // Push registration is started without waiting for its result, then the account data is
        // stored before the home page replaces the login screen.
        registerJPushService();
        ShopInfo.setAuthCode(getContext(), vo.getAuth());
        ShopInfo.setUserName(getContext(), username);
        ShopInfo.setShopType(getContext(), vo.getType());
        startWithPopTo(new ShopHomeFragment(), ShopHomeFragment.class, true);
    }

    /**
     * 注册极光推送服务
     */
    private void registerJPushService() {
        // The registration id from JPush is sent to the server without binding to the fragment's
        // lifecycle, so the request can finish after the screen has closed.
        String pushId = JPushInterface.getRegistrationID(getContext());
        Log.i("jpush id", pushId);
        // Failures are only logged; the success log calls run only when the request succeeds.
        RetrofitClient.getInstance().getApiService().pushRegister(pushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Log.i("success jpush id", pushId);
                    Timber.w("JPush Register: %b", result.isSuccessful());
                }, e -> Timber.e(e, "JPush Register error"));
    }

    private void unregisterJPushService() {
        // Like registration, this call is not bound to the lifecycle and its result is only
        // logged.
        RetrofitClient.getInstance().getApiService().pushUnregister()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Timber.w("JPush Unregister: %b", result.isSuccessful());
                }, e -> Timber.e(e, "JPush Unregister error"));
    }

    //获取验证码
    private void getVerifyCode() {
        // The code row is shown before the request returns, and each call replaces verifySign.
        // Tapping the image therefore asks for a new image under a new sign. For example, 12345678
        // ms gives the sign "12345".
        showLoading();
        mVerifyLy.setVisibility(View.VISIBLE);
        verifySign = String.valueOf(System.currentTimeMillis() / 1000);
        RetrofitClient.getInstance().getApiService().getVerifyCode(verifySign)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    hideLoading();
                    // The image text is split at each comma and only the piece after the first
                    // comma is decoded as Base64. If the text has no comma, the indexing throws,
                    // and RxJava passes that to the error handler below, which shows a toast.
                    byte[] base64 = Base64.decode(vo.getBase64Image().split(",")[1], Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.length);
                    mVerifyCodeImgTV.setBackground(new BitmapDrawable(getResources(), bitmap));
                }, e -> {
                    hideLoading();
                    showToast(e.getMessage());
                });
    }

    //根据输入更新登录按钮状态
    private void verifyLoginEnable() {
        // These rules match doLogin's checks, so the button is enabled only when a tap would pass
        // validation. The code field counts only once verifySign is set.
        String username = mUsernameET.getText().toString().trim();
        String password = mPasswordET.getText().toString().trim();
        String verifyCode = mVerifyCodeET.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            mLoginBtn.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mLoginBtn.setEnabled(false);
            return;
        }

        if (!TextUtils.isEmpty(verifySign) && TextUtils.isEmpty(verifyCode)) {
            mLoginBtn.setEnabled(false);
            return;
        }

        mLoginBtn.setEnabled(true);
    }

    private void doRequestPermissions() {
        // The permissions are requested through Dexter. The listener calls the base listener, and
        // a request error is only logged with Timber.
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.INTERNET,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.CHANGE_WIFI_STATE)
                .withListener(new BaseMultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        super.onPermissionsChecked(report);
                        report.areAllPermissionsGranted();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Timber.e("请求权限错误：" + error.toString());
            }
        }).check();
    }
}
