/*
 * Checks what the mine tab shows after login, dialing the business manager from it, and the update
 * flow. That flow covers the same version reported as latest, a newer release offered at start,
 * its download failing and then succeeding, and the install-permission round trip. Releases and
 * their files live in the backend's "upgrades" table and files map, which the tests change before
 * or during the flow. Rows of the tab's rv_btns list are reached by fixed positions through
 * mineRow.
 */
package com.obvario.hexiao;

import static com.obvario.hexiao.BillTest.find;
import static com.obvario.hexiao.BillTest.row;
import static com.obvario.hexiao.BillTest.tab;
import static com.obvario.hexiao.BillTest.text;
import static com.obvario.hexiao.BillTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.update.UpdateActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;
import com.obvario.hexiao.util.download.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stub.backend.BackendServer;

/** The mine tab's store, pending total, business manager and version; checking for an update. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Fixed positions in the mine tab's rv_btns list; the tests assume the manager row at 3 and
     * the update row at 4.
     */
    private static final int MANAGER_ROW = 3;
    private static final int UPDATE_ROW = 4;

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
     * Looks up the MineFragment's list afresh on each call rather than keeping a reference, then
     * returns the row at position.
     */
    private View mineRow(int position) {
        RecyclerView rows = find(tab(driver, MineFragment.class), "rv_btns");
        return row(rows, position);
    }

    @Test
    public void mineTabShowsTheStoreTotalVersionAndCallsTheManagerAndTheSameVersionIsLatest() {
        driver.logInTo(0);
        driver.click("tv_tab_mine");
        View mine = tab(driver, MineFragment.class);
        assertEquals("人民路店|营业中", text(mine, "tv_store_name") + "|" + text(mine, "tv_status_str"));
        assertEquals("252.07", text(mine, "tv_price"));
        assertEquals("当前版本：11.0.9", text(mine, "tv_version_name"));
        assertEquals("业务经理|王经理 13900139000", texts(mineRow(MANAGER_ROW)));

        mineRow(MANAGER_ROW).findViewById(R.id.ll_view).performClick();
        driver.settle();
        assertEquals("是否拨打业务经理电话13900139000", driver.text("tv_title"));
        driver.view("tv_confirm").performClick();
        // Confirming the dialog starts an ACTION_DIAL intent with a tel: URI, read from the
        // application's shadow, not a direct call.
        Intent call = Shadows.shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900139000", call.getDataString());

        mineRow(UPDATE_ROW).findViewById(R.id.ll_view).performClick();
        driver.settle();
        driver.current(UpdateActivity.class);
        assertEquals("最新版本 11.0.9", driver.text("tv_online_version"));
        // When the online version equals the installed one, the new-version marker is hidden and
        // the update button is disabled.
        assertEquals(View.GONE, driver.view("tv_new_version").getVisibility());
        assertFalse(driver.view("tv_update").isEnabled());
        assertEquals("已是最新版本", driver.text("tv_update"));
    }

    @Test
    public void aNewerVersionIsOfferedAtStartDownloadedAndGoesToTheInstallChecks() throws IOException {
        // Adds a copy of the 11.0.9 release with id 3, version 11.1.0 and its own file name, so
        // the backend reports a release newer than the installed one.
        JsonObject release = driver.backend.find("upgrades", "versionCode", "11.0.9").deepCopy();
        release.addProperty("id", 3);
        release.addProperty("versionCode", "11.1.0");
        release.addProperty("file", "hexiao-11.1.0.apk");
        driver.backend.table("upgrades").add(release);
        driver.logInTo(0);
        driver.current(MainActivity.class);
        Dialog offer = null;
        // Goes through every dialog shown so far and keeps the last one that is still showing and
        // has tv_message. Dismissed and earlier dialogs are passed over.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            offer = d.isShowing() && d.findViewById(R.id.tv_message) != null ? d : offer;
        }
        assertEquals("发现新版本 11.1.0，是否前往更新？", ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        offer.findViewById(R.id.tv_confirm).performClick();
        driver.settle();
        UpdateActivity update = driver.current(UpdateActivity.class);
        assertEquals("最新版本 11.1.0", driver.text("tv_online_version"));
        assertEquals(View.VISIBLE, driver.view("tv_new_version").getVisibility());
        assertTrue(driver.view("tv_update").isEnabled());

        // Taking the apk out of the backend's files makes the first download fail with a toast.
        // Putting it back lets the second attempt succeed, and the saved file must hold exactly
        // those bytes.
        BackendServer.StoredFile apk = driver.backend.files.remove("hexiao-11.1.0.apk");
        driver.click("tv_update");
        assertEquals("网络繁忙，请稍后重试", driver.lastToast());
        driver.backend.files.put("hexiao-11.1.0.apk", apk);
        driver.click("tv_update");
        assertEquals("下载成功", driver.lastToast());
        assertArrayEquals(apk.bytes, Files.readAllBytes(new File(FileUtil.getFullPath()).toPath()));

        // Installing from this app must be allowed first; the person allows it and comes back.
        ShadowActivity shadow = Shadows.shadowOf(update);
        // After the download the app asks for permission to install unknown apps, with request
        // code 10085. The test hands back RESULT_OK and grants the requested permissions so the
        // flow can go on.
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertEquals(10085, settings.requestCode);
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, null);
        driver.grantRequestedPermissions();
        // The download is not this app's package signed like the installed one, so no installer opens.
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            // Drains every remaining for-result intent; none of them may be a VIEW intent.
            assertNotEquals(Intent.ACTION_VIEW, next.intent.getAction());
        }
        driver.current(UpdateActivity.class);
    }
}
