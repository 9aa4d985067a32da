/*
 * Exercises the store settings page end to end against the driver's in-memory backend. Each test
 * logs into a store row and reaches StoreSettingActivity through the Mine tab, then changes
 * settings by clicking views by their id names. It checks the screen, the backend's JSON tables
 * (stores, businessTimes, qualifications, districts, files) and the LitePal Store record. Store
 * rows 1 and 2 are the stores with orgIds 2002 and 2003, which have different business lines. The
 * private helpers turn gestures into direct calls: laying out RecyclerViews so that view holders
 * exist, dragging wheel pickers with synthetic touch events, and handing a file to the picture
 * selector's listener.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvario.hexiao.constant.Constants;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.bill.fragment.BillFragment;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.store.StoreSettingActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/** Store settings, from the Mine tab's 店铺设置 row. */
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
        // Row 1 opens the store whose backend rows use orgId 2002, and row 2 the one with orgId
        // 2003, as the lookups in the tests below show.
        driver.logInTo(storeRow);
        return settingsFromMine();
    }

    /** From the main screen: Mine tab, 店铺设置 (the first row for at-home and service stores). */
    private StoreSettingActivity settingsFromMine() {
        driver.click("tv_tab_mine");
        // Row 0 is 店铺设置 only for some business lines; for store row 0 it reads 订单设置 (see the
        // switch test), so this helper is used with rows 1 and 2.
        mineRow(0).performClick();
        // The click only starts the activity, and settling runs it so that current() can find
        // StoreSettingActivity.
        driver.settle();
        return driver.current(StoreSettingActivity.class);
    }

    /** The clickable part of row position of the Mine tab's list (the Manager tab has a list of the same id). */
    private View mineRow(int position) {
        RecyclerView list = (RecyclerView) mine(R.id.rv_btns);
        // A RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null. The list is measured at an exact
        // 1080 pixels wide and up to 100000 tall, which gives every row its bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_view);
    }

    /** From the Mine tab: the store header opens the store list; the row chosen returns to the main screen. */
    private void switchStore(int row) {
        // The store header of the Mine tab opens SelStoreActivity, the store list.
        mine(R.id.ll_store_info).performClick();
        driver.settle();
        driver.current(SelStoreActivity.class);
        // The store list fills only after the backend answers, so the test waits until it holds
        // more rows than the index it will click. For example, it needs three rows before clicking
        // row 2.
        driver.waitFor("stores", () -> driver.rows("rv_stores") > row);
        driver.clickItem("rv_stores", row);
        // Choosing a store returns straight to MainActivity, with no extra step.
        driver.current(MainActivity.class);
    }

    /** A view of the Mine tab (other tabs hold views of the same ids). */
    private View mine(int id) {
        // The Mine tab is looked up among the fragments of the current MainActivity because other
        // tabs inflate views with the same ids. A findViewById on the activity could return
        // another tab's view.
        for (Fragment f : driver.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** The resource an ImageView was last given. */
    private int drawn(String idName) {
        // Robolectric's shadow drawable records the resource id it was created from, so checked
        // and unchecked mipmaps can be told apart without comparing pixels.
        return Shadows.shadowOf(((ImageView) driver.view(idName)).getDrawable()).getCreatedFromResId();
    }

    private JsonObject store(long orgId) {
        // The JSON row returned is the backend's own, so edits to it reach the backend;
        // aToggleTheServerRefusesIsUndone relies on this.
        return driver.backend.find("stores", "orgId", String.valueOf(orgId));
    }

    private boolean shown(String id) {
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both count as hidden.
        return driver.view(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void overviewShowsTheStoreAndOnlyTheRowsOfItsBusinessLine() {
        openSettings(1);
        assertEquals("滨江到家店", driver.text("tv_store_name"));
        assertEquals("家政保洁,滨江到家,示例优选", driver.text("tv_store_category"));
        assertEquals("S2002", driver.text("tv_store_id"));
        assertEquals("杭州市滨江区江南大道2号", driver.text("tv_store_address"));
        assertEquals("0571-60000002", driver.text("tv_store_phone"));
        assertEquals("营业中", driver.text("tv_store_status"));
        // The at-home store shows the hours, delivery and pickup rows and hides the
        // collection-code, district and QR rows; the service store checked below is the reverse.
        assertTrue(shown("rl_store_time") && shown("rl_store_delivery") && shown("rl_2_store_pick"));
        assertFalse(shown("rl_store_collection_code") || shown("rl_store_district") || shown("rl_qr_code_collection"));

        // rl_big_back leaves the settings page for the main screen, where the Mine tab is still
        // selected, so switchStore can click its header.
        driver.click("rl_big_back");
        switchStore(2);
        settingsFromMine();
        assertEquals("中山路服务店", driver.text("tv_store_name"));
        assertEquals("生活服务", driver.text("tv_store_category"));
        assertEquals("休息中", driver.text("tv_store_status"));
        assertEquals("湖南路商圈", driver.text("tv_store_district"));
        assertTrue(shown("rl_store_collection_code") && shown("rl_store_district") && shown("rl_qr_code_collection"));
        assertFalse(shown("rl_store_time") || shown("rl_store_delivery") || shown("rl_return_address")
                || shown("rl_2_store_pick") || shown("rl_provide_invoice"));
    }

    @Test
    public void switchStoreFromTheMineTabGoesBackToTheOrderTabOfTheNewStore() {
        driver.logInTo(1);
        driver.click("tv_tab_mine");
        switchStore(2);
        // The switch returns to page 0 of the main ViewPager even though it started from the Mine
        // tab.
        assertEquals(0, ((ViewPager) driver.view("vp_main")).getCurrentItem());
        // The switch is persisted in three places: the first LitePal Store record, KEY_STORE_ID as
        // a string, and KEY_OPERATE_TYPE as an int (3 for this store).
        assertEquals(2003, LitePal.findFirst(Store.class).getStoreId());
        SharedPreferences prefs = driver.app.getSharedPreferences("AndroidApplication", Context.MODE_PRIVATE);
        assertEquals("2003", prefs.getString("KEY_STORE_ID", ""));
        assertEquals(3, prefs.getInt("KEY_OPERATE_TYPE", -1));
        assertEquals("中山路服务店", ((TextView) mine(R.id.tv_store_name)).getText().toString());
        assertEquals("休息中", ((TextView) mine(R.id.tv_status_str)).getText().toString());

        switchStore(0);
        assertEquals(2001, LitePal.findFirst(Store.class).getStoreId());
        assertEquals("人民路店", ((TextView) mine(R.id.tv_store_name)).getText().toString());
        assertEquals("252.07", ((TextView) mine(R.id.tv_price)).getText().toString());
        // Store row 0 has another business line, so its first Mine row is 订单设置 rather than 店铺设置.
        assertEquals("订单设置", ((TextView) mineRow(0).findViewById(R.id.tv_left)).getText().toString());
        // The bill tab must show the same 252.07 balance as the Mine header, and two to-be-settled
        // bills for the new store.
        View bills = BillTest.tab(driver, BillFragment.class);
        assertEquals("252.07", BillTest.text(bills, "tv_price"));
        assertEquals(2, ((RecyclerView) BillTest.find(bills, "rv_tobesettled_bill")).getAdapter().getItemCount());
    }

    @Test
    public void pickupAndInvoiceGoToTheServerAndQrCollectionStaysOnThePhone() {
        openSettings(1);
        // Each toggle is sent to the backend at once, with no save button, so the backend row is
        // read right after each click.
        driver.click("iv_2_store_pick");
        driver.click("iv_provide_invoice");
        assertEquals(1, store(2002).get("isSelf").getAsInt());
        assertEquals(0, store(2002).get("isInvoice").getAsInt());
        assertEquals(R.mipmap.checked, drawn("iv_2_store_pick"));
        assertEquals(R.mipmap.unchecked, drawn("iv_provide_invoice"));
        driver.click("iv_2_store_pick");
        assertEquals(0, store(2002).get("isSelf").getAsInt());

        driver.click("rl_big_back");
        switchStore(2);
        settingsFromMine();
        // QR collection is kept only in the LitePal Store record. Reopening the page reads it back
        // as checked, and the backend row gains no field for it under either capitalisation.
        driver.click("iv_qr_code_collection");
        assertTrue(LitePal.findFirst(Store.class).isQRCodeCollection());
        driver.click("rl_big_back");
        settingsFromMine();
        assertEquals(R.mipmap.checked, drawn("iv_qr_code_collection"));
        driver.click("iv_qr_code_collection");
        assertFalse(LitePal.findFirst(Store.class).isQRCodeCollection());
        assertFalse(store(2003).has("QRCodeCollection") || store(2003).has("qRCodeCollection"));
    }

    @Test
    public void editNamePictureIntroductionNoticeAndPhones() throws Exception {
        openSettings(1);
        driver.click("rl_store_name");
        driver.type("et_input_name", "滨江到家旗舰店");
        // tv_save_ saves the name and returns to the settings page, where the header must show the
        // new name.
        driver.click("tv_save_");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("滨江到家旗舰店", driver.text("tv_store_name"));

        // Each picture file is a one-colour PNG whose name carries its colour, so two pictures of
        // different colours never share a file.
        File picture = picture(0xFF2E7D32);
        driver.click("rl_store_pic");
        driver.click("rl_add_image");
        // Row 1 of the picker's button list (rv_btns) is chosen, which opens the album page that
        // pick() answers with the file.
        driver.clickItem("rv_btns", 1, "ll_view");
        pick(picture);
        assertEquals(View.VISIBLE, driver.view("iv_pic").getVisibility());
        driver.click("tv_save_");
        String logo = store(2002).get("logoUrl").getAsString();
        // The last path segment of the saved logo URL is the key of the uploaded file in the
        // backend. Its bytes must equal the PNG on disk, so the picture was uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), driver.backend.files.get(logo.substring(logo.lastIndexOf('/') + 1)).bytes);

        driver.click("rl_store_introduction");
        driver.type("ed_shop_profile", "上门保洁，两小时内到家");
        // The counter shows the length of the text against the limit: 上门保洁，两小时内到家 is 11
        // characters, so 11/100.
        assertEquals("11/100", driver.text("tv_num_max"));
        driver.click("rl_save_shopprofile");
        driver.click("rl_store_notice");
        driver.type("ed_shop_notice", "春节期间正常服务");
        driver.click("rl_save_shopnotice");
        assertEquals("上门保洁，两小时内到家", driver.text("tv_store_introduction"));
        assertEquals("春节期间正常服务", driver.text("tv_store_notice"));

        driver.click("rl_store_phone");
        // Adding a phone appends a row after the seeded one, so the new numbers sit in rows 1 and
        // 2.
        driver.click("ll_add_");
        ((TextView) driver.item("rv_phones", 1).findViewById(R.id.et_phone)).setText("13900001111");
        driver.click("ll_add_");
        ((TextView) driver.item("rv_phones", 2).findViewById(R.id.et_phone)).setText("0571-88886666");
        // Deleting row 0 leaves two phones. The first becomes telPhone1 and the header phone, the
        // second telPhone2, and the empty third slot is saved as "".
        driver.clickItem("rv_phones", 0, "tv_del");
        assertEquals(2, driver.rows("rv_phones"));
        driver.click("rl_save_store_phone");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("13900001111", driver.text("tv_store_phone"));
        JsonObject saved = store(2002);
        assertEquals("0571-88886666", saved.get("telPhone2").getAsString());
        assertEquals("", saved.get("telPhone3").getAsString());
        assertEquals("上门保洁，两小时内到家", saved.get("shortDesc").getAsString());

        driver.click("rl_big_back");                            // the Mine header and the saved store follow
        assertEquals("滨江到家旗舰店", ((TextView) mine(R.id.tv_store_name)).getText().toString());
        // Going back also updates the LitePal Store record with the new name and the uploaded logo
        // URL, as the next two checks require.
        assertEquals("滨江到家旗舰店", LitePal.findFirst(Store.class).getStoreName());
        assertEquals(logo, LitePal.findFirst(Store.class).getStoreLogo());
    }

    @Test
    public void closeAndOpenTheStoreAndSetHoursPerWeekdayAndForEveryDay() {
        openSettings(1);
        driver.click("rl_store_status");
        // The seeded hours list Monday to Friday at 09:00-21:00, and the status dialog shows them
        // joined without separators.
        assertEquals("营业时间：周一09:00-21:00周二09:00-21:00周三09:00-21:00周四09:00-21:00周五09:00-21:00",
                driver.text("tv_business_time"));
        // Choosing closed asks for confirmation before the closed mark appears; reopening
        // (ll_status_open) needs none.
        driver.click("ll_status_close");
        driver.click("tv_confirm");
        assertEquals(View.VISIBLE, driver.view("iv_close_status").getVisibility());
        driver.click("tv_save_");
        assertEquals("休息中", driver.text("tv_store_status"));
        // The closed status is stored as the string "2" in the backend row.
        assertEquals("2", store(2002).get("storeStatus").getAsString());
        driver.click("rl_store_status");
        driver.click("ll_status_open");
        driver.click("tv_save_");
        assertEquals("营业中", driver.text("tv_store_status"));

        driver.click("rl_store_time");
        assertTrue(shown("rv_appoint_day"));
        // Row 5 of the weekday list is week "6" in the backend (row n is week n+1). iv_sel turns
        // that day on, and its first time row then gets 10:00-16:30.
        driver.clickItem("rv_appoint_day", 5, "iv_sel");
        pickTime(nested("rv_appoint_day", 5, 0), 10, 0, 16, 30);
        assertEquals("16:30", ((TextView) nested("rv_appoint_day", 5, 0).findViewById(R.id.tv_end_time)).getText().toString());
        driver.click("rl_save_");
        assertEquals("保存成功", driver.lastToast());
        // The chosen periods are stored as a JSON string of beginTime/endTime pairs with seconds
        // added, e.g. 10:00 becomes "10:00:00".
        assertEquals("[{\"beginTime\":\"10:00:00\",\"endTime\":\"16:30:00\"}]", hours(2002, "6").get("effectiveTime").getAsString());
        // The untouched week "7" row keeps type 3, while the every-day save below writes the row
        // with a null week and type 2.
        assertEquals(3, hours(2002, "7").get("type").getAsInt());

        driver.click("rl_store_time");
        // rl_all_day switches to one list shared by every day; tv_add on its first row appends a
        // second period.
        driver.click("rl_all_day");
        pickTime(driver.item("rv_all_day", 0), 8, 30, 12, 0);
        driver.clickItem("rv_all_day", 0, "tv_add");
        pickTime(driver.item("rv_all_day", 1), 13, 0, 20, 0);
        driver.click("rl_save_");
        driver.click("rl_store_status");
        // In every-day mode, the status dialog joins the periods with a space after 每天.
        assertEquals("营业时间：每天08:30-12:00 13:00-20:00", driver.text("tv_business_time"));
        assertEquals(2, hours(2002, null).get("type").getAsInt());
    }

    @Test
    public void deliveryRangeOnTheMapAndTheReturnAddresses() {
        openSettings(1);
        driver.click("rl_store_delivery");
        AMap map = ((MapView) driver.view("map_view")).getMap();
        // The delivery map draws two polygons from the backend, and the second has three points.
        assertEquals(2, map.getPolygons().size());
        assertEquals(3, map.getPolygons().get(1).getPoints().size());
        // Coordinates are compared within 1e-9, so the page must pass the backend's values through
        // without rounding them.
        assertEquals(30.1970, map.getPolygons().get(0).getPoints().get(2).latitude, 1e-9);
        assertEquals(120.2126, map.getMapScreenMarkers().get(0).getPosition().longitude, 1e-9);
        assertEquals("同城配送", driver.text("tv_delivery_type"));
        assertEquals("起送价：30.00", driver.text("tv_start_d_price"));
        assertEquals("配送费：6.50", driver.text("tv_d_price"));
        assertEquals("杭州市滨江区江南大道2号", driver.text("tv_address"));

        driver.click("rl_big_back");
        driver.click("rl_return_address");
        assertEquals(2, driver.rows("rv_address"));
        // Each return address row joins the address, the contact name and the phone with spaces.
        assertEquals("杭州市滨江区长河路8号 仓库 0571-60000022",
                ((TextView) driver.item("rv_address", 1).findViewById(R.id.tv_address)).getText().toString());
        // The selected address is marked per row by the selected/unselected mipmaps; here row 1 is
        // the selected one.
        assertEquals(R.mipmap.unselected, Shadows.shadowOf(((ImageView) driver.item("rv_address", 0)
                .findViewById(R.id.iv_sel)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.selected, Shadows.shadowOf(((ImageView) driver.item("rv_address", 1)
                .findViewById(R.id.iv_sel)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Native graphics mode gives bitmaps real pixel data, which the QR decoding below and the
     * saved PNG need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void collectionCodeShowsTheStoresQrAndSavesItToTheGallery() throws Exception {
        openSettings(2);
        driver.click("rl_store_collection_code");
        assertEquals("中山路服务店", driver.text("tv_store_name"));
        Bitmap shown = ((BitmapDrawable) ((ImageView) driver.view("iv_store_code")).getDrawable()).getBitmap();
        // The code must encode this store's merchantId, orgId 2003 and orgCode S2003.
        String link = "https://pay.obvario.com/store?merchantId=1001&orgId=2003&orgCode=S2003";
        assertEquals(link, qr(shown));

        driver.click("tv_save_code");
        // Saving to the gallery asks for storage permission first, and the picture is written only
        // after the grant.
        driver.grantRequestedPermissions();
        // The toast is awaited rather than checked at once, so the test does not depend on the
        // save being finished when the click returns.
        driver.waitFor("saved", () -> "图片已保存到相册".equals(driver.lastToast()));
        // The saved picture is the only file in Constants.IMAGEPATH, and it must decode to the
        // same link as the shown code.
        File[] saved = new File(Constants.IMAGEPATH).listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(link, qr(picture));
        // The pixel 2 columns in from the left at mid-height is white, so the saved picture has a
        // white margin beside the code.
        assertEquals(0xFFFFFFFF, picture.getPixel(2, picture.getHeight() / 2));     // white beside the code
    }

    @Test
    public void qualificationsAreListedEditedDeletedAddedAndSaved() throws Exception {
        openSettings(2);
        driver.click("rl_store_qualifications");
        assertEquals(2, driver.rows("rv_qualifications"));
        ((TextView) driver.item("rv_qualifications", 0).findViewById(R.id.et_name)).setText("营业执照（正本）");
        // Deleting asks for confirmation (tv_confirm) and removes row id 3 from the backend at
        // once, before any save.
        driver.clickItem("rv_qualifications", 1, "tv_del");
        driver.click("tv_confirm");
        assertNull(driver.backend.find("qualifications", "id", "3"));
        assertEquals(1, driver.rows("rv_qualifications"));

        // The added qualification is appended as row 1 after the one remaining row.
        driver.click("ll_add_qualifications");
        ((TextView) driver.item("rv_qualifications", 1).findViewById(R.id.et_name)).setText("食品经营许可证");
        driver.clickItem("rv_qualifications", 1, "ll_date");
        // The picker takes two taps, a start day and an end day, and iv_close closes it; the row
        // then shows the range joined with 至.
        tapDay(2024, 3, 15);
        tapDay(2029, 3, 14);
        driver.click("iv_close");
        assertEquals("2024-03-15 至 2029-03-14",
                ((TextView) driver.item("rv_qualifications", 1).findViewById(R.id.tv_date)).getText().toString());
        File licence = picture(0xFF1565C0);
        driver.clickItem("rv_qualifications", 1, "ll_upload");
        driver.clickItem("rv_btns", 1, "ll_view");
        pick(licence);
        // tv_save sends the renamed row and the new one together and then returns to the settings
        // page.
        driver.click("tv_save");
        assertEquals("保存成功", driver.lastToast());
        driver.current(StoreSettingActivity.class);

        assertEquals("营业执照（正本）", driver.backend.find("qualifications", "id", "2").get("certificateName").getAsString());
        JsonObject added = driver.backend.find("qualifications", "certificateName", "食品经营许可证");
        assertEquals(2003, added.get("orgId").getAsLong());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // periodEnd is stored as epoch milliseconds and is formatted in the default time zone, so
        // it reads back as the day tapped.
        assertEquals("2029-03-14", day.format(new Date(added.get("periodEnd").getAsLong())));
        String url = added.get("fileUrl").getAsString();
        assertArrayEquals(Files.readAllBytes(licence.toPath()), driver.backend.files.get(url.substring(url.lastIndexOf('/') + 1)).bytes);

        // Reopening reloads the list from the backend, which proves both rows and the date range
        // were stored.
        driver.click("rl_store_qualifications");
        assertEquals(2, driver.rows("rv_qualifications"));
        assertEquals("2024-03-15 至 2029-03-14",
                ((TextView) driver.item("rv_qualifications", 1).findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void businessDistrictIsChosenProvinceCityCountyDistrictAndBound() {
        openSettings(2);
        assertEquals("湖南路商圈", driver.text("tv_store_district"));
        driver.click("rl_store_district");
        choose("浙江省");
        choose("杭州市");
        choose("西湖区");                                        // no districts: no names and no index letters
        assertEquals(0, names().size());
        View letters = driver.view("character_rv");
        // With no letters, the index measured unspecified is only as tall as its padding.
        letters.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(letters.getPaddingTop() + letters.getPaddingBottom(), letters.getMeasuredHeight());
        // tv_list1 shows the chosen province, and clicking it returns to the province level so
        // another province can be chosen.
        assertEquals("浙江省", driver.text("tv_list1"));
        driver.click("tv_list1");
        choose("江苏省");
        choose("南京市");
        choose("鼓楼区");
        assertEquals(2, names().size());
        // Choosing a district saves at once, with no button, and shows a toast.
        choose("山西路商圈");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("山西路商圈", driver.text("tv_store_district"));
        // Binding moves the store code S2003 into district 502's storeCodes and empties the list
        // of district 501, where it was before.
        assertTrue(driver.backend.find("districts", "id", "502").getAsJsonArray("storeCodes").contains(new JsonPrimitive("S2003")));
        assertEquals(0, driver.backend.find("districts", "id", "501").getAsJsonArray("storeCodes").size());
    }

    /** The names the district dialog lists now (grouped by initial). */
    private List<TextView> names() {
        List<TextView> names = new ArrayList<>();
        // The dialog's list has one row per initial letter, each holding a nested list of names.
        for (int group = 0; group < driver.rows("rv_list"); group++) {
            RecyclerView sub = driver.item("rv_list", group).findViewById(R.id.rv_names);
            // Only the attached children of each nested list are read (getChildCount), not its
            // adapter's item count.
            for (int i = 0; i < sub.getChildCount(); i++) {
                names.add(sub.getChildAt(i).findViewById(R.id.tv_name));
            }
        }
        return names;
    }

    private void choose(String name) {
        for (TextView item : names()) {
            if (item.getText().toString().equals(name)) {
                item.performClick();
                driver.settle();
                return;
            }
        }
        // Fails with the missing name instead of clicking nothing, so a wrong level or a missing
        // entry is reported by name.
        throw new AssertionError("the district dialog lists no " + name);
    }

    @Test
    public void emptyOrWrongFieldsAreRefusedAndNothingIsSaved() {
        openSettings(1);
        driver.click("rl_store_name");
        // A name of only spaces counts as empty and is refused.
        driver.type("et_input_name", "  ");
        driver.click("tv_save_");
        assertEquals("店铺名称不能为空", driver.lastToast());
        driver.click("rl_big_back");
        driver.click("rl_store_introduction");
        driver.type("ed_shop_profile", "");
        driver.click("rl_save_shopprofile");
        assertEquals("请输入店铺简介", driver.lastToast());
        driver.click("rl_big_back");
        driver.click("rl_store_notice");
        driver.type("ed_shop_notice", "");
        driver.click("rl_save_shopnotice");
        assertEquals("请输入店铺公告", driver.lastToast());
        driver.click("rl_big_back");
        driver.click("rl_store_phone");
        // Deleting the only phone leaves none, which the save refuses.
        driver.clickItem("rv_phones", 0, "tv_del");
        driver.click("rl_save_store_phone");
        assertEquals("店铺电话至少需要一个", driver.lastToast());
        // After that deletion the new row is row 0, and text that is not a number is refused with
        // that text in the toast.
        driver.click("ll_add_");
        ((TextView) driver.item("rv_phones", 0).findViewById(R.id.et_phone)).setText("服务热线");
        driver.click("rl_save_store_phone");
        assertEquals("电话号码格式不正确：服务热线", driver.lastToast());
        driver.click("rl_big_back");

        driver.current(StoreSettingActivity.class);
        // None of the refused edits reached the backend: the name, the empty shortDesc and
        // telPhone1 keep their seeded values.
        JsonObject saved = store(2002);
        assertEquals("滨江到家店", saved.get("orgName").getAsString());
        assertEquals("", saved.get("shortDesc").getAsString());
        assertEquals("0571-60000002", saved.get("telPhone1").getAsString());
        assertEquals("滨江到家店", driver.text("tv_store_name"));
    }

    @Test
    public void overlappingOrBackwardHoursAndIncompleteLicencesAreNotSent() {
        openSettings(1);
        driver.click("rl_store_time");
        driver.clickItem("rv_appoint_day", 5, "iv_sel");
        pickTime(nested("rv_appoint_day", 5, 0), 9, 0, 12, 0);
        nested("rv_appoint_day", 5, 0).findViewById(R.id.tv_add).performClick();
        driver.settle();
        // 11:00-13:00 overlaps 09:00-12:00 on the same day, so the save is refused and week "6"
        // keeps its seeded type 3.
        pickTime(nested("rv_appoint_day", 5, 1), 11, 0, 13, 0);
        driver.click("rl_save_");
        assertEquals("设置的时间不能重叠", driver.lastToast());
        assertEquals(3, hours(2002, "6").get("type").getAsInt());
        // Deleting the second period leaves only 09:00-12:00, and that save succeeds, while week
        // "1" keeps its seeded 09:00-21:00.
        nested("rv_appoint_day", 5, 1).findViewById(R.id.tv_del).performClick();
        driver.settle();
        driver.click("rl_save_");
        assertEquals("保存成功", driver.lastToast());
        assertEquals("[{\"beginTime\":\"09:00:00\",\"endTime\":\"21:00:00\"}]", hours(2002, "1").get("effectiveTime").getAsString());

        driver.click("rl_store_time");
        driver.click("rl_all_day");
        // An end of 09:00 before a start of 18:00 is refused, so week "6" keeps the type 1 written
        // by the save above.
        pickTime(driver.item("rv_all_day", 0), 18, 0, 9, 0);
        driver.click("rl_save_");
        assertEquals("结束时间不能小于等于开始时间", driver.lastToast());
        assertEquals(1, hours(2002, "6").get("type").getAsInt());
        driver.click("rl_big_back");

        driver.click("rl_store_qualifications");
        // The store has one seeded qualification, so four adds reach five rows, at which point the
        // add button is hidden; deleting one shows it again.
        for (int i = 0; i < 4; i++) {
            driver.click("ll_add_qualifications");
        }
        assertEquals(5, driver.rows("rv_qualifications"));
        assertFalse(shown("ll_add_qualifications"));
        driver.clickItem("rv_qualifications", 4, "tv_del");
        driver.click("tv_confirm");
        assertTrue(shown("ll_add_qualifications"));
        ((TextView) driver.item("rv_qualifications", 1).findViewById(R.id.et_name)).setText("食品经营许可证");
        driver.click("tv_save");
        assertEquals("请填写完整", driver.lastToast());
        int kept = 0;
        for (JsonElement e : driver.backend.table("qualifications")) {
            kept += e.getAsJsonObject().get("orgId").getAsLong() == 2002 ? 1 : 0;
        }
        assertEquals(1, kept);
    }

    @Test
    public void aToggleTheServerRefusesIsUndone() {
        openSettings(1);
        JsonElement merchant = store(2002).get("merchantId");
        // Invoicing starts on (1). With the row's merchantId set to 0 the backend refuses the
        // toggle, so the flag stays 1 and the icon returns to checked.
        store(2002).addProperty("merchantId", 0);
        driver.click("iv_provide_invoice");
        assertEquals(R.mipmap.checked, drawn("iv_provide_invoice"));
        assertEquals(1, store(2002).get("isInvoice").getAsInt());
        // With the merchantId restored, the same click is accepted and turns invoicing off.
        store(2002).add("merchantId", merchant);
        driver.click("iv_provide_invoice");
        assertEquals(0, store(2002).get("isInvoice").getAsInt());
        assertEquals(R.mipmap.unchecked, drawn("iv_provide_invoice"));
    }

    @Test
    public void aDeniedStoragePermissionSavesNoPicture() {
        openSettings(2);
        driver.click("rl_store_collection_code");
        // Storage permission is denied in the application's shadow, so the save code's permission
        // request is answered below.
        Shadows.shadowOf(driver.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.click("tv_save_code");
        Activity page = driver.current();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(page).getLastRequestedPermission();
        // Robolectric does not answer permission requests itself, so the test passes every
        // requested permission back as denied to the activity.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        driver.settle();
        assertEquals("请在设置中开启相关权限,否则无法保存在本地", driver.lastToast());
        File[] saved = new File(Constants.IMAGEPATH).listFiles();
        // listFiles returns null when the directory does not exist, which also counts as no
        // picture saved.
        assertTrue(saved == null || saved.length == 0);
    }

    /** Taps a day in the open date picker (months from 2000-01 on). */
    private void tapDay(int year, int month, int day) {
        RecyclerView months = (RecyclerView) driver.view("rv_date");
        // The month list starts at January 2000, one item per month. For example, 2024-03 is
        // (2024-2000)*12+3-1 = 290.
        int position = (year - 2000) * 12 + month - 1;
        months.scrollToPosition(position);
        // Scrolling alone binds nothing, so the list is measured and laid out at 1080x1600 to get
        // a view holder for the target month.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 1600);
        RecyclerView days = months.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_data_day);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView cell = days.getChildAt(i).findViewById(R.id.tv_dd);
            // Only visible cells are matched, so hidden cells in the month grid with the same
            // number are skipped.
            if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(day))) {
                cell.performClick();
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no day " + day + " in " + year + "-" + month);
    }

    /** The text of the QR code in a picture. */
    private static String qr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The pixels are read row by row with the bitmap's width as stride, which is the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing converts the pixels to luminance and binarizes them before decoding, and it throws
        // when no QR code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Row timeRow inside the time list of row dayRow of the weekday list idName. */
    private View nested(String idName, int dayRow, int timeRow) {
        RecyclerView times = driver.item(idName, dayRow).findViewById(R.id.rv_time);
        // The nested time list must already be laid out, or the view holder is null.
        return times.findViewHolderForAdapterPosition(timeRow).itemView;
    }

    /** Opens the time picker of a time row and turns its four wheels to begin and end. */
    private void pickTime(View timeRow, int beginH, int beginM, int endH, int endM) {
        // Clicking the row's time area opens the picker, and settling lets its wheels exist before
        // they are dragged.
        timeRow.findViewById(R.id.ll_start_end_time).performClick();
        driver.settle();
        // Each wheel must start at its first item, whose value is 0, so the value passed is the
        // number of items to drag. For example, 30 minutes is 30 items.
        turn("wp_start_h", beginH);
        turn("wp_start_m", beginM);
        turn("wp_end_h", endH);
        turn("wp_end_m", endM);
        driver.click("tv_confirm");
    }

    /** Drags the wheel idName (at its first item) up by steps items, as a finger would. */
    private void turn(String idName, int steps) {
        View wheel = driver.view(idName);
        // One item is taken as twice 16sp in pixels. At a scaled density of 2 that is 64 pixels,
        // so 10 steps drag 640 pixels.
        float item = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=500 and then moves up and lifts at the same raised y. Moving
        // up brings later items into the centre.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 - steps * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 500 - steps * item, 0));
    }

    /** The business-hours row of a store for a weekday ("1".."7"; null = the every-day row). */
    private JsonObject hours(long orgId, String week) {
        for (JsonElement e : driver.backend.table("businessTimes")) {
            JsonObject row = e.getAsJsonObject();
            // A null week matches only the every-day row, whose week is JSON null; a weekday is
            // compared as a string only when the row's week is not null.
            if (row.get("orgId").getAsLong() == orgId && (week == null ? row.get("week").isJsonNull()
                    : !row.get("week").isJsonNull() && week.equals(row.get("week").getAsString()))) {
                return row;
            }
        }
        throw new AssertionError("no hours for " + orgId + " " + week);
    }

    /** A picture file as the album would hand it over: a PNG of one colour. */
    private File picture(int argb) throws Exception {
        // The picture is 64x48 pixels, every pixel set to the given ARGB value.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, argb);
            }
        }
        // The file goes into the app's cache directory, and its name holds the colour in hex.
        File file = new File(driver.app.getCacheDir(), "pick-" + Integer.toHexString(argb) + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The person picks file in the album page the app opened (PictureSelector hands its result to the listener). */
    private void pick(File file) {
        Activity album = driver.current();
        // The current page must belong to the picture library, or the app never opened the album.
        assertTrue(album.getClass().getName().startsWith("com.luck.picture"));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // The result goes to the static listener the app registered with the library, carrying a
        // single PNG whose path and real path are the file.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // Finishing the album page and settling returns to the page that opened it.
        album.finish();
        driver.settle();
    }
}
