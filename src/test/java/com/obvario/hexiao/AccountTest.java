package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obvario.hexiao.model.User;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.permissions.PermissionsActivity;
import com.obvario.hexiao.page.splash.SplashActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.user.AccountSecurityActivity;
import com.obvario.hexiao.page.user.BindPhoneActivity;
import com.obvario.hexiao.page.user.ChangeBindPhoneActivity;
import com.obvario.hexiao.page.user.ChangePasswordOneActivity;
import com.obvario.hexiao.page.user.ChangePasswordTwoActivity;
import com.obvario.hexiao.page.user.ForgetActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.page.user.SetPasswordActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;
import com.obvario.hexiao.page.user.logindevice.LoginDeviceActivity;
import com.obvario.hexiao.page.web.WebActivity;
import com.obvario.hexiao.util.MD5Digest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Forgot / change password, account & security, bind and change phone, login devices, web page, permissions. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13800138000";
    private static final String FIND_PWD = "3";
    private static final String UPDATE_MOBILE = "4";

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** First start to the login screen in password mode. */
    private void toPasswordLogin() {
        driver.launch();
        driver.click("btn_confirm");
        driver.grantRequestedPermissions();
        driver.click("tv_pwd_login_title");
    }

    /** Logs in by phone and password, opens the first store and the Mine tab row with that text. */
    private void openMineRow(String password, String rowText) {
        driver.logIn(PHONE, password);
        driver.waitFor("store list", () -> driver.current() instanceof SelStoreActivity && driver.rows("rv_stores") > 0);
        driver.clickItem("rv_stores", 0);
        driver.click("tv_tab_mine");
        for (Fragment f : driver.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_btns);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (((TextView) row.findViewById(R.id.tv_left)).getText().toString().equals(rowText)) {
                        row.findViewById(R.id.ll_view).performClick();
                        driver.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no Mine row " + rowText);
    }

    private void sendAndType(String mobile, String type) {
        driver.click("tv_get_captcha");
        assertEquals("发送成功", driver.lastToast());
        driver.type("et_input_captcha", driver.backend.lastCaptcha(mobile, type));
    }

    private void typePasswords(String first, String second) {
        driver.type("et_input_pwd", first);
        driver.type("et_input_pwd_2", second);
        driver.click("tv_confirm");
    }

    private String storedMd5() {
        return driver.backend.find("accounts", "mobile", PHONE).get("passwordMd5").getAsString();
    }

    private void logInFromLoginScreen(String account, String password) {
        driver.current(LoginActivity.class);
        driver.click("tv_pwd_login_title");
        driver.type("et_input_account", account);
        driver.type("et_input_pwd", password);
        if (driver.view("iv_privacy").getVisibility() != View.VISIBLE) {
            driver.click("rl_privacy");
        }
        driver.click("tv_login");
    }

    @Test
    public void forgotPasswordFromLoginSetsANewPasswordThatLogsIn() {
        toPasswordLogin();
        driver.click("tv_forget");
        driver.current(ForgetActivity.class);
        driver.type("et_input_phone", PHONE);
        sendAndType(PHONE, FIND_PWD);
        driver.click("tv_next");
        assertTrue(driver.current(SetPasswordActivity.class).isForgetPage());
        typePasswords("Newpass88", "Newpass88");
        assertEquals("设置成功", driver.lastToast());
        assertEquals(MD5Digest.hashKeyForDisk("Newpass88"), storedMd5());

        logInFromLoginScreen("shop01", "123456");
        assertEquals("账号或密码错误", driver.lastToast());
        logInFromLoginScreen("shop01", "Newpass88");
        driver.current(SelStoreActivity.class);
    }

    @Test
    public void passwordPagesRefuseWrongCodesBadPairsAndUnknownPhones() {
        toPasswordLogin();
        driver.click("tv_forget");
        assertFalse(driver.view("tv_next").isEnabled());
        driver.click("tv_get_captcha");
        assertEquals("请输入手机号", driver.lastToast());

        driver.type("et_input_phone", PHONE);
        driver.click("tv_get_captcha");
        String code = driver.backend.lastCaptcha(PHONE, FIND_PWD);
        driver.type("et_input_captcha", code.equals("000000") ? "111111" : "000000");
        driver.click("tv_next");
        assertEquals("验证码校验失败", driver.lastToast());
        driver.current(ForgetActivity.class);

        driver.type("et_input_captcha", code);
        driver.click("tv_next");
        driver.current(SetPasswordActivity.class);
        typePasswords("Newpass88", "Newpass89");
        assertEquals("两次密码输入不一致", driver.lastToast());
        typePasswords("short1A", "short1A");
        assertEquals("密码长度应为8-20个字符", driver.lastToast());
        typePasswords("onlylowercase", "onlylowercase");
        assertTrue(driver.lastToast().startsWith("密码需包含"));
        assertEquals(MD5Digest.hashKeyForDisk("123456"), storedMd5());
        driver.current().finish();
        driver.settle();

        // a phone with no account passes the code check; the server refuses the new password
        driver.current(ForgetActivity.class);
        driver.type("et_input_phone", "13700000000");
        sendAndType("13700000000", FIND_PWD);
        driver.click("tv_next");
        typePasswords("Newpass88", "Newpass88");
        assertEquals("该手机号未注册", driver.lastToast());
        driver.current(SetPasswordActivity.class);
    }

    @Test
    public void changePasswordFromAccountSecurityWithACodeToTheBoundPhone() {
        openMineRow("123456", "账号与安全");
        driver.click("rl_set_pwd");
        driver.current(ChangePasswordOneActivity.class);
        assertEquals(PHONE, driver.text("et_input_phone"));
        assertFalse(driver.view("et_input_phone").isEnabled());
        sendAndType(PHONE, FIND_PWD);
        driver.click("tv_next");
        assertTrue(driver.current(ChangePasswordTwoActivity.class).isChangePasswordPage());
        assertEquals("修改密码", driver.text("tv_name"));
        typePasswords("Changed#1", "Changed#1");
        assertEquals("设置成功", driver.lastToast());
        assertEquals(MD5Digest.hashKeyForDisk("Changed#1"), storedMd5());
        logInFromLoginScreen(PHONE, "Changed#1");
        driver.current(SelStoreActivity.class);
    }

    @Test
    public void accountSecurityShowsTheUserAndChangesTheBoundPhone() {
        openMineRow("123456", "账号与安全");
        driver.current(AccountSecurityActivity.class);
        assertEquals("张店长", driver.text("tv_account_name"));
        assertEquals("138****8000", driver.text("tv_bind_phone"));

        driver.click("ll_bind_phone");
        driver.current(ChangeBindPhoneActivity.class);
        driver.type("et_input_phone", PHONE);
        sendAndType(PHONE, UPDATE_MOBILE);
        driver.click("tv_next");
        driver.current(BindPhoneActivity.class);
        driver.type("et_input_phone", "13900139000");
        driver.type("et_input_captcha", "123");
        driver.click("tv_bind");
        assertEquals("验证码校验失败", driver.lastToast());
        sendAndType("13900139000", UPDATE_MOBILE);
        driver.click("tv_bind");

        assertEquals("13900139000", LitePal.findFirst(User.class).getMobile());
        driver.current(AccountSecurityActivity.class);
        assertEquals("139****9000", driver.text("tv_bind_phone"));
    }

    @Test
    public void loginDevicesListTheCodesDevicesAndKickOutOnlyToasts() {
        openMineRow("123456", "账号与安全");
        driver.click("rl_login_device");
        driver.current(LoginDeviceActivity.class);
        assertEquals("近期共12台设备登录", driver.text("tv_device_num"));
        assertEquals(5, driver.rows("rv_device"));
        View self = driver.item("rv_device", 0);
        assertEquals(View.VISIBLE, self.findViewById(R.id.tv_is_cur_device).getVisibility());
        assertEquals(View.GONE, self.findViewById(R.id.tv_btn_kickout_device).getVisibility());
        assertEquals(View.VISIBLE, driver.item("rv_device", 2).findViewById(R.id.tv_is_offline).getVisibility());

        driver.clickItem("rv_device", 1, "tv_btn_kickout_device");
        assertEquals("踢出设备号为0的设备", driver.lastToast());
        assertEquals(5, driver.rows("rv_device"));
    }

    @Test
    public void privacyPolicyOpensFromTheFirstStartDialogAndFromLogin() {
        driver.launch();
        TextView message = (TextView) driver.view("message");
        Spanned text = (Spanned) message.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        driver.settle();
        assertWebPage("http://app.example/protocol/merchantPrivacy.html");
        driver.current().finish();
        driver.settle();

        driver.current(SplashActivity.class);
        driver.click("btn_confirm");
        driver.grantRequestedPermissions();
        driver.click("tv_privacy");
        assertWebPage("http://portal.example/protocol/merchantPrivacy.html");
    }

    private void assertWebPage(String url) {
        driver.current(WebActivity.class);
        assertEquals("隐私政策", driver.text("tv_name"));
        assertEquals(url, Shadows.shadowOf((WebView) driver.view("web_view")).getLastLoadedUrl());
    }

    @Test
    public void permissionSettingsListTheAppsPermissionsAndLeadToTheSystemSettings() {
        openMineRow("123456", "权限设置");
        Activity page = driver.current(PermissionsActivity.class);
        assertEquals(4, driver.rows("rv_list"));
        assertEquals("已开启", status(0));
        assertEquals("去设置", status(2));

        driver.item("rv_list", 2).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Shadows.shadowOf(driver.app).getNextStartedActivity().getAction());
        // back from the system settings with the camera allowed
        Shadows.shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        comeBackTo(page);
        assertEquals("已开启", status(2));
    }

    /** The person comes back from the system settings page (outside the app) to this page. */
    private void comeBackTo(Activity page) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        driver.settle();
    }

    private String status(int row) {
        return ((TextView) driver.item("rv_list", row).findViewById(R.id.tv_status)).getText().toString();
    }
}
