package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvario.hexiao.page.bill.BillDetailActivity;
import com.obvario.hexiao.page.bill.BillOrderDetailActivity;
import com.obvario.hexiao.page.bill.fragment.BillFragment;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.user.fragment.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The bills tab, a bill's detail and one settled order's fees. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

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
    public void billsTabListsPendingAndSettledBillsWithThePendingTotalAlsoFromTheMineTabAndAGoneBillIsRefused() throws Exception {
        driver.logInTo(0);
        driver.click("tv_tab_bill");
        View bills = tab(driver, BillFragment.class);
        assertEquals("252.07", text(bills, "tv_price"));
        RecyclerView pending = find(bills, "rv_tobesettled_bill");
        assertEquals(2, pending.getAdapter().getItemCount());
        assertEquals("06-08至06-14|预计到账|2025-06-17|¥90.62", texts(row(pending, 0)));
        assertEquals("06-01至06-07|预计到账|2025-06-10|¥161.45", texts(row(pending, 1)));
        RecyclerView settled = find(bills, "rv_bill");
        assertEquals("05-25至05-31|¥176.13", texts(row(settled, 0)));
        assertEquals("05-18至05-24|¥62.30", texts(row(settled, 1)));

        // pulled again before the answers of the first pull came: each list still holds its bills once
        SmartRefreshLayout refresh = find(bills, "refresh_layout");
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        OnRefreshListener pull = (OnRefreshListener) listener.get(refresh);
        int settledCount = settled.getAdapter().getItemCount();
        pull.onRefresh(refresh);
        pull.onRefresh(refresh);
        driver.settle();
        assertEquals(2, ((RecyclerView) find(bills, "rv_tobesettled_bill")).getAdapter().getItemCount());
        assertEquals(settledCount, ((RecyclerView) find(bills, "rv_bill")).getAdapter().getItemCount());

        driver.click("tv_tab_mine");
        ViewPager pager = (ViewPager) driver.view("vp_main");
        assertEquals(MainActivity.TAB_MINE, pager.getCurrentItem());
        assertEquals("252.07", text(tab(driver, MineFragment.class), "tv_price"));
        find(tab(driver, MineFragment.class), "tv_check_bill").performClick();
        driver.settle();
        assertEquals(MainActivity.TAB_BILL, pager.getCurrentItem());

        driver.backend.table("settlements").remove(driver.backend.find("settlements", "settlementCode", "JS2001250615"));
        row(pending, 0).performClick();
        driver.settle();
        assertEquals("结算单不存在", driver.lastToast());
        assertEquals(0, driver.rows("rv_orders"));
    }

    @Test
    public void billDetailFiltersByTypePagesAndOpensOneOrdersFees() {
        JsonObject bill = driver.backend.find("settlements", "settlementCode", "JS2001250608");
        JsonArray rows = bill.getAsJsonArray("orders");
        rows.get(0).getAsJsonObject().add("giveIntegralDetail",
                com.google.gson.JsonParser.parseString("[{\"vname\": \"赠送128积分\", \"vcontent\": \"-1.28\"}]"));
        for (int i = 0; i < 21; i++) {
            JsonObject extra = rows.get(1).getAsJsonObject().deepCopy();
            extra.addProperty("orderCode", "SO25060300" + (50 + i));
            rows.add(extra);
        }
        driver.logInTo(0);
        driver.click("tv_tab_bill");
        View row = row(find(tab(driver, BillFragment.class), "rv_tobesettled_bill"), 1);
        row.performClick();
        driver.settle();
        driver.current(BillDetailActivity.class);
        assertEquals("待打款", driver.text("tv_bill_status"));
        assertEquals("1271.51", driver.text("tv_price"));
        assertEquals("23单", driver.text("tv_order_num"));
        assertEquals("1单", driver.text("tv_aftersale_order_num"));
        assertEquals("1单", driver.text("tv_adjustment_order_num"));
        assertEquals("+1279.83", driver.text("tv_order_price"));
        assertEquals("-28.32", driver.text("tv_aftersale_order_price_"));
        assertEquals("+20.00", driver.text("tv_adjustment_order_price_"));
        assertEquals(20, driver.rows("rv_orders"));

        SmartRefreshLayout refresh = (SmartRefreshLayout) driver.view("refresh_layout");
        refresh.autoLoadMore();
        driver.settle();
        assertEquals(25, driver.rows("rv_orders"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);    // the footer's closing animation
        assertFalse("no page past the last", refresh.autoLoadMore());

        pickType("售后单");
        assertEquals(1, driver.rows("rv_orders"));
        assertEquals("SR2506040001|售后单|-28.32", texts(driver.item("rv_orders", 0)));
        pickType("订单");
        assertEquals(20, driver.rows("rv_orders"));
        assertEquals("SO2506010001|订单|116.91", texts(driver.item("rv_orders", 0)));

        driver.clickItem("rv_orders", 0);
        driver.current(BillOrderDetailActivity.class);
        assertEquals("+116.91", driver.text("tv_price"));
        String fees = rowsText((RecyclerView) driver.view("rv_detail"));
        assertTrue(fees, fees.startsWith("订单/商品小计|+128.00/快递费|+10.00/商家活动支出|-12.80|满100减12.8|-12.80/"
                + "平台服务费|-6.26|平台服务费(5%)|-6.26/支付扣点|-0.75|微信支付手续费(0.6%)|-0.75/赠送积分扣回|-1.28|赠送128积分|-1.28/"
                + "结算金额|+116.91/订单信息/订单号|SO2506010001/下单时间|2025-06-01 10:12:05/"));
        assertTrue(fees, fees.endsWith("结算时间|2025-06-07/订单来源|线上订单/配送方式|配送/"));
    }

    private void pickType(String name) {
        driver.click("tv_order_type");
        RecyclerView types = (RecyclerView) driver.view("rv_btns");
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            if (texts(row(types, i)).equals(name)) {
                row(types, i).findViewById(R.id.ll_view).performClick();
                driver.settle();
                return;
            }
        }
        throw new AssertionError("no type " + name);
    }

    // ------------------------------------------------------------------ helpers shared by these tests

    /** The view of the main screen's page of that fragment class. */
    static View tab(AppDriver driver, Class<? extends Fragment> type) {
        for (Fragment f : driver.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName);
        }
        return (T) v;
    }

    static String text(View root, String idName) {
        return ((TextView) find(root, idName)).getText().toString();
    }

    /** The laid-out row at position of a list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** The visible, non-empty texts of a view tree, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.length() == 0 ? "" : out.substring(1);
    }

    /** Every row's texts, each followed by "/". */
    static String rowsText(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(row(list, i))).append('/');
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                collect(row(list, i), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('|').append(((TextView) view).getText());
        }
    }
}
