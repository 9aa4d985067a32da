/*
 * Starts the app from its launcher activity under Robolectric, with native graphics on a 360x640dp
 * xhdpi screen. It then plays the steps given in the launch.steps system property against an
 * AppDriver and writes a PNG of whatever activity is current at the end. The driver is created
 * together with its backend, launched, and then driven one step at a time, printing the screen
 * after each step. stop runs in the finally block, so the backend ends even when a step throws.
 * main runs the same test through JUnitCore for use without Maven.
 */
package com.obvario.hexiao;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the backend stand-in, creates the app from its manifest, runs the
 * launcher activity, plays the optional steps of -Dlaunch.steps, and saves a screenshot of the screen it ends on.
 * <pre>
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.steps="click:btn_agree;allow;type:et_input_account=shop01"] [-Dlaunch.out=app.png]
 * </pre>
 * Steps, separated by ";": click:ID, type:ID=TEXT, item:LIST_ID=POSITION (tap a list row), allow (answer the
 * permission request with "allow").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppDriver driver = AppDriver.withBackend();
        try {
            System.out.println("Backend stand-in at " + driver.backend.baseUrl());
            driver.launch();
            // An unset or empty property splits into one empty string, which the isEmpty check
            // skips, so a run without steps only launches and takes the screenshot.
            String steps = System.getProperty("launch.steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                if (step.startsWith("click:")) {
                    driver.click(step.substring(6));
                } else if (step.startsWith("type:")) {
                    // A split limit of 2 keeps any '=' inside the text: "type:et_x=a=b" types
                    // "a=b" into et_x. A step with no '=' types an empty string.
                    String[] kv = step.substring(5).split("=", 2);
                    driver.type(kv[0], kv.length > 1 ? kv[1] : "");
                } else if (step.startsWith("item:")) {
                    String[] kv = step.substring(5).split("=", 2);
                    // Unlike type, item needs the "=POSITION" part. Without it kv[1] throws
                    // ArrayIndexOutOfBoundsException, and a non-number throws
                    // NumberFormatException; either one ends the run through the finally block.
                    driver.clickItem(kv[0], Integer.parseInt(kv[1]));
                } else if (step.equals("allow")) {
                    driver.grantRequestedPermissions();
                } else {
                    throw new IllegalArgumentException("unknown step " + step);
                }
                System.out.println("after " + step + ": " + describe(driver));
            }
            Activity shown = driver.current();
            // The default name comes from the current activity's simple class name, for example
            // target/screenshots/LoginActivity.png; launch.out overrides the whole path.
            File out = driver.screenshot(new File(System.getProperty("launch.out",
                    "target/screenshots/" + shown.getClass().getSimpleName() + ".png")));
            System.out.println("Showing " + describe(driver) + "; screenshot: " + out);
        } finally {
            driver.stop();
        }
    }

    /**
     * Builds a one-line status: the current activity's full class name, or "nothing" when there is
     * none, followed by the dialog's simple class name and the last toast when the driver reports
     * them.
     */
    private static String describe(AppDriver driver) {
        Activity a = driver.current();
        String s = a == null ? "nothing" : a.getClass().getName();
        if (driver.dialog() != null) {
            s += " with dialog " + driver.dialog().getClass().getSimpleName();
        }
        if (driver.lastToast() != null) {
            s += " (last toast: " + driver.lastToast() + ")";
        }
        return s;
    }

    /** Same without Maven's test phase: java -cp TEST_CLASSPATH com.obvario.hexiao.LaunchApp */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exits with 0 only when every test passed, so a calling script can check the result; the
        // failure traces go to stderr first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
