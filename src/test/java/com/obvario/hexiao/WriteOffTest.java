/*
 * Drives the app's write-off flows under Robolectric against the in-process backend that AppDriver
 * holds. Each test logs in to a store row, moves through pages by tapping views found by id name,
 * then checks toasts, the page in front and the backend's JSON tables (orders, their verification
 * codes, verificationLogs). setUp builds a driver for every test and tearDown stops it. Scans need
 * no camera: a ZXing-drawn Bitmap is handed straight to the scanner view's decodeFrame once the
 * permission request has been answered. The private helpers type codes, step through the confirm
 * dialogs, draw barcodes and read list rows or backend rows.
 */
package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.obvario.hexiao.page.goods.attribute.ScanBarCodeActivity;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.ConfirmWriteOffActivity;
import com.obvario.hexiao.page.order.EnterCodeActivity;
import com.obvario.hexiao.page.order.HistoryWriteOffActivity;
import com.obvario.hexiao.page.order.PackageInforActivity;
import com.obvario.hexiao.page.order.ScanActivity;
import com.obvario.hexiao.page.order.WriteOffActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import stub.backend.BackendServer;

/** Write-off by typed or scanned code, uses of a service order, write-off history, barcode scan page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WriteOffTest {

    /**
     * Row index passed to driver.logInTo; this store's logins get the uses dialog for the 8301…
     * service codes, while COMMON_STORE goes straight to the final confirm.
     */
    private static final int SERVICE_STORE = 2;
    private static final int COMMON_STORE = 0;

    private AppDriver driver;

    @Before
    public void setUp() {
        driver = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void typedCodeShowsItsOrderIsWrittenOffAndIsRefusedTheSecondTime() {
        openWriteOff(SERVICE_STORE);
        driver.click("tv_enter_code");
        // With the code field still empty, the confirm button starts out disabled.
        assertFalse(driver.view("tv_confirm").isEnabled());
        enterCode("830100000024");
        driver.current(ConfirmWriteOffActivity.class);
        assertEquals("消费码核销", driver.text("tv_name"));
        assertEquals("订单号：SO2003000002", rowText("tv_order_code"));
        // Null skips checking the shown use count and confirms whatever the dialog offers.
        confirmUses(null);

        assertEquals("核销成功", driver.lastToast());
        driver.current(EnterCodeActivity.class);
        // 1999 is the status that the pick-up test below pairs with the label 已完成.
        assertEquals(1999, order("SO2003000002").get("orderStatus").getAsInt());

        // No new code is typed here, so the page sends the code it already holds, and the server
        // now refuses it as used.
        driver.click("tv_confirm");
        assertEquals("该核销码已使用，不能重复核销", driver.lastToast());
        enterCode("830199999999");
        // An unknown code only raises a toast; the enter-code page stays in front.
        assertEquals("核销码不存在", driver.lastToast());
        driver.current(EnterCodeActivity.class);
    }

    @Test
    public void scannedCodesGoTheSameWayAsTypedOnes() {
        openWriteOff(SERVICE_STORE);
        for (String code : new String[]{"830100000035", "830100000036"}) {
            driver.click("iv_scan");
            ScanActivity scan = driver.current(ScanActivity.class);
            // The scan page asks for the camera first, so frames are fed only after the grant.
            driver.grantRequestedPermissions();
            // An empty frame holds no code, so the scan page must stay open.
            frame(scan, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
            driver.current(ScanActivity.class);
            // A readable QR code closes the scan page and opens the confirm page for that code's
            // order.
            frame(scan, picture(code, BarcodeFormat.QR_CODE, 300, 300));
            assertTrue(scan.isFinishing());
            driver.current(ConfirmWriteOffActivity.class);
            assertEquals("订单号：SO2003000003", rowText("tv_order_code"));
            confirmUses(null);
            assertEquals("核销成功", driver.lastToast());
            // After the write-off the code has no uses left on the backend.
            assertEquals(0, code(code).get("canVerifyNum").getAsInt());
            // A scanned write-off returns to MainActivity, while a typed one returns to the
            // enter-code page.
            driver.current(MainActivity.class);
            // Both codes belong to SO2003000003. After the first (…35) the order sits at 1050 with
            // one code still open, so scanning is reopened from the main page for …36.
            if (code.endsWith("35")) {
                assertEquals(1050, order("SO2003000003").get("orderStatus").getAsInt());
                driver.click("iv_order_scan");
            }
        }
        // Only once both codes are used does the order reach 1999.
        assertEquals(1999, order("SO2003000003").get("orderStatus").getAsInt());
    }

    @Test
    public void serviceOrderVerifiesTheChosenNumberOfUsesAndTheServerCanStillRefuse() {
        openWriteOff(SERVICE_STORE);
        driver.click("tv_enter_code");
        enterCode("830100000013");
        driver.click("tv_confirm");
        // This code starts with 3 uses left.
        assertEquals("3", driver.text("tv_canvertify_num"));
        driver.click("tv_add_vertifynum").click("tv_add_vertifynum").click("tv_add_vertifynum");
        // Three taps leave the count at 3, the number of uses left.
        assertEquals("3", driver.text("et_input_vertifynum"));
        driver.click("tv_sub_vertifynum");
        // The sub tap takes the count to 2. The keyboard item at position 11 deletes it, so the
        // next confirm is refused with a toast before any dialog opens.
        driver.click("tv_input_vertifynum").clickItem("rl_board", 11, "rl_delect");
        driver.click("tv_confirm");
        assertEquals("核销数量必须大于0", driver.lastToast());
        // The key at position 1 brings the count back to the 2 that confirmUses checks.
        driver.clickItem("rl_board", 1, "tv_key");
        confirmUses("2");
        assertEquals("核销成功", driver.lastToast());
        JsonObject code = code("830100000013");
        // 3 uses less the 2 taken leaves 1, and verifiedNum becomes 2.
        assertEquals(1, code.get("canVerifyNum").getAsInt());
        assertEquals(2, code.get("verifiedNum").getAsInt());
        // The newest log row records the code and the 2 uses taken.
        JsonObject log = lastLog();
        assertEquals("830100000013", log.getAsJsonArray("verificationCodeList").get(0).getAsString());
        assertEquals(2, log.getAsJsonArray("productList").get(0).getAsJsonObject().get("verifyNum").getAsInt());

        // The last use is taken on another device while this page is open: the server refuses it.
        driver.click("tv_confirm");
        driver.current(ConfirmWriteOffActivity.class);
        // code() returns the backend's own object, so these changes reach the server state
        // directly while the page still holds its earlier count.
        code.addProperty("canVerifyNum", 0);
        code.addProperty("verifiedNum", 3);
        driver.click("tv_confirm");
        // The page still offers 1 use because it has not reloaded, yet the server refuses it and
        // the page stays open.
        assertEquals("1", driver.text("tv_canvertify_num"));
        confirmUses(null);
        assertEquals("该核销码已使用，不能重复核销", driver.lastToast());
        driver.current(ConfirmWriteOffActivity.class);
    }

    @Test
    public void pickUpCodeOfACommonStoreIsWrittenOffWithoutChoosingUses() {
        openWriteOff(COMMON_STORE);
        driver.click("tv_enter_code");
        enterCode("620100009011");
        // A pick-up code of the common store gets its own confirm-page title.
        assertEquals("自提核销", driver.text("tv_name"));
        // The first tap opens the 确定核销吗 dialog straight away because there is no uses dialog, and
        // the second confirms it.
        driver.click("tv_confirm");
        driver.click("tv_confirm");
        assertEquals("核销成功", driver.lastToast());
        JsonObject order = order("SO2001004");
        assertEquals(1999, order.get("orderStatus").getAsInt());
        assertEquals("已完成", order.get("orderStatusStr").getAsString());
        assertEquals("SO2001004", lastLog().get("orderCode").getAsString());
    }

    @Test
    public void historyListsTheUsersWriteOffsNewestFirstWithPaging() {
        openWriteOff(SERVICE_STORE);
        driver.click("tv_enter_code");
        // A fresh write-off so that the newest history row is known.
        enterCode("830100000047");
        confirmUses(null);
        // Closing the enter-code page and settling brings the main page back for the history
        // button.
        driver.current(EnterCodeActivity.class).finish();
        driver.settle();
        driver.click("iv_order_scan").click("tv_history");
        driver.current(HistoryWriteOffActivity.class);
        // The first page holds 10 rows.
        assertEquals(10, driver.rows("rv_write_off"));
        assertEquals("订单编号：SO2003000004", text(0, "tv_order_code"));
        assertTrue(text(0, "tv_verify_code").contains("830100000047"));
        assertTrue(text(0, "tv_user").contains("张店长"));
        assertTrue(text(1, "tv_time").contains("2024-05-21"));
        // The time strings compare as text, so row 1 being greater than row 2 shows that newer
        // rows come first.
        assertTrue(text(1, "tv_time").compareTo(text(2, "tv_time")) > 0);

        SmartRefreshLayout refresh = (SmartRefreshLayout) driver.view("refresh_layout");
        // Loading more appends the second page, which takes the list from 10 to 12 rows.
        refresh.autoLoadMore();
        driver.waitFor("page 2", () -> driver.rows("rv_write_off") == 12);
        assertTrue(text(11, "tv_time").contains("2024-05-01"));
        // Ends the load-more state before asking for a refresh.
        refresh.finishLoadMore();
        refresh.autoRefresh();
        // A refresh reloads page 1 and replaces the list instead of appending to it, so the count
        // falls back to 10.
        driver.waitFor("page 1 again", () -> driver.rows("rv_write_off") == 10);
    }

    @Test
    public void barcodeScanFillsTheWaybillFieldAndNeedsTheCamera() {
        driver.logInTo(COMMON_STORE);
        // A package row's 修改物流 opens the package page this way.
        PackageInforActivity.starModifyLogistics(driver.current(MainActivity.class), "", 1, "孙女士", "13900009999", "上海市");
        driver.settle();
        PackageInforActivity packagePage = driver.current(PackageInforActivity.class);

        driver.click("tv_scan");
        // With the camera refused, the package page shows a toast and never opens the scanner.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertEquals("缺少打开相机权限，请重试", driver.lastToast());
        driver.current(PackageInforActivity.class);

        driver.click("tv_scan");
        ScanBarCodeActivity scan = driver.current(ScanBarCodeActivity.class);
        driver.grantRequestedPermissions();
        // A wide 600×200 CODE_128 picture, since a one-dimensional barcode needs width more than
        // height.
        frame(scan, picture("SF1234567890", BarcodeFormat.CODE_128, 600, 200));
        assertTrue(scan.isFinishing());
        // The scan page hands the code back with result code 100, which the package page turns
        // into the waybill field's text.
        assertEquals(100, Shadows.shadowOf(scan).getResultCode());
        driver.waitFor("back on the package page", () -> driver.current() == packagePage);
        assertEquals("SF1234567890", driver.text("ed_nbar"));
    }

    // ------------------------------------------------------------------ helpers

    private void openWriteOff(int storeRow) {
        // storeRow picks which store's account driver.logInTo uses; see SERVICE_STORE and
        // COMMON_STORE.
        driver.logInTo(storeRow);
        driver.click("iv_order_scan");
        driver.current(WriteOffActivity.class);
    }

    private void enterCode(String code) {
        driver.type("et_code", code);
        driver.click("tv_confirm");
    }

    /** Confirm on the confirm page; with service rights the uses dialog comes first (typed uses, or as shown). */
    private void confirmUses(String uses) {
        // When a count is given, it is checked as shown in the uses field before anything is
        // confirmed.
        if (uses != null) {
            assertEquals(uses, driver.text("et_input_vertifynum"));
        }
        // With no dialog open, the page's own confirm opens one, which is either the uses dialog
        // or the final one.
        if (driver.dialog() == null) {
            driver.click("tv_confirm");
        }
        // Only the uses dialog holds tv_canvertify_num. Confirming it leads on to the final
        // dialog, so a service code takes three taps and a common pick-up code two. A caller that
        // already opened the uses dialog, as the service-order test does, skips the first tap.
        if (driver.dialog() != null && driver.dialog().findViewById(R.id.tv_canvertify_num) != null) {
            driver.click("tv_confirm");
        }
        // Every path ends on the 确定核销吗 dialog, whose confirm sends the write-off.
        assertEquals("确定核销吗？", ((TextView) driver.view("tv_title")).getText().toString());
        driver.click("tv_confirm");
    }

    private void frame(Activity scan, Bitmap frame) {
        ((ZXingView) scan.findViewById(R.id.zy_scan)).decodeFrame(frame);
        driver.settle();
    }

    private static Bitmap picture(String text, BarcodeFormat format, int width, int height) {
        try {
            // The ZXing encoder draws the code into a BitMatrix of at least the asked size, and
            // the Bitmap below takes the matrix's own width and height.
            BitMatrix m = new MultiFormatWriter().encode(text, format, width, height);
            Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    // Each set module becomes a black pixel and every other pixel white, which
                    // gives the decoder a high-contrast picture.
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (com.google.zxing.WriterException e) {
            // WriterException is checked, so it is rewrapped to keep the test methods free of
            // throws clauses.
            throw new IllegalStateException(e);
        }
    }

    private void answerPermissions(int answer) {
        Activity a = driver.current();
        // Robolectric keeps the activity's last permission request, so the activity must already
        // have asked.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(a).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same answer.
        java.util.Arrays.fill(results, answer);
        // The result goes straight to the activity's callback, just as the system would deliver
        // it.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        driver.settle();
    }

    private String rowText(String idName) {
        // The id is looked up from its name at run time, and the text is read from the first row
        // of rv_order.
        return ((TextView) driver.item("rv_order", 0).findViewById(
                driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName()))).getText().toString();
    }

    private String text(int row, String idName) {
        // The same lookup as rowText, reading from any row of the history list.
        return ((TextView) driver.item("rv_write_off", row).findViewById(
                driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName()))).getText().toString();
    }

    private JsonObject order(String orderCode) {
        // Returns the first orders row whose orderCode matches, or null when there is none.
        return driver.backend.find("orders", "orderCode", orderCode);
    }

    private JsonObject code(String code) {
        // Codes are nested inside each order's soVerificationCodeList, so every order is searched.
        for (JsonElement o : driver.backend.table("orders")) {
            for (JsonElement c : o.getAsJsonObject().getAsJsonArray("soVerificationCodeList")) {
                if (c.getAsJsonObject().get("verificationCode").getAsString().equals(code)) {
                    // The live object inside the backend state is returned, so changes to it act
                    // on the server.
                    return c.getAsJsonObject();
                }
            }
        }
        // A missing code fails the test at once instead of returning null.
        throw new AssertionError("no code " + code);
    }

    private JsonObject lastLog() {
        JsonArray logs = driver.backend.table("verificationLogs");
        // Log rows are appended, so the last one is the newest write-off; an empty table throws.
        return logs.get(logs.size() - 1).getAsJsonObject();
    }
}
