package com.obvario.hexiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.order.fragment.ListOrderFragment;
import com.obvario.hexiao.view.datepicker.DateBean;
import com.obvario.hexiao.view.datepicker.DateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Issue 4 "Orders tab": list, search and handle orders, each job from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static final int COMMON = 0;
    private static final int AT_HOME = 1;

    private AppDriver d;

    @Before
    public void setUp() {
        d = AppDriver.withBackend();
    }

    @After
    public void tearDown() {
        d.stop();
    }

    // ------------------------------------------------------------------ O1 list

    @Test
    public void commonStoreListsOrdersByTabAndChipWithCountsSortPagingDatesAndTheAfterSaleBadge() {
        copyOrder("SO2001013", 4);
        d.logInTo(COMMON);
        ViewPager pager = (ViewPager) d.view("vp_order");
        assertEquals("待处理,买单,全部订单,退款/售后", titles(pager));

        ListOrderFragment todo = tab(0);
        assertEquals("全部 待发货4 待自提1", chips(todo));
        assertEquals(List.of("SO2001001", "SO2001002", "SO2001004", "SO2001009"), codes(todo));
        tapChip(todo, 2);
        assertEquals(List.of("SO2001004"), codes(todo));
        tapChip(todo, 1);
        assertEquals(List.of("SO2001001", "SO2001002", "SO2001009"), codes(todo));
        tap(todo.getView(), "ll_sort");
        assertEquals(List.of("SO2001009", "SO2001002", "SO2001001"), codes(todo));

        ListOrderFragment payBill = tab(1);
        assertEquals(List.of("SO2001007", "SO2001008"), codes(payBill));
        assertEquals("已完成2单，预计收入232.28元", text(payBill.getView(), "tv_pay_bill_tips"));

        ListOrderFragment all = tab(2);
        assertEquals(10, codes(all).size());
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) find(all.getView(), "refresh_layout")).autoLoadMore();
        idle();
        assertEquals(16, codes(all).size());
        order("SO2001002").addProperty("orderStatus", 9000);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) find(all.getView(), "refresh_layout")).autoRefresh();
        idle();
        assertEquals("已取消", text(card(all, "SO2001002"), "tv_order_status"));
        tapChip(all, 1);
        pickDay(-2);
        assertEquals(List.of("SO2001008", "SO2001004", "SO2001003", "SO2001013-4", "SO2001013-3", "SO2001013-2",
                "SO2001013-1", "SO2001013"), codes(all));
        assertTrue(chips(all).startsWith("近七日 ") && !chips(all).contains("选择日期"));

        ListOrderFragment returns = tab(3);
        assertEquals("待处理3 已处理1", chips(returns));
        assertEquals(3, codes(returns).size());
        SlidingTabLayout tabs = (SlidingTabLayout) d.view("order_tab");
        assertEquals("4", tabs.getMsgView(3).getText().toString());
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
    }

    @Test
    public void atHomeStoreListsPreOrdersByDayOneDayOfAllOrdersAndOpensTheCards() {
        d.logInTo(AT_HOME);
        assertEquals("进行中,预订单,全部订单,退款/售后", titles((ViewPager) d.view("vp_order")));
        ListOrderFragment going = tab(0);
        assertEquals(7, codes(going).size());
        tapChip(going, 1);
        assertEquals(List.of("SO2002002", "SO2002001"), codes(going));
        tap(going.getView(), "ll_pack_up");
        assertEquals(View.VISIBLE, find(card(going, "SO2002001"), "ll_open").getVisibility());
        assertEquals("收起", text(going.getView(), "tv_pack_up"));

        ListOrderFragment pre = tab(1);
        assertEquals(List.of(), codes(pre));
        assertEquals(View.VISIBLE, find(pre.getView(), "ll_empty").getVisibility());
        clickRow((RecyclerView) find(pre.getView(), "rv_pre_dates"), 1, "ll_view");
        assertEquals(List.of("SO2002007"), codes(pre));

        ListOrderFragment all = tab(2);
        assertEquals("今天", text(all.getView(), "tv_date"));
        assertEquals(9, codes(all).size());
        tapChip(all, 1);
        assertEquals(List.of("SO2002008"), codes(all));
        tapChip(all, 0);
        tap(all.getView(), "ll_date");
        pickDay(-1);
        assertEquals(List.of("SO2002010", "SO2002011"), codes(all));
    }

    // ------------------------------------------------------------------ helpers

    /** The tab page at index, made current. */
    private ListOrderFragment tab(int index) {
        ViewPager pager = (ViewPager) d.view("vp_order");
        pager.setCurrentItem(index);
        d.settle();
        for (Fragment f : d.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof ListOrderFragment && f.getView() != null && f.getTag().endsWith(":" + index)) {
                return (ListOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    private static String titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return String.join(",", titles);
    }

    /** The chips of a tab as "name+count" separated by blanks. */
    private String chips(ListOrderFragment f) {
        RecyclerView rv = (RecyclerView) find(f.getView(), "rv_order_status");
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View chip = row(rv, i);
            TextView num = (TextView) find(chip, "tv_num");
            chips.add(text(chip, "tv_name") + (num.getVisibility() == View.VISIBLE ? num.getText() : ""));
        }
        return String.join(" ", chips);
    }

    private void tapChip(ListOrderFragment f, int index) {
        clickRow((RecyclerView) find(f.getView(), "rv_order_status"), index, "ll_view");
    }

    @SuppressWarnings("unchecked")
    private List<String> codes(ListOrderFragment f) {
        List<String> codes = new ArrayList<>();
        RecyclerView rv = (RecyclerView) find(f.getView(), "rv_order");
        for (OrderBean o : ((BaseQuickAdapter<OrderBean, ?>) rv.getAdapter()).getData()) {
            codes.add(o.getOrderCode());
        }
        return codes;
    }

    /** The card of an order (the first, for an order with several return cards). */
    private View card(ListOrderFragment f, String orderCode) {
        int i = codes(f).indexOf(orderCode);
        assertTrue(orderCode + " not listed", i >= 0);
        return row((RecyclerView) find(f.getView(), "rv_order"), i);
    }

    private View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    private void clickRow(RecyclerView rv, int position, String childId) {
        tap(row(rv, position), childId);
    }

    private View find(View root, String idName) {
        View v = root.findViewById(d.app.getResources().getIdentifier(idName, "id", d.app.getPackageName()));
        if (v == null) {
            throw new AssertionError("no view " + idName);
        }
        return v;
    }

    /** Clicks a view the person can see. */
    private void tap(View root, String idName) {
        View v = find(root, idName);
        assertTrue(idName + " is not shown", v.isShown());
        assertTrue("nothing handles " + idName, v.performClick());
        d.settle();
    }

    private String text(View root, String idName) {
        return ((TextView) find(root, idName)).getText().toString();
    }

    /** Lets the list's refresh / load-more animation run. */
    private void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            d.settle();
        }
    }

    private static java.util.Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c.getTime();
    }

    /** Taps the day (offset from today) in the open date picker. */
    @SuppressWarnings("unchecked")
    private void pickDay(int offset) {
        DateDialog dialog = (DateDialog) d.dialog();
        String wanted = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day(offset));
        RecyclerView months = (RecyclerView) find(dialog.getWindow().getDecorView(), "rv_date");
        List<DateBean> data = ((BaseQuickAdapter<DateBean, ?>) months.getAdapter()).getData();
        for (int m = 0; m < data.size(); m++) {
            List<DateBean.DateD> days = data.get(m).getDataDs();
            for (int i = 0; i < days.size(); i++) {
                if (wanted.equals(days.get(i).getFormatDate())) {
                    months.scrollToPosition(m);
                    clickRow((RecyclerView) find(row(months, m), "rv_data_day"), i, "tv_dd");
                    return;
                }
            }
        }
        throw new AssertionError("no day " + wanted);
    }

    private JsonObject order(String code) {
        return d.backend.find("orders", "orderCode", code);
    }

    /** Adds n copies of a seeded order (new ids and codes) to the backend's state. */
    private void copyOrder(String code, int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject copy = order(code).deepCopy();
            copy.addProperty("id", 900 + i);
            copy.addProperty("orderCode", code + "-" + i);
            for (JsonElement item : copy.getAsJsonArray("soItemList")) {
                item.getAsJsonObject().addProperty("id", 9000 + i * 10 + item.getAsJsonObject().get("id").getAsLong() % 10);
            }
            d.backend.table("orders").add(copy);
        }
    }
}
