/*
 * Checks the manage tab's daily figures against orders seeded straight into the backend's "orders"
 * table, and checks that the tab's top buttons open their activities. It also checks that the
 * promotion buttons and the mine tab's setting rows start mini-program pages with a query built
 * from the login state. View lookups reuse BillTest's static helpers find, row, tab and text.
 * Started mini-programs are counted through DCUniMPSDK's started-app list, and the helper last
 * checks that the list grows by exactly one for each open.
 */
package com.obvario.hexiao;

import static com.obvario.hexiao.BillTest.find;
import static com.obvario.hexiao.BillTest.row;
import static com.obvario.hexiao.BillTest.tab;
import static com.obvario.hexiao.BillTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvario.hexiao.page.evaluate.EvaluateActivity;
import com.obvario.hexiao.page.goods.GoodsManageActivity;
import com.obvario.hexiao.page.main.fragment.ManagerFragment;
import com.obvario.hexiao.page.store.decoration.StoreDecorationActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The manage tab's figures and buttons; mini-program pages from the manage and mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class ManageTest {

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
    public void headerCountsTodaysValidOrdersAndTheTopButtonsOpenTheirPages() {
        // Empties the seeded orders so that only the rows added below feed the header figures.
        JsonArray orders = driver.backend.table("orders");
        while (orders.size() > 0) {
            orders.remove(0);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Of the six orders, only today's two for merchant 1001 with status 1999 and 1020 count:
        // 100.50 + 30.00 gives ¥130.50 and a count of 2. The orders with status 9000 and 1010, the
        // one for merchant 1002 and the 2020 one are all left out.
        order(orders, today + " 09:30:00", 1999, 100.50, 1001);
        order(orders, today + " 12:00:00", 1020, 30.00, 1001);
        order(orders, today + " 13:00:00", 9000, 50.00, 1001);
        order(orders, today + " 14:00:00", 1010, 20.00, 1001);
        order(orders, today + " 15:00:00", 1999, 70.00, 1002);
        order(orders, "2020-01-01 10:00:00", 1999, 99.00, 1001);
        driver.logInTo(0);
        driver.click("tv_tab_manager");
        View manage = tab(driver, ManagerFragment.class);
        assertEquals("¥130.50", text(manage, "tv_should_money"));
        assertEquals("2", text(manage, "tv_order_num"));

        Class<?>[] pages = {GoodsManageActivity.class, GoodsManageActivity.class, EvaluateActivity.class,
                StoreDecorationActivity.class};
        for (int i = 0; i < pages.length; i++) {
            // Finds the fragment's view again on every pass instead of keeping it, since each pass
            // leaves the main screen and comes back to it.
            row(find(tab(driver, ManagerFragment.class), "rv_top_btns"), i).performClick();
            driver.settle();
            Activity page = driver.current();
            // Rows 0 and 1 both open GoodsManageActivity, row 2 opens EvaluateActivity and row 3
            // opens StoreDecorationActivity. Each page is finished and settled before the next
            // tap, so current() sees the new page.
            assertEquals(pages[i], page.getClass());
            page.finish();
            driver.settle();
        }
    }

    @Test
    public void promotionButtonsAndSettingRowsOpenMiniProgramPagesWithTheLoginState() throws IOException {
        driver.logInTo(1);
        String ut = driver.app.getSharedPreferences("AndroidApplication", Context.MODE_PRIVATE)
                .getString("KEY_USER_TOKEN", "");
        // The query every mini-program page must receive for store index 1: the saved user token
        // plus storeId 2002, merchantId 1001 and operateType 0.
        String query = "ut=" + ut + "&storeId=2002&merchantId=1001&operateType=0";
        driver.click("tv_tab_manager");
        RecyclerView promotions = find(row(find(tab(driver, ManagerFragment.class), "rv_btns"), 0), "rv_b_btns");
        row(promotions, 0).performClick();
        driver.settle();
        // With no package file in the external cache, the first tap only shows a toast and starts
        // nothing. The count taken here is the baseline that last compares against.
        assertEquals("资源释放失败", driver.lastToast());
        int opened = DCUniMPSDK.getInstance().getStartedApps().size();

        // Writes a four-byte file named after the mini-program id into the external cache dir, so
        // the second tap of the same button starts the promotion list page.
        File wgt = new File(driver.app.getExternalCacheDir(), "__UNI__13A321E.wgt");
        try (FileOutputStream out = new FileOutputStream(wgt)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        row(promotions, 0).performClick();
        driver.settle();
        assertEquals("__UNI__13A321E /pages/single-promotion/list/index?" + query, last(opened));

        driver.click("tv_tab_mine");
        RecyclerView settings = find(tab(driver, MineFragment.class), "rv_btns");
        String[] pages = {"/pages/mine/order-setting/index?" + query,
                "/pages/mine/print-setting/index?" + query + "&isConnect=2",
                "/pages/mine/prompt-tone-setting/index?" + query};
        for (int i = 0; i < pages.length; i++) {
            // The setting rows start at list position 1, so row i+1 opens pages[i]. The print
            // setting appends isConnect=2, and each open raises the started count by one, hence
            // opened + 1 + i.
            row(settings, i + 1).findViewById(R.id.ll_view).performClick();
            driver.settle();
            assertEquals("__UNI__13A321E " + pages[i], last(opened + 1 + i));
        }
    }

    /**
     * Asserts that the started list holds expectedCount + 1 entries, so every tap must start
     * exactly one app, then returns the newest entry's toString.
     */
    private static String last(int expectedCount) {
        List<DCUniMPSDK.StartedApp> started = DCUniMPSDK.getInstance().getStartedApps();
        assertEquals(expectedCount + 1, started.size());
        return started.get(started.size() - 1).toString();
    }

    /**
     * Builds a minimal order row. The id and code come from the current table size, so the first
     * added order gets id 90000 and code SO-T0. Merchant 1001 gets store 2001 and any other
     * merchant gets 9001. The five list fields start as empty arrays.
     */
    private static void order(JsonArray orders, String createTime, int status, double amount, long merchantId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", 90000 + orders.size());
        o.addProperty("orderCode", "SO-T" + orders.size());
        o.addProperty("merchantId", merchantId);
        o.addProperty("storeId", merchantId == 1001 ? 2001 : 9001);
        o.addProperty("orderStatus", status);
        o.addProperty("orderDeliveryMethodId", "10");
        o.addProperty("orderSource", 1);
        o.addProperty("isAdvanceOrder", 0);
        o.addProperty("createTime", createTime);
        o.addProperty("productAmount", amount);
        o.addProperty("paymentAmount", amount);
        for (String list : new String[]{"soItemList", "soPackageList", "soVerificationCodeList", "soReturnList",
                "soOrderpayFllowList"}) {
            o.add(list, new JsonArray());
        }
        orders.add(o);
    }
}
