/*
 * Drives the app end to end through AppDriver against its backend. The tests cover password and
 * SMS login, the store list, the main screen's tabs and bus events, later launches, and logout.
 * Each test gets a new driver with a backend in setUp and stops it in tearDown, so backend
 * sessions and captchas do not carry over between tests. Assertions read the app's own state: the
 * LitePal User and Store tables, the "AndroidApplication" shared preferences and the backend's
 * sessions map.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.base.library.util.rxbus.RxBusUtil;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.model.User;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;


/** Backend replacement, log in, choose a store, and the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndMainTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The preference file where the app keeps login state. The tests read KEY_USER_TOKEN,
     * KEY_DEVICE_ALIAS, KEY_STORE_ID and KEY_OPERATE_TYPE from it.
     */
    private SharedPreferences prefs() {
        return driver.app.getSharedPreferences("AndroidApplication", Context.MODE_PRIVATE);
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheStoreList() {
        driver.logIn("shop01", "123456");
        driver.current(SelStoreActivity.class);
        User user = LitePal.findFirst(User.class);
        assertEquals(501, user.getUserId());
        assertEquals("张店长", user.getName());
        assertFalse(prefs().getString("KEY_USER_TOKEN", "").isEmpty());
        // The alias is polled with waitFor rather than read once, so the test still passes when
        // the alias is written after the store list appears.
        driver.waitFor("push alias", () -> !prefs().getString("KEY_DEVICE_ALIAS", "").isEmpty());
        assertEquals(3, driver.rows("rv_stores"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndAnEmptyFieldKeepsTheButtonOff() {
        driver.launch();
        // Walks the first screens by hand instead of calling logIn: it confirms the first dialog,
        // grants permissions, switches to password login and taps the privacy row, so the login
        // button's state can be checked as each field fills.
        driver.click("btn_confirm");
        driver.grantRequestedPermissions();
        driver.click("tv_pwd_login_title");
        driver.click("rl_privacy");
        driver.type("et_input_account", "shop01");
        // With the account filled but the password still empty, tv_login is disabled; typing the
        // password enables it.
        assertFalse(driver.view("tv_login").isEnabled());
        driver.type("et_input_pwd", "000000");
        assertTrue(driver.view("tv_login").isEnabled());
        driver.click("tv_login");
        assertEquals("账号或密码错误", driver.lastToast());
        driver.current(LoginActivity.class);
        // The refused login leaves no User row in LitePal, and the app stays on LoginActivity.
        assertNull(LitePal.findFirst(User.class));
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        driver.launch();
        driver.click("btn_confirm");
        driver.grantRequestedPermissions();
        driver.click("rl_privacy");
        driver.type("et_input_phone", "13800138000");
        driver.click("tv_get_captcha_");
        assertEquals("发送成功", driver.lastToast());
        // Picks a code sure to differ from the one the backend sent: 111111 when the sent code is
        // 000000, otherwise 000000.
        driver.type("et_input_captcha", "000000".equals(code()) ? "111111" : "000000");
        driver.click("tv_login");
        assertEquals("验证码错误或已失效", driver.lastToast());

        // Requests a second code. code() reads the backend's last captcha for this phone and type
        // "1", so it returns the code from this request.
        driver.click("tv_get_captcha_");
        driver.type("et_input_captcha", code());
        driver.click("tv_login");
        driver.current(SelStoreActivity.class);
        assertEquals("13800138000", LitePal.findFirst(User.class).getMobile());
    }

    private String code() {
        return driver.backend.lastCaptcha("13800138000", "1");
    }

    @Test
    public void choosingAStoreOpensTheMainScreenWithItsFourTabs() {
        driver.logInTo(1);
        MainActivity main = driver.current(MainActivity.class);
        Store store = LitePal.findFirst(Store.class);
        assertEquals(2002, store.getStoreId());
        assertEquals("2002", prefs().getString("KEY_STORE_ID", ""));
        assertEquals(0, prefs().getInt("KEY_OPERATE_TYPE", -1));

        ViewPager pager = (ViewPager) driver.view("vp_main");
        String[] tabs = {"tv_tab_order", "tv_tab_manager", "tv_tab_bill", "tv_tab_mine"};
        // Visits the tabs from last to first, so the first click (index 3) already moves away from
        // the start page 0 and every click changes the page. After each click, the fragment at the
        // same index must have a view.
        for (int i = tabs.length - 1; i >= 0; i--) {
            driver.click(tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            assertNotNull(main.getSupportFragmentManager().getFragments().get(i).getView());
        }
        // Each event needs settle so the main looper delivers it: 28 moves the pager to page 2 and
        // 31 moves it back to page 0.
        RxBusUtil.send(28);
        driver.settle();
        assertEquals(2, pager.getCurrentItem());
        RxBusUtil.send(31);
        driver.settle();
        assertEquals(0, pager.getCurrentItem());
        // Calls the update-permission check directly and settles. The test only needs it to run
        // through without an exception.
        main.checkUpdatePermissions();
        driver.settle();
    }

    @Test
    public void laterStartsGoToTheMainScreenOrTheStoreList() {
        driver.logInTo(0);
        // Finishing MainActivity and launching again shows MainActivity again while a Store row
        // exists. Once that row is deleted, the next launch goes to SelStoreActivity.
        driver.current(MainActivity.class).finish();
        driver.settle();
        driver.launch();
        driver.current(MainActivity.class).finish();
        driver.settle();

        LitePal.findFirst(Store.class).delete();
        driver.launch();
        driver.current(SelStoreActivity.class);
    }

    @Test
    public void logoutFromTheMineTabEndsTheSessionAndReturnsToLogin() {
        driver.logInTo(0);
        String ut = prefs().getString("KEY_USER_TOKEN", "");
        driver.click("tv_tab_mine");
        driver.click("tv_logout");
        driver.click("tv_confirm");
        driver.current(LoginActivity.class);
        assertEquals("", prefs().getString("KEY_USER_TOKEN", ""));
        assertNull(LitePal.findFirst(Store.class));
        // Logout also removes the token from the backend's sessions map, not just from the
        // preferences.
        assertFalse(driver.backend.sessions.containsKey(ut));
    }

    @Test
    public void aSessionTheServerEndedLogsOutToTheLoginPage() {
        driver.logInTo(0);
        // Clearing every backend session makes the token unknown to the server. Logout must still
        // end locally with an empty token, no Store row and the login page.
        driver.backend.sessions.clear();
        driver.click("tv_tab_mine");
        driver.click("tv_logout");
        driver.click("tv_confirm");
        driver.current(LoginActivity.class);
        assertEquals("", prefs().getString("KEY_USER_TOKEN", ""));
        assertNull(LitePal.findFirst(Store.class));
    }
}
