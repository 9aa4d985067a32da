package com.obvario.hexiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.StoreSettingActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Issue 8: store settings, from the Mine tab's 店铺设置 row. */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingTest {

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Log in, choose the store at row, Mine tab, 店铺设置. */
    private StoreSettingActivity openSettings(int storeRow) {
        driver.logInTo(storeRow);
        driver.click("tv_tab_mine");
        mineRow(0).performClick();
        driver.settle();
        return driver.current(StoreSettingActivity.class);
    }

    /** The clickable part of row position of the Mine tab's list (the Manager tab has a list of the same id). */
    private View mineRow(int position) {
        MainActivity main = driver.current(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_btns);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_view);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private JsonObject store(long orgId) {
        return driver.backend.find("stores", "orgId", String.valueOf(orgId));
    }

    private boolean shown(String id) {
        return driver.view(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void overviewShowsTheStoreAndHidesTheRowsItsBusinessLineLacks() {
        openSettings(1);
        assertEquals("滨江到家店", driver.text("tv_store_name"));
        assertEquals("家政保洁,滨江到家,示例优选", driver.text("tv_store_category"));
        assertEquals("S2002", driver.text("tv_store_id"));
        assertEquals("0571-60000002", driver.text("tv_store_phone"));
        assertEquals("营业中", driver.text("tv_store_status"));
    }

    @Test
    public void editNamePictureIntroductionNoticeAndPhones() throws Exception {
        openSettings(1);
        driver.click("rl_store_name");
        driver.type("et_input_name", "滨江到家旗舰店");
        driver.click("tv_save_");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("滨江到家旗舰店", driver.text("tv_store_name"));

        File picture = picture(0xFF2E7D32);
        driver.click("rl_store_pic");
        driver.click("rl_add_image");
        driver.clickItem("rv_btns", 1, "ll_view");
        pick(picture);
        assertEquals(View.VISIBLE, driver.view("iv_pic").getVisibility());
        driver.click("tv_save_");
        String logo = store(2002).get("logoUrl").getAsString();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), driver.backend.files.get(logo.substring(logo.lastIndexOf('/') + 1)).bytes);

        driver.click("rl_store_introduction");
        driver.type("ed_shop_profile", "上门保洁，两小时内到家");
        assertEquals("11/100", driver.text("tv_num_max"));
        driver.click("rl_save_shopprofile");
        driver.click("rl_store_notice");
        driver.type("ed_shop_notice", "春节期间正常服务");
        driver.click("rl_save_shopnotice");
        assertEquals("上门保洁，两小时内到家", driver.text("tv_store_introduction"));
        assertEquals("春节期间正常服务", driver.text("tv_store_notice"));

        driver.click("rl_store_phone");
        driver.click("ll_add_");
        ((TextView) driver.item("rv_phones", 1).findViewById(R.id.et_phone)).setText("13900001111");
        driver.click("ll_add_");
        ((TextView) driver.item("rv_phones", 2).findViewById(R.id.et_phone)).setText("0571-88886666");
        driver.clickItem("rv_phones", 0, "tv_del");
        assertEquals(2, driver.rows("rv_phones"));
        driver.click("rl_save_store_phone");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("13900001111", driver.text("tv_store_phone"));
        JsonObject saved = store(2002);
        assertEquals("0571-88886666", saved.get("telPhone2").getAsString());
        assertEquals("", saved.get("telPhone3").getAsString());
        assertEquals("上门保洁，两小时内到家", saved.get("shortDesc").getAsString());
    }

    @Test
    public void closeAndOpenTheStoreAndSetHoursPerWeekdayAndForEveryDay() {
        openSettings(1);
        driver.click("rl_store_status");
        assertEquals("营业时间：周一09:00-21:00周二09:00-21:00周三09:00-21:00周四09:00-21:00周五09:00-21:00",
                driver.text("tv_business_time"));
        driver.click("ll_status_close");
        driver.click("tv_confirm");
        assertEquals(View.VISIBLE, driver.view("iv_close_status").getVisibility());
        driver.click("tv_save_");
        assertEquals("休息中", driver.text("tv_store_status"));
        assertEquals("2", store(2002).get("storeStatus").getAsString());
        driver.click("rl_store_status");
        driver.click("ll_status_open");
        driver.click("tv_save_");
        assertEquals("营业中", driver.text("tv_store_status"));

        driver.click("rl_store_time");
        assertTrue(shown("rv_appoint_day"));
        driver.clickItem("rv_appoint_day", 5, "iv_sel");
        pickTime(nested("rv_appoint_day", 5, 0), 10, 0, 16, 30);
        assertEquals("16:30", ((TextView) nested("rv_appoint_day", 5, 0).findViewById(R.id.tv_end_time)).getText().toString());
        driver.click("rl_save_");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("[{\"beginTime\":\"10:00:00\",\"endTime\":\"16:30:00\"}]", hours(2002, "6").get("effectiveTime").getAsString());
        assertEquals(3, hours(2002, "7").get("type").getAsInt());

        driver.click("rl_store_time");
        driver.click("rl_all_day");
        pickTime(driver.item("rv_all_day", 0), 8, 30, 12, 0);
        driver.clickItem("rv_all_day", 0, "tv_add");
        pickTime(driver.item("rv_all_day", 1), 13, 0, 20, 0);
        driver.click("rl_save_");
        driver.click("rl_store_status");
        assertEquals("营业时间：每天08:30-12:00 13:00-20:00", driver.text("tv_business_time"));
        assertEquals(2, hours(2002, null).get("type").getAsInt());
    }

    /** Row timeRow inside the time list of row dayRow of the weekday list idName. */
    private View nested(String idName, int dayRow, int timeRow) {
        RecyclerView times = driver.item(idName, dayRow).findViewById(R.id.rv_time);
        return times.findViewHolderForAdapterPosition(timeRow).itemView;
    }

    /** Opens the time picker of a time row and turns its four wheels to begin and end. */
    private void pickTime(View timeRow, int beginH, int beginM, int endH, int endM) {
        timeRow.findViewById(R.id.ll_start_end_time).performClick();
        driver.settle();
        turn("wp_start_h", beginH);
        turn("wp_start_m", beginM);
        turn("wp_end_h", endH);
        turn("wp_end_m", endM);
        driver.click("tv_confirm");
    }

    /** Drags the wheel idName (at its first item) up by steps items, as a finger would. */
    private void turn(String idName, int steps) {
        View wheel = driver.view(idName);
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 - steps * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 - steps * item, 0));
    }

    /** The business-hours row of a store for a weekday ("1".."7"; null = the every-day row). */
    private JsonObject hours(long orgId, String week) {
        for (JsonElement e : driver.backend.table("businessTimes")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("orgId").getAsLong() == orgId && (week == null ? row.get("week").isJsonNull()
                    : !row.get("week").isJsonNull() && week.equals(row.get("week").getAsString()))) {
                return row;
            }
        }
        throw new AssertionError("no hours for " + orgId + " " + week);
    }

    /** A picture file as the album would hand it over: a PNG of one colour. */
    private File picture(int argb) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, argb);
            }
        }
        File file = new File(driver.app.getCacheDir(), "pick-" + Integer.toHexString(argb) + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The person picks file in the album page the app opened (PictureSelector hands its result to the listener). */
    private void pick(File file) {
        Activity album = driver.current();
        assertTrue(album.getClass().getName().startsWith("com.luck.picture"));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        album.finish();
        driver.settle();
    }
}
