/*
 * Drives the app under Robolectric from a cold launch to the login page and then through a second
 * launch. The splash screen shows the privacy dialog, and confirming it stores the agreement flag
 * in shared preferences. Granting the requested permissions then leads to LoginActivity, and a
 * relaunch with that stored state skips the dialog. Each test gets a fresh AppDriver with a
 * backend in setUp, which tearDown stops.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.page.splash.SplashActivity;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.view.privacy.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Build and start: the app starts from its manifest; privacy dialog, Agree, permissions, login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        // Stopping in @After runs even when an assertion has failed, so the driver started in
        // setUp is always stopped.
        driver.stop();
    }

    @Test
    public void firstStartAsksForPrivacyThenLogsInAndLaterStartSkipsTheDialog() {
        // The manifest's application class must be the one instantiated, because the flow below
        // reads the preferences file it names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AndroidApplication);
        driver.launch();
        driver.current(SplashActivity.class);
        assertTrue(driver.dialog() instanceof PrivacyDialog);

        driver.click("btn_confirm");
        // The agreement is kept in the "AndroidApplication" preferences file, and the default
        // false means a missing key fails the assertion.
        assertTrue(driver.app.getSharedPreferences("AndroidApplication", Context.MODE_PRIVATE)
                .getBoolean("KEY_AGREEMENT_PRIVACY_USER", false));
        driver.grantRequestedPermissions();
        driver.current(LoginActivity.class);

        // a later start: the agreement is stored, the permissions are granted, nobody is logged in
        driver.current().finish();
        // Settling after finish lets the finished activity go away before the next launch, so
        // current() then reports the relaunched screen.
        driver.settle();
        driver.launch();
        assertFalse(driver.dialog() instanceof PrivacyDialog);
        driver.current(LoginActivity.class);
    }
}
